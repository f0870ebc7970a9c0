/*
 * Returns a callback that reloads the profile and sets the request state to NONE; unlike the form
 * reset, it leaves any error message untouched.
 */
package app.account.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper

@Composable
inline fun ResetLoginStateLambda(
    viewModel: AccountViewModel,
    requestState: MutableState<Helper.ApiRequestState>
) : () -> kotlin.Unit {
    return {
        viewModel.loadProfile()
        requestState.value = Helper.ApiRequestState.NONE
    }
}
