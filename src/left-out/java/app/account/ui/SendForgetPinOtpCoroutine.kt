package app.account.ui

import app.helper.ErrorLogger
import com.lorvaria.banksampah.ui.account.AccountViewModel

private suspend fun sendForgetPinOtp(viewModel: AccountViewModel, token: String) {
    try {
        val token_ = "Bearer $token"
        viewModel.accountRepository.apiService.sendOtpForgetPin(token_)
    } catch (e: Exception) {
        // Failures are reported into deleteState and not rethrown.
        ErrorLogger.handleError(e, viewModel.deleteState)
    }
}
