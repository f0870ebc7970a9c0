/*
 * Registers an account with a Google ID token: updateState becomes ApiResult.Loading, then Success
 * wrapping the registerAccountWithGoogle response sent with idToken, Constants.ID_ROLE and email,
 * and any Exception is handed with updateState to util.handleApiError.
 */
package app.account.ui

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Constants

suspend fun AccountViewModel.googleRegisterCoroutine(idToken: String, email: String) {
    updateState.value = ApiResult.Loading
    try {
        val response = accountRepository.apiService.registerAccountWithGoogle(idToken, Constants.ID_ROLE, email)
        updateState.value = ApiResult.Success(response)
    } catch (e: Exception) {
        util.handleApiError(e, updateState as kotlinx.coroutines.flow.MutableStateFlow<ApiResult<*>?>)
    }
}
