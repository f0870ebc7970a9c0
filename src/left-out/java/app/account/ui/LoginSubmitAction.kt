package app.account.ui

import androidx.lifecycle.viewModelScope
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import kotlinx.coroutines.launch
import q1.f1_2
import rb.j_2

class LoginSubmitAction(
    private val viewModel: AccountViewModel,
    private val emailField: f1_2<String>,
    private val emailValid: f1_2<Boolean>,
    private val passwordField: f1_2<String>,
    private val passwordValid: f1_2<Boolean>,
    private val requestState: f1_2<Helper.ApiRequestState>
) : Function0<Unit> {
    override fun invoke() {
        // Results are stored for display; the same j_2.j1 result also gates submission below.
        emailValid.value = j_2.j1(emailField.value)
        passwordValid.value = j_2.j1(passwordField.value)
        val invalidEmail = j_2.j1(emailField.value)
        val invalidPassword = j_2.j1(passwordField.value)
        // Submits only when j_2.j1 returns false for both fields and no request is already
        // LOADING, blocking double submits.
        if (!invalidEmail &&
            !invalidPassword &&
            requestState.value != Helper.ApiRequestState.LOADING
        ) {
            // Values are captured before launching, so the coroutine uses the submitted text.
            val email = emailField.value
            val password = passwordField.value
            viewModel.viewModelScope.launch {
                LoginAccountCoroutine(viewModel, email, password)
            }
        }
    }
}
