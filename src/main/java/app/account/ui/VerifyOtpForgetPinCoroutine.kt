/*
 * Runs the OTP check for a forgotten PIN through the view model's repository API and reports
 * progress on deleteState: Loading first, then Success with the PinResponse, or whatever
 * handleApiError writes for any thrown Exception.
 */
package app.account.ui

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.data.api.response.OtpBody
import com.lorvaria.banksampah.data.api.response.PinResponse
import com.lorvaria.banksampah.ui.account.AccountViewModel
import util.handleApiError

suspend fun verifyOtpForgetPinCoroutine(
    model: AccountViewModel,
    token: String,
    otpBody: OtpBody
) {
    model.deleteState.value = (
        ApiResult.Loading
    )
    try {
        // The raw token is given the Bearer scheme prefix here, so callers pass it without one.
        val bearerToken = "Bearer $token"
        val apiService = model.accountRepository.apiService
        val response: PinResponse = apiService.verificationOtpForgetPin(
            bearerToken,
            otpBody
        )
        model.deleteState.value = (
            ApiResult.Success(response)
        )
    } catch (exception: Exception) {
        // deleteState is cast to a MutableStateFlow of ApiResult so that the shared handler can
        // write the failure into it.
        handleApiError(exception, model.deleteState as kotlinx.coroutines.flow.MutableStateFlow<com.lorvaria.banksampah.data.api.ApiResult<*>?>)
    }
}
