/*
 * Builds a callback that reloads the balance when it is invoked and resets the request state to
 * NONE and the error message to empty; building it runs nothing.
 */
package app.account.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper

@Composable
inline fun ResetFormStateLambda(
    viewModel: AccountViewModel,
    requestState: MutableState<Helper.ApiRequestState>,
    errorMessage: MutableState<String>
) : () -> kotlin.Unit {
    return {
        viewModel.loadBalance()
        requestState.value = Helper.ApiRequestState.NONE
        errorMessage.value = ""
    }
}
