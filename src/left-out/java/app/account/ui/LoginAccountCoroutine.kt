package app.account.ui

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.ui.account.AccountViewModel
import util.ErrorLogger

suspend fun LoginAccountCoroutine(
    viewModel: AccountViewModel,
    username: String,
    password: String
) {
    // Loading is posted before the call; any exception reaches ErrorLogger along with this same
    // state.
    viewModel._updateState.i(ApiResult.Loading)
    try {
        val profileResponse = viewModel.accountRepository.apiService.loginAccount(username, password)
        viewModel._updateState.i(ApiResult.Success(profileResponse))
    } catch (e: Exception) { ErrorLogger.postError(e, viewModel._updateState) }
}
