package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.MutableState as f1_2
import androidx.navigation.NavController as q_2

class LogoutAction(
    private val navigator: q_2,
    private val viewModel: AccountViewModel,
    private val requestState: f1_2<Helper.ApiRequestState>
) : Function0<Unit> {
    /**
     * Navigates first, then reloads the balance and resets the request state to NONE.
     */
    override fun invoke() {
        navigator.popBackStack()
        viewModel.loadBalance()
        requestState.value = Helper.ApiRequestState.NONE
    }
}
