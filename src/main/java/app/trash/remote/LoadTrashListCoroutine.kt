/*
 * Fetches the trash list page by page. A "next" request appends the page at viewModel.page to
 * trashItems, while any other value restarts from page 1 and replaces the list. Both paths store
 * the next page number and whether more pages exist, and errors go to trashListResult.
 */
package app.trash.remote

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel
import util.handleApiError

suspend fun loadTrashListCoroutine(
    token: String,
    paginationLinks: String?,
    viewModel: TrashListViewModel,
    query: String
) {
    try {
        val authToken = "Bearer $token"
        // Only the exact string "next" pages forward, and it does so without setting Loading, so
        // current items stay in place. Null or any other value triggers a full reload.
        if (paginationLinks == "next") {
            val response = viewModel.repository.apiService.getTrashList(
                bearerToken = authToken,
                itemName = query,
                pageIndex = viewModel.page
            )

            viewModel.apply {
                // For example, a response with currentPage 2 stores page 3 for the next request.
                page = response.currentPage + 1
                hasNextPage.value = response.nextPageUrl != null
                trashItems.value = (trashItems.value + response.data).toList()
                trashListResult.value = ApiResult.Success(response)

            }
        } else {
            viewModel.apply {
                trashListResult.value = ApiResult.Loading
                trashItems.value = listOf()
                page = 1
                hasNextPage.value = true

                val response = repository.apiService.getTrashList(authToken, query, page)

                viewModel.page = response.currentPage + 1
                hasNextPage.value = response.nextPageUrl != null
                trashItems.value = response.data
                trashListResult.value = ApiResult.Success(response)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        handleApiError(e, viewModel.trashListResult)
    }
}
