/*
 * Builds the confirm action for r: on click it reloads the balance and logs out through the view
 * model, then resets the request state and clears the PIN, OTP and password texts.
 */
package app.account.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import u7.r

@Composable
fun AccountDialogContent(
    viewModel: AccountViewModel,
    requestState: MutableState<Helper.ApiRequestState>,
    pinText: MutableState<String>,
    otpText: MutableState<String>,
    passwordText: MutableState<String>,
) {
    r(
        onClick = {
            viewModel.loadBalance()
            viewModel.logout()
            requestState.value = Helper.ApiRequestState.NONE
            pinText.value = ""
            otpText.value = ""
            passwordText.value = ""
        },
        content = AccountDialogButtonContents.confirmLabel,
    )
}
