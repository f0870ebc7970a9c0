/*
 * Renders a button through NavArgsBuilder.button, or keeps the previous output when Compose
 * reports nothing changed and the Composer is skipping. The captured view model and both
 * MutableState holders reach the button only through the AccountContent instance passed as its
 * first argument.
 */
package app.account.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.util.NavArgsBuilder
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import kotlin.jvm.functions.Function2

internal class AccountContentLambda(
    private val viewModel: AccountViewModel,
    private val requestState: MutableState<Helper.ApiRequestState>,
    private val messageState: MutableState<String?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to redraw when the inputs are unchanged
        if ((changed and 11) == 2 && composer.skipping) {
            // Keeps what the Composer recorded earlier for this group, and the return stops the
            // button call from running.
            composer.skipToGroupEnd()
            return
        } else {
            NavArgsBuilder.button(
                AccountContent(viewModel, requestState, messageState), null, false, null, null, null, null, null, null,
                ComposableSingletons.`lambda-1`, composer, 805306368, 510
            )
        }
    }
}
