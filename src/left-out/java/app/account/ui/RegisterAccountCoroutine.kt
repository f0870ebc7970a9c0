package app.account.ui

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.ui.account.AccountViewModel
import util.ErrorLogger

suspend fun RegisterAccountCoroutine(
    viewModel: AccountViewModel,
    name: String,
    identifier: String,
    region: String,
    address: String,
    password: String
) {
    viewModel._profileState.i(ApiResult.Loading)
    try {
        // password is sent twice, as value and confirmation, so the two always match; "8" is
        // passed as given.
        val profileResponse = viewModel.accountRepository.apiService.registerAccount(name, identifier, "8", region, address, password, password)
        viewModel._profileState.i(ApiResult.Success(profileResponse))
    } catch (e: Exception) { ErrorLogger.postError(e, viewModel._profileState) }
}
