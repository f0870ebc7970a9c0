/*
 * Supplies two fixed composable bodies for the confirmation dialog, chosen by variant. Variant 0
 * draws the confirmation string through o1.r7_2.b, and any other value draws the same string
 * through o1.wc.b. Both branches use one skip rule, and the companion keeps one shared instance
 * per variant.
 */
package app.ui.sendasoy

import androidx.compose.runtime.Composer
import com.lorvaria.banksampah.R

/**
 * Parts of the confirmation dialog: variant 0 shows the icon, variant 1 the title text.
 */
internal class ConfirmationDialogLambda constructor(private val variant: Int) : (Composer, Int) -> Unit {

    override fun invoke(parameter1: Composer, parameter2: Int) {
        when (variant) {
            0 -> {
                // The body runs unless the masked flags equal 2 and the composer is skipping. For
                // example, parameter2 = 2 gives 2 and 0xb = 2, so a skipping composer jumps to the
                // group end instead.
                if (parameter2 and 0xb != 0x2 || !parameter1.skipping) {
                    o1.r7_2.b(
                        b0.f_2.J(), y1.g_2.t0(R.string.confirmation, parameter1), null,
                        0L, parameter1, 0, 0xc,
                    )
                } else parameter1.skipToGroupEnd()
            }

            else -> {
                if (parameter2 and 0xb != 0x2 || !parameter1.skipping) {
                    o1.wc.b(
                        y1.g_2.t0(R.string.confirmation, parameter1), null, 0L, 0L, null,
                        null, null, 0L, null, p3.i_2(3), 0L, 0, false, 0, 0, null,
                        null, parameter1, 0, 0, 0x1fdfe,
                    )
                } else parameter1.skipToGroupEnd()
            }
        }
    }

    companion object {

        val iconInstance = ConfirmationDialogLambda(0)
        val contentInstance = ConfirmationDialogLambda(1)
    }
}
