/*
 * Updates the trash item with the given id using the request body. editTrashResult is set to
 * Loading, then to Success once the list reload is requested, or to an error state through
 * handleApiError on any Exception.
 */
package app.trash.remote

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.data.api.response.AddEditTrashRequestBody
import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel
import util.handleApiError

suspend fun editTrashCoroutine(
    viewModel: TrashListViewModel,
    token: String,
    id: String,
    body: AddEditTrashRequestBody
) {
    viewModel.editTrashResult.value = ApiResult.Loading
    try {
        val authToken = "Bearer $token"
        val response = viewModel.repository.apiService.editTrash(
            bearerToken = authToken,
            trashId = id,
            request = body
        )
        viewModel.loadTrashList(token)
        viewModel.editTrashResult.value = ApiResult.Success(response)
    } catch (e: Exception) {
        e.printStackTrace()
        handleApiError(e, viewModel.editTrashResult)
    }
}
