/*
 * Provides a zero-argument callback that does the same as ClearRequestStateAction: it reloads
 * transactions through the view model, then resets the request state.
 */
package app.transaction

import androidx.compose.runtime.MutableState
import com.lorvaria.banksampah.ui.transaction.TransactionViewModel
import com.lorvaria.banksampah.utility.Helper
import kotlin.jvm.internal.Lambda

internal class ResetRequestStateAction(
    private val viewModel: TransactionViewModel,
    private val state: MutableState<Helper.ApiRequestState>,
) : Lambda<Unit>(0),
    Function0<Unit> {
    /**
     * The write to NONE comes after loadTransaction is called, so observers see the reset even if
     * the reload is still pending.
     */
    override fun invoke() {
        viewModel.loadTransaction()
        state.value = Helper.ApiRequestState.NONE
    }
}
