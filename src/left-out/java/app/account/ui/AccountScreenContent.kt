/*
 * Draws a button whose click runs an AccountClearStateAction built from the view model and both
 * states, labelled by ClearStateButtonHolder.content, unless Compose can skip the call.
 */
package app.account.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.lorvaria.banksampah.ui.account.AccountViewModel
import kotlin.jvm.internal.Lambda

class AccountScreenContent(
    private val viewModel: AccountViewModel,
    private val stateOne: MutableState<*>,
    private val stateTwo: MutableState<*>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When the masked changed bits equal 0b0010 and the composer is skipping, nothing this
        // group depends on has changed, so the earlier button is kept as it is.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The optional arguments stay null or false, and the two fixed flag values go on to
            // Button unchanged.
            NavArgsBuilder.Button(
                AccountClearStateAction(viewModel, stateOne, stateTwo),
                path = null,
                root = false,
                prefix = null,
                graphItem = null,
                handler = null,
                errorHandler = null,
                initialContent = null,
                initialContentDescription = null,
                dialogLabel = ClearStateButtonHolder.content,
                composer = composer,
                changed = 805306368,
                changedHolder = 510
            )
        }
    }
}
