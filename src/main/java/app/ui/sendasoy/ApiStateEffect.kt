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
    loadingMoreState: MutableState<Boolean>,
    loadedState: MutableState<Boolean>,
    viewModel: SendAsoyViewModel?,
) : (DisposableEffectScope) -> DisposableEffectResult {

    private val result1: ApiResult<*>? = result

    private val requestState1: MutableState<Helper.ApiRequestState> = requestState

    private val loadingMoreState1: MutableState<Boolean> = loadingMoreState

    private val loadedState1: MutableState<Boolean> = loadedState

    private val viewModel1: SendAsoyViewModel? = viewModel

    /**
     * A null result, or any other ApiResult type, leaves all three states as they were.
     */
    override fun invoke(parameter1: DisposableEffectScope): DisposableEffectResult {
        if (result1 is ApiResult.Loading) {
            requestState1.value = Helper.ApiRequestState.LOADING
        } else if (result1 is ApiResult.Error) {
            requestState1.value = Helper.ApiRequestState.ERROR

            // Error sets ERROR and clears loadingMoreState. loadedState is not touched in this
            // branch.
            loadingMoreState1.value = false
        } else if (result1 is ApiResult.Success) {
            requestState1.value = Helper.ApiRequestState.SUCCESS

            // Success sets loadedState and clears loadingMoreState in the same pass.
            loadedState1.value = true

            loadingMoreState1.value = false
        }

        // Disposal is handed to DisposeLambda as variant 9 with the view model, which may be null.
        return DisposeLambda(9, viewModel1)
    }
}
