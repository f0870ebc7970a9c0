/*
 * Requests a forget-PIN OTP, sending the token with a Bearer prefix. Any exception goes to
 * handleApiError together with the view model's deleteState.
 */
package app.account.ui

import util.handleApiError
import com.lorvaria.banksampah.ui.account.AccountViewModel

internal suspend fun sendForgetPinOtp(viewModel: AccountViewModel, token: String) {
    try {
        viewModel.accountRepository.apiService.sendOtpForgetPin("Bearer $token")
    } catch (e: Exception) {
        handleApiError(e, viewModel.deleteState as kotlinx.coroutines.flow.MutableStateFlow<com.lorvaria.banksampah.data.api.ApiResult<*>?>)
    }
}
