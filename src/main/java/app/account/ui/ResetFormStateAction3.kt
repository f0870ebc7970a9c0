package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.MutableState as f1_2

class ResetFormStateAction3(
    private val viewModel: AccountViewModel,
    private val requestState: f1_2<Helper.ApiRequestState>,
    private val email: f1_2<String>,
    private val password: f1_2<String>
) : Function0<Unit> {
    /**
     * Reloads the balance, then resets the request state and sets both credential fields to empty
     * strings.
     */
    override fun invoke() {
        viewModel.loadBalance()
        requestState.value = Helper.ApiRequestState.NONE
        email.value = ""
        password.value = ""
    }
}
