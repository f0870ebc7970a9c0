/*
 * Sends a send-asoy request through the view model's repository. It publishes Loading, then either
 * Success with the response or the handled error, on submitResult.
 */
package app.ui.sendasoy

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.data.api.response.SendAsoyRequestBody
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel
import util.handleApiError

suspend fun submitSendAsoy(
    viewModel: SendAsoyViewModel,
    token: String,
    orderRequest: SendAsoyRequestBody
) {
    // Loading is set before the try, so observers see progress even if the request throws.
    viewModel.submitResult.value = ApiResult.Loading
    try {
        val authToken = "Bearer $token"
        val response = viewModel.asoyRepository.apiService.sendAsoy(
            bearerToken = authToken,
            request = orderRequest
        )
        viewModel.submitResult.value = ApiResult.Success(response)
    } catch (e: Exception) {
        e.printStackTrace()
        handleApiError(e, viewModel.submitResult)
    }
}
