/*
 * Holds the arguments for one icon call and replays it each time it runs as a two-argument
 * function. The composer is its only new input.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

/**
 * Re-invokes the vector icon (mode 0) or the painter icon with the captured arguments.
 */
class TextContent(
    val image: Any?,
    val text: String?,
    val modifier: c2.r_2?,
    val tint: Long,
    val changed: Int,
    val defaults: Int,
    val mode: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as q1.m_2, (p2 as Number).toInt())
        return Unit
    }

    /**
     * updateFlags is ignored. changed always gets bit 1 set before q1.r_2.o, and defaults passes
     * unchanged. image must match the mode's type, m2.f_2 or l2.b_2, or the cast throws.
     */
    fun invoke(composer: q1.m_2, updateFlags: Int) {
        val flags = changed
        val icon = image
        when (mode) {
            0 -> TextImageKt.vectorIcon(icon as m2.f_2?, text, modifier, tint, composer, q1.r_2.o(flags or 1), defaults)
            else -> TextImageKt.painterIcon(icon as l2.b_2?, text, modifier, tint, composer, q1.r_2.o(flags or 1), defaults)
        }
    }
}
