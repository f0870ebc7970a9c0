/*
 * Returns a callback with the same steps as the form reset: each call reloads the balance, sets
 * the request state to NONE and clears the error message to empty.
 */
package app.account.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper

@Composable
inline fun ResetRegisterStateLambda(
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
