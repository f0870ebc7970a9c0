/*
 * One-shot move to the LOGIN route: while isLoggedInState is false it navigates, reloads history,
 * resets the request state to NONE and then sets the flag to true.
 */
package app.account.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper

internal class LoginAction(
    private val sessionManager: NavController,
    private val viewModel: AccountViewModel,
    private val isLoggedInState: MutableState<Boolean>,
    private val requestState: MutableState<Helper.ApiRequestState>,
) : Function0<Unit> {
    override fun invoke() {
        // Because the flag is set to true at the end, later calls do nothing until something sets
        // it back to false.
        if(!isLoggedInState.value) {
            sessionManager.navigate("LOGIN", NavigationOptionsBuilder.INCLUSIVE_EIGHTH)
            viewModel.loadHistory()
            requestState.value = Helper.ApiRequestState.NONE
            isLoggedInState.value = true
        }
    }
}
