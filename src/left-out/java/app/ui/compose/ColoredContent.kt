/*
 * Runs one of two content emitters chosen by mode, passing the captured color and both captured
 * content values. Mode 0 builds a styled slot, and any other mode forwards the values to
 * provideContentStyle.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class ColoredContent(
    val color: Long,
    val contentA: Any?,
    val contentB: Any?,
    val mode: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * The second argument goes through Number, so any boxed numeric change value works. A
     * non-Number, or a composer of another type, throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as q1.m_2, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: q1.m_2, changed: Int) {
        val lambda = contentB
        val param = contentA
        when (mode) {
            0 -> {
                // When the low two bits of changed equal 2 and G() is true, only U() runs and
                // nothing is emitted.
                if ((changed and 3) == 2 && (composer as q1.q_2).G()) {
                    (composer as q1.q_2).U()
                } else {
                    val tint = color
                    val typographyLocal = LocalAppTypography
                    // contentA and contentB are wrapped together in a SlotContent with tag 4. The
                    // text style comes from the AppTypography read through the composer.
                    tb.z_2.a(tint, ((composer as q1.q_2).m(typographyLocal) as AppTypography).textStyle, y1.g_2.s(composer, 1327513942, SlotContent(param as w0.s0_2?, 4, lambda as Function3<*, *, *, *>?)), composer, 384)
                }
            }
            else -> {
                // Every mode other than 0 uses the same skip check.
                if ((changed and 3) == 2 && (composer as q1.q_2).G()) (composer as q1.q_2).U()
                else ProgressKt.provideContentStyle(color, param as e3.e0_2?, lambda as Function2<*, *, *>?, composer, 0, 0)
            }
        }
    }
}
