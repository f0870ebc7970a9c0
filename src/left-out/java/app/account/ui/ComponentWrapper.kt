/*
 * Forwards its stored arguments to EmailInput each time it is invoked, so a composable call can be
 * re-run later with the same inputs.
 */
package app.account.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ComponentWrapper(
    private val modifier: w0.s0_2,
    private val scrollState: t0.r2_2,
    private val title: String,
    private val onClick: (Any?) -> Unit,
    private val enabled: Boolean,
    private val content: () -> Unit,
    private val flags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed is ignored here; instead, the stored flags with bit 0 set are
        // passed through q1.r_2.o and given to EmailInput.
        EmailInput(
            modifier = modifier,
            scrollState = scrollState,
            title = title,
            onClick = onClick,
            enabled = enabled,
            content = content,
            composer = composer,
            changed = q1.r_2.o(flags or 1)
        )
    }
}
