/*
 * Passes r a click handler that reloads the profile and sets the request state back to NONE;
 * unlike the account dialog, it clears no text fields.
 */
package app.account.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import u7.r

@Composable
fun ResetAccountDialogContent(
    viewModel: AccountViewModel,
    requestState: MutableState<Helper.ApiRequestState>,
) {
    r(
        onClick = {
            viewModel.loadProfile()
            requestState.value = Helper.ApiRequestState.NONE
        },
        content = ResetDialogButtonContents.confirmLabel,
    )
}
