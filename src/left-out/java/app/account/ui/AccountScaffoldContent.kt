/*
 * Returns a composable lambda; each time it composes, AccountScreenAction is called with the view
 * model and four text holders, and its return value becomes the button's click handler.
 */
package app.account.ui

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.lorvaria.banksampah.ui.account.AccountViewModel

// Tombol teks yang menjalankan AccountScreenAction saat ditekan.
fun AccountScaffoldContent(
    viewModel     : AccountViewModel,
    emailState    : MutableState<String>,
    phoneState    : MutableState<String>,
    addressState  : MutableState<String>,
    passwordState : MutableState<String>,
): @Composable () -> Unit = {
    TextButton(
        onClick = AccountScreenAction(viewModel, emailState, phoneState, addressState, passwordState),
    ) {
        AccountScreenButtonContent()
    }
}
