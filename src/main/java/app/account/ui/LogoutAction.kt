/*
 * Leaves the current screen by popping the back stack, asks the view model to reload the balance,
 * and puts the shared request state back to NONE.
 */
package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

class LogoutAction(
    private val navigator: NavController,
    private val viewModel: AccountViewModel,
    private val requestState: MutableState<Helper.ApiRequestState>
) : Function0<Unit> {
    override fun invoke() {
        navigator.popBackStack()
        viewModel.loadBalance()
        requestState.value = Helper.ApiRequestState.NONE
    }
}
