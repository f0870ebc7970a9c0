package app.account.ui

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.ui.account.AccountViewModel

suspend fun AccountViewModel.googleRegisterCoroutine(idToken: String, email: String) {
    // Loading is set before the request, so it covers the whole call, including one that ends in
    // an exception.
    updateState.i(ApiResult.Loading)
    try {
        val response = accountRepository.apiService.registerAccountWithGoogle(idToken, "8", email)
        updateState.i(ApiResult.Success(response))
    } catch (e: Exception) {
        x1.c_2.x(e, updateState)
    }
}
