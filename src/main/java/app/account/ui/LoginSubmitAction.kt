/*
 * Handles a login submit by first setting each field's flag to true when that field is blank. It
 * starts LoginAccountCoroutine in the view model's scope only when both fields have text and no
 * request is already LOADING. Repeated taps during a request therefore start nothing.
 */
package app.account.ui

import androidx.lifecycle.viewModelScope
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

class LoginSubmitAction(
    private val viewModel: AccountViewModel,
    private val emailField: MutableState<String>,
    private val emailValid: MutableState<Boolean>,
    private val passwordField: MutableState<String>,
    private val passwordValid: MutableState<Boolean>,
    private val requestState: MutableState<Helper.ApiRequestState>
) : Function0<Unit> {
    override fun invoke() {
        emailValid.value = emailField.value.isBlank()
        passwordValid.value = passwordField.value.isBlank()
        val invalidEmail = emailField.value.isBlank()
        val invalidPassword = passwordField.value.isBlank()
        if (!invalidEmail &&
            !invalidPassword &&
            requestState.value != Helper.ApiRequestState.LOADING
        ) {
            // The texts are read into locals before launching, so the coroutine uses what was
            // entered at tap time.
            val email = emailField.value
            val password = passwordField.value
            viewModel.viewModelScope.launch {
                LoginAccountCoroutine(viewModel, email, password)
            }
        }
    }
}
