/*
 * Fills the save button's row according to the request state: a progress indicator while state is
 * LOADING, otherwise the save_transaction text in upper case.
 */
package app.transaction

import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.utility.Helper
import kotlin.jvm.internal.Lambda
import app.ui.compose.w9_2
import app.ui.compose.wc
import app.ui.compose.x3_2
import app.ui.compose.z3_2

class SaveButtonContent(private val state: Helper.ApiRequestState) : Lambda<Unit>(3), Function3<w0.a1_2, q1.m_2, Int, Unit> {
    override fun invoke(rowScope: w0.a1_2, composer: q1.m_2, changed: Int) {
        // (changed and 0x51) == 16 needs bit 4 set and bits 0 and 6 clear, as with changed 16 or
        // 48; only then, and only if G() returns true, does U() run instead of the content.
        if ((changed and 0x51) == 16 && (composer as q1.q_2).G()) {
            composer.U()
        } else {
            val composerImpl = composer as q1.q_2
            // Only LOADING shows the indicator; NONE and every other state show the text.
            if (state == Helper.ApiRequestState.LOADING) {
                composerImpl.Z(1058363591)
                // Progress indicator tinted with the theme colour while the request runs
                w9_2.a(null, (composerImpl.m(z3_2.a) as x3_2).b, 0.0f, 0L, 0, composerImpl, 0, 29)
            } else {
                composerImpl.Z(1058363699)
                // uppercase() does not depend on the device locale, so the label is converted the
                // same way on every device.
                wc.b(
                    y1.g_2.t0(R.string.save_transaction, composerImpl).uppercase(),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 131070
                )
            }
            composerImpl.t(false)
        }
    }
}
