/*
 * Returns a composable lambda; each time it composes, ClearStateAction is called with the view
 * model and the three state holders, and its result becomes the click handler.
 */
package app.account.ui

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.lorvaria.banksampah.ui.account.AccountViewModel

// Tombol teks yang menjalankan ClearStateAction saat ditekan.
fun AccountNavigationContent(
    viewModel    : AccountViewModel,
    nikState     : MutableState<String>,
    emailState   : MutableState<String>,
    passwordState: MutableState<String>,
): @Composable () -> Unit = {
    TextButton(
        onClick = ClearStateAction(viewModel, nikState, emailState, passwordState),
    ) {
        ClearStateButtonContent()
    }
}
