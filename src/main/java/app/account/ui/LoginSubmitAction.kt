package app.account.ui

import androidx.lifecycle.viewModelScope
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState as f1_2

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
        emailValid.value = emailField.value.isBlank()
        passwordValid.value = passwordField.value.isBlank()
        val invalidEmail = emailField.value.isBlank()
        val invalidPassword = passwordField.value.isBlank()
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
