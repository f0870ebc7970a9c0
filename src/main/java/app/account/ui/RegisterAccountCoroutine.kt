package app.account.ui

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Constants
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
        // password is sent twice, as value and confirmation, so the two always match; the role is
        // Constants.ID_ROLE.
        val profileResponse = viewModel.accountRepository.apiService.registerAccount(nik, name, Constants.ID_ROLE, phone, email, pass, pass)
        viewModel.profileState.value = ApiResult.Success(profileResponse)
    } catch (e: Exception) { handleApiError(e, viewModel.profileState as kotlinx.coroutines.flow.MutableStateFlow<ApiResult<*>?>) }
}
