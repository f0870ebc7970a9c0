/*
 * Draws a button through NavArgsBuilder.button, or keeps the previous output when nothing changed.
 * Its first argument is a lambda that resets the account screen's state, and
 * DialogComposableSingletons.`lambda-5` is passed for the rest.
 */
package app.account.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.util.NavArgsBuilder
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import kotlin.jvm.functions.Function2

internal class AccountDialogLambda(
    private val viewModel: AccountViewModel,
    private val requestState: MutableState<Helper.ApiRequestState>,
    private val messageState: MutableState<String?>,
    private val inputState: MutableState<String?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to redraw when the inputs are unchanged
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        } else {
            // The lambda reloads the balance first, then sets the request state to NONE and both
            // message and input to an empty string.
            NavArgsBuilder.button({
                viewModel.loadBalance()
                requestState.value = Helper.ApiRequestState.NONE
                messageState.value = ""
                inputState.value = ""
            }, null, false, null, null, null, null, null, null,
                DialogComposableSingletons.`lambda-5`, composer, 805306368, 510)
        }
    }
}
