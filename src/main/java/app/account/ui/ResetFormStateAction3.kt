/*
 * Returns the account form to its starting point: reloads the balance through the view model, sets
 * the request state to NONE, and empties the email and password fields.
 */
package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.MutableState

class ResetFormStateAction3(
    private val viewModel: AccountViewModel,
    private val requestState: MutableState<Helper.ApiRequestState>,
    private val email: MutableState<String>,
    private val password: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        viewModel.loadBalance()
        requestState.value = Helper.ApiRequestState.NONE
        email.value = ""
        password.value = ""
    }
}
