package app.account.ui

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.ui.account.AccountViewModel
import util.handleApiError

/**
 * Progress is reported only through viewModel.logoutState: Loading first, then either Success or
 * whatever handleApiError writes.
 */
suspend fun forgetPasswordRequest(
    viewModel: AccountViewModel,
    email: String
) {
    // Loading is set before the suspending call, so observers see it while the request runs.
    viewModel.logoutState.value = ApiResult.Loading
    try {
        val resp = viewModel.accountRepository.apiService.forgetPassword(email)
        viewModel.logoutState.value = ApiResult.Success(resp)
    } catch (e: Exception) {
        handleApiError(e, viewModel.logoutState as kotlinx.coroutines.flow.MutableStateFlow<com.lorvaria.banksampah.data.api.ApiResult<*>?>)
    }
}
