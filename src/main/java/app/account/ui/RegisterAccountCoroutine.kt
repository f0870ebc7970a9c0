package app.account.ui

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.ui.account.AccountViewModel
import util.handleApiError

suspend fun RegisterAccountCoroutine(
    viewModel: AccountViewModel,
    nik: String,
    name: String,
    phone: String,
    email: String,
    pass: String
) {
    viewModel.profileState.value = ApiResult.Loading
    try {
        // password is sent twice, as value and confirmation, so the two always match; "8" is
        // passed as given.
        val profileResponse = viewModel.accountRepository.apiService.registerAccount(nik, name, "8", phone, email, pass, pass)
        viewModel.profileState.value = ApiResult.Success(profileResponse)
    } catch (e: Exception) { handleApiError(e, viewModel.profileState as kotlinx.coroutines.flow.MutableStateFlow<ApiResult<*>?>) }
}
