/*
 * Adds a trash item through the API for a TrashListViewModel. addTrashResult moves to Loading,
 * then to Success with the response, or to an error state through handleApiError if anything
 * throws.
 */
package app.trash.remote

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.data.api.response.AddEditTrashRequestBody
import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel
import util.handleApiError

suspend fun addTrashCoroutine(
    viewModel: TrashListViewModel,
    token: String,
    body: AddEditTrashRequestBody,
) {
    viewModel.addTrashResult.value = ApiResult.Loading
    try {
        val authToken = "Bearer $token"
        val response = viewModel.repository.apiService.addTrash(
            bearerToken = authToken,
            request = body
        )
        // The list reload takes the raw token, since loadTrashList is given no Bearer prefix.
        viewModel.loadTrashList(token)
        viewModel.addTrashResult.value = ApiResult.Success(response)
    } catch (e: Exception) {
        e.printStackTrace()
        handleApiError(e, viewModel.addTrashResult)
    }
}
