/*
 * Supplies snackbar content for u7.a_2.r, with TransactionPreferenceKeys.keyA as its content.
 */
package app.transaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.lorvaria.banksampah.ui.transaction.TransactionViewModel
import com.lorvaria.banksampah.utility.Helper

/**
 * A click reloads transactions and then sets the shared request state to NONE.
 */
internal fun TransactionSnackbarContent(
    viewModel: TransactionViewModel,
    state: MutableState<Helper.ApiRequestState>,
): @Composable () -> Unit = {
    u7.a_2.r(
        onClick = ClearRequestStateAction(viewModel, state),
        content = TransactionPreferenceKeys.keyA,
    )
}
