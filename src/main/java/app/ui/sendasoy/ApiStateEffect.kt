package app.ui.sendasoy

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.lambda.DisposeLambda
import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel
import com.lorvaria.banksampah.utility.Helper

/**
 * Maps the latest [ApiResult] to the request state and the two flags, and disposes through [DisposeLambda].
 */
internal class ApiStateEffect(
    result: ApiResult<*>?,
    requestState: MutableState<Helper.ApiRequestState>,
    errorState: MutableState<Boolean>,
    successState: MutableState<Boolean>,
    viewModel: SendAsoyViewModel?,
) : (DisposableEffectScope) -> DisposableEffectResult {

    private val result1: ApiResult<*>? = result

    private val requestState1: MutableState<Helper.ApiRequestState> = requestState

    private val errorState1: MutableState<Boolean> = errorState

    private val successState1: MutableState<Boolean> = successState

    private val viewModel1: SendAsoyViewModel? = viewModel

    /**
     * A null result, or any other ApiResult type, leaves all three states as they were.
     */
    override fun invoke(parameter1: DisposableEffectScope): DisposableEffectResult {
        if (result1 is ApiResult.Loading) {
            requestState1.value = Helper.ApiRequestState.LOADING
        } else if (result1 is ApiResult.Error) {
            requestState1.value = Helper.ApiRequestState.ERROR

            // Error sets ERROR and sets errorState to false. successState is not touched in this
            // branch.
            errorState1.value = false
        } else if (result1 is ApiResult.Success) {
            requestState1.value = Helper.ApiRequestState.SUCCESS

            // Success sets the success flag and clears the error flag in the same pass.
            successState1.value = true

            errorState1.value = false
        }

        // Disposal is handed to DisposeLambda as variant 9 with the view model, which may be null.
        return DisposeLambda(9, viewModel1)
    }
}
