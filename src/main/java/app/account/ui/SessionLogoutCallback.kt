/*
 * Runs the same steps as SessionLogoutAction: pop one destination, call viewModel.logout(), then
 * set the request state to NONE. This class is internal rather than private, so other files in the
 * module can build it.
 */
package app.account.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import kotlin.jvm.functions.Function0

internal class SessionLogoutCallback(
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
