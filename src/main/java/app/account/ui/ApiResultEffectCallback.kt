/*
 * Body for a DisposableEffect that copies one ApiResult into Compose state. Loading and Error each
 * clear the loading flag and set the matching request state, while Success sets SUCCESS and stores
 * the payload without touching the loading flag. Any other kind of ApiResult leaves every state as
 * it was.
 */
package app.account.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.data.api.response.RegisterResponse
import com.lorvaria.banksampah.utility.Helper

internal class ApiResultEffectCallback(
    private val result: ApiResult<*>,
    private val isLoadingState: MutableState<Boolean>,
    private val requestState: MutableState<Helper.ApiRequestState>,
    private val dataState: MutableState<RegisterResponse?>,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        if(result is ApiResult.Loading) {
            isLoadingState.value = false
            requestState.value = Helper.ApiRequestState.LOADING
        } else if(result is ApiResult.Error) {
            isLoadingState.value = false
            requestState.value = Helper.ApiRequestState.ERROR
        } else if(result is ApiResult.Success<*>) {
            requestState.value = Helper.ApiRequestState.SUCCESS
            // Throws when Success carries anything other than a RegisterResponse, and a null
            // payload also throws because the target type is non-null.
            val txt = result.data as RegisterResponse
            dataState.value = txt
        }
        // The dispose callback is empty, so leaving composition undoes none of these writes.
        return scope.onDispose { }
    }
}
