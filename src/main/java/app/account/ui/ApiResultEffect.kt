/*
 * Copies two API results into shared UI state when run as a disposable effect, then returns an
 * AccountDisposeCallback built from the view model and several holders. The first result carries a
 * PinResponse and the second a PasswordResponse. Each Loading, Error or Success sets requestState
 * and the matching holder, while None leaves everything alone. Because result1 is handled second,
 * its request state wins: a Success in result with Loading in result1 ends as LOADING.
 */
package app.account.ui

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.data.api.response.PasswordResponse
import com.lorvaria.banksampah.data.api.response.PinResponse
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffectScope

class ApiResultEffect(
    private val result: ApiResult<*>,
    private val result1: ApiResult<*>,
    private val requestState: MutableState<Helper.ApiRequestState>,
    private val errorMessageState: MutableState<String?>,
    private val pinResponseState: MutableState<PinResponse?>,
    private val viewModel: AccountViewModel,
    private val passwordResponseState: MutableState<PasswordResponse?>,
    private val tokenState: MutableState<String?>,
    private val loginState: MutableState<Any?>
) : Function1<DisposableEffectScope, AccountDisposeCallback> {
    override fun invoke(scope: DisposableEffectScope): AccountDisposeCallback {
        when (val value = result) {
            is ApiResult.Loading -> requestState.value = Helper.ApiRequestState.LOADING
            is ApiResult.Error -> {
                requestState.value = Helper.ApiRequestState.ERROR
                errorMessageState.value = value.exception.message
            }
            is ApiResult.Success -> {
                // Success data is cast without a check, so a payload of any other type throws
                // ClassCastException here.
                val data = value.data as PinResponse
                pinResponseState.value = data
                // changePassword runs only when the response holds a non-null token, but the state
                // still turns SUCCESS without one.
                data.data?.token?.let { viewModel.changePassword(it) }
                requestState.value = Helper.ApiRequestState.SUCCESS
            }
            ApiResult.None -> {}
        }
        when (val value = result1) {
            is ApiResult.Loading -> requestState.value = Helper.ApiRequestState.LOADING
            is ApiResult.Error -> {
                errorMessageState.value = value.exception.message
                requestState.value = Helper.ApiRequestState.ERROR
            }
            is ApiResult.Success -> {
                passwordResponseState.value = value.data as PasswordResponse
                requestState.value = Helper.ApiRequestState.SUCCESS
            }
            ApiResult.None -> {}
        }
        return AccountDisposeCallback(viewModel, pinResponseState, tokenState, requestState, loginState, 0)
    }
}
