/*
 * Leaves the current screen by popping the back stack, then logs out through the view model and
 * sets the request state to NONE. If the back stack cannot be popped, logout still runs.
 */
package app.account.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import kotlin.jvm.functions.Function0

private class SessionLogoutAction(
    private val sessionManager: NavController,
    private val viewModel: AccountViewModel,
    private val requestState: MutableState<Helper.ApiRequestState>,
) : Function0<Unit> {
    override fun invoke() {
        sessionManager.popBackStack()
        viewModel.logout()
        requestState.value = Helper.ApiRequestState.NONE
    }
}
