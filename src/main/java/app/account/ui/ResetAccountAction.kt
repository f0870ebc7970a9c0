/*
 * When invoked, resets an account screen in a fixed order: it reloads history on the view model,
 * then sets the shared request state to NONE, then empties the log buffer.
 */
package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.MutableState

class ResetAccountAction(
    val accountViewModelInstance: AccountViewModel,
    val logBufferInstance: StringBuilder,
    val mutableStateInstance: MutableState<Any?>
) : Function0<Unit> {

    override fun invoke() {

        accountViewModelInstance.loadHistory()

        // Reset the request state
        mutableStateInstance.component2()(
            Helper.ApiRequestState.NONE
        )

        // Clear buffer
        logBufferInstance.setLength(0)
    }
}
