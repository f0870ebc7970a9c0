/*
 * Captures every argument of one PinInput call so that call can be replayed later when given a
 * Composer. The fields hold the captured values unchanged, and invoke passes them back to PinInput
 * in the original order together with the two stored flag masks.
 */
package app.account.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.data.session.SessionState
import com.lorvaria.banksampah.utility.Helper
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import lambdas.ContentScrollState

class AccountScreenContent2(
    val layoutScope: SessionState,
    val scrollState: ContentScrollState,
    val screenSize: Helper.ScreenSize,
    val title: String,
    val message: String,
    val onPrimaryAction: Function1<Any?, Unit>,
    val onSecondaryAction: Function1<Any?, Unit>,
    val isLoading: Boolean,
    val isEnabled: Boolean,
    val onTextChange: Function1<Any?, Unit>,
    val onSubmit: Function1<Any?, Unit>,
    val showDialog: Boolean,
    val onDismiss: Function1<Any?, Unit>,
    val onBack: Function0<Unit>,
    val changedFlags: Int,
    val changedFlagsDefault: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. Bit 0 is set on the stored changedFlags, which
        // marks the replayed call as forced so it does not skip. Both masks then pass through
        // updateChangedFlags before reaching PinInput.
        PinInput(
            layoutScope, scrollState, screenSize, title, message, onPrimaryAction,
            onSecondaryAction, isLoading, isEnabled, onTextChange, onSubmit, showDialog,
            onDismiss, onBack, composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlagsDefault)
        )
    }
}
