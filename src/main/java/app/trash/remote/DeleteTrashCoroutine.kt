/*
 * Deletes one trash item by id through the API, the same way as the add flow. deleteTrashResult
 * goes to Loading, then to Success after the list reload is requested, or to an error state
 * through handleApiError.
 */
package app.trash.remote

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel
import util.handleApiError

suspend fun deleteTrashCoroutine(
    viewModel: TrashListViewModel,
    token: String,
    id: String
) {
    viewModel.deleteTrashResult.value = ApiResult.Loading
    try {
        val authToken = "Bearer $token"
        val response = viewModel.repository.apiService.deleteTrash(
            bearerToken = authToken,
            trashId = id
        )
        viewModel.loadTrashList(token)
        viewModel.deleteTrashResult.value = ApiResult.Success(response)
    } catch (e: Exception) {
        e.printStackTrace()
        handleApiError(e, viewModel.deleteTrashResult)
    }
}
