/*
 * Resets the PIN through the repository's API service, sending the token as a Bearer authorization
 * value along with the new PIN and its confirmation. Progress and outcome are reported through
 * model.deleteState.
 */
package app.account.ui

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.ui.account.AccountViewModel
import util.handleApiError

suspend fun PinResetCoroutine(
    model: AccountViewModel,
    token: String,
    newPin: String,
    confirmPin: String
) {
    // Loading is published first; the outcome then replaces it, with exceptions routed through
    // handleApiError.
    model.deleteState.value = ApiResult.Loading
    try {
        // The header value is the token placed after "Bearer " with a single space.
        val response = model.accountRepository.apiService.resetPin("Bearer $token", newPin, confirmPin)
        model.deleteState.value = ApiResult.Success(response)
    } catch (exception: Exception) {
        handleApiError(exception, model.deleteState as kotlinx.coroutines.flow.MutableStateFlow<com.lorvaria.banksampah.data.api.ApiResult<*>?>)
    }
}
