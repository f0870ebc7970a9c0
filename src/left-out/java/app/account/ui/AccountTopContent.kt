/*
 * Draws a button labelled by ButtonLabelHolder.content whose click runs a SessionLogoutCallback
 * over the navigator, view model and one state, unless Compose skips the call.
 */
package app.account.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.lorvaria.banksampah.ui.account.AccountViewModel
import kotlin.jvm.internal.Lambda

class AccountTopContent(
    private val navigator: u5.q_2,
    private val viewModel: AccountViewModel,
    private val stateOne: MutableState<*>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Unlike the other account buttons, only one MutableState is handed to the callback
            // here.
            NavArgsBuilder.Button(
                SessionLogoutCallback(navigator, viewModel, stateOne),
                path = null,
                root = false,
                prefix = null,
                graphItem = null,
                handler = null,
                errorHandler = null,
                initialContent = null,
                initialContentDescription = null,
                dialogLabel = ButtonLabelHolder.content,
                composer = composer,
                changed = 805306368,
                changedHolder = 510
            )
        }
    }
}
