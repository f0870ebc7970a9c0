/*
 * Logs in with a username and password and reports progress through the view model's updateState
 * flow: first Loading, then Success with the response; any exception goes to handleApiError with
 * that same flow.
 */
package app.account.ui

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.ui.account.AccountViewModel
import util.handleApiError

suspend fun LoginAccountCoroutine(
    viewModel: AccountViewModel,
    username: String,
    password: String
) {
    viewModel.updateState.value = ApiResult.Loading
    try {
        val profileResponse = viewModel.accountRepository.apiService.loginAccount(username, password)
        viewModel.updateState.value = ApiResult.Success(profileResponse)
    } catch (e: Exception) { handleApiError(e, viewModel.updateState as kotlinx.coroutines.flow.MutableStateFlow<ApiResult<*>?>) }
}
