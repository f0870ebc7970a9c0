/*
 * Turns each new PIN API result into UI state: Loading, Error and Success each set the request
 * state, Error also stores the exception message, and Success stores the response data.
 */
package app.account.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.data.api.response.PinResponse
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper

@Composable
fun PinResultEffect(
    result: ApiResult<PinResponse>?,
    requestState: MutableState<Helper.ApiRequestState>,
    errorMessage: MutableState<String?>,
    pinData: MutableState<PinResponse?>,
    viewModel: AccountViewModel,
    otpState: MutableState<Boolean>,
    renewTokenState: MutableState<String>
) {
    // The effect is keyed on result, so it runs again for each new result object; a null result
    // matches else and changes no state.
    DisposableEffect(result) {
        when(result) {
            is ApiResult.Loading -> requestState.value = Helper.ApiRequestState.LOADING
            is ApiResult.Error -> {
                requestState.value = Helper.ApiRequestState.ERROR
                errorMessage.value = result.exception.message
            }
            is ApiResult.Success -> {
                pinData.value = result.data
                requestState.value = Helper.ApiRequestState.SUCCESS
            }
            else -> {}
        }
        // The value returned by AccountDisposeCallback, called with the shared states and 2,
        // becomes this effect's dispose result, so it applies when result changes or the effect
        // leaves composition.
        AccountDisposeCallback(viewModel, otpState, pinData, requestState, renewTokenState,2)
    }
}
