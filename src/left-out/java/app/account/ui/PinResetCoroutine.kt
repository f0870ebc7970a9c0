package app.account.ui

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.ui.account.AccountViewModel
import x1.c_2

suspend fun PinResetCoroutine(
    model: AccountViewModel,
    token: String,
    newPin: String,
    confirmPin: String
) {
    // Loading is published first; the outcome then replaces it, with exceptions routed through
    // c_2.x.
    model.deleteState.i(ApiResult.Loading)
    try {
        val response = model.accountRepository.apiService.resetPin("Bearer $token", newPin, confirmPin)
        model.deleteState.i(ApiResult.Success(response))
    } catch (exception: Exception) {
        c_2.x(exception, model.deleteState)
    }
}
