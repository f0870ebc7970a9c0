/*
 * Holds a full set of captured arguments and replays them into b0.f_2.b each time it is called
 * with a composer. It covers content slots, sizes, colors, paddings and flag words, so every run
 * reissues the same call.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class ForwardingContent(
    val content: Function3<*, *, *, *>?,
    val modifier: c2.r_2?,
    val scrollState: ScaffoldSheetState?,
    val leadingSize: Float,
    val trailingSize: Float,
    val shape: i2.t0_2?,
    val backgroundColor: Long,
    val contentColor: Long,
    val minWidth: Float,
    val minHeight: Float,
    val innerContent: Function2<*, *, *>?,
    val enabled: Boolean,
    val trailingContent: Function2<*, *, *>?,
    val interactionHook: Function3<*, *, *, *>?,
    val startPadding: Long,
    val endPadding: Long,
    val overlay: Function3<*, *, *, *>?,
    val flags: Int,
    val extraFlags: Int,
    val density: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as q1.m_2
        (p2 as Number).toInt()
        // The lowest bit of flags is forced on before q1.r_2.o. extraFlags goes through q1.r_2.o
        // without that bit, and density is passed last as given.
        b0.f_2.b(
            content, modifier, scrollState, leadingSize, trailingSize,
            shape, backgroundColor, contentColor, minWidth, minHeight,
            innerContent, enabled, trailingContent, interactionHook, startPadding,
            endPadding, overlay, composer,
            q1.r_2.o(flags or 1),
            q1.r_2.o(extraFlags),
            density
        )
        return Unit
    }
}
