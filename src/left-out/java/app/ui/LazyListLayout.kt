/*
 * Holds every argument of one call to x.d_2.i and repeats that call with the same inputs each time
 * it is invoked with a composer.
 */
package app.ui

import kotlin.jvm.internal.k_2
import u0.h1
import app.data.session.s0_2
import app.ui.i0_2

// Two-argument lambda that re-invokes the composable with the captured arguments.
class LazyListLayout(
    val state: c2.r_2,
    val function: i0_2,
    val scrollPosition: s0_2,
    val isVertical: Boolean,
    val reverse: Boolean,
    val contentPadding: h1,
    val clipToPadding: Boolean,
    val mainAxisSpacing: Int,
    val verticalArrangement: c2.c_2,
    val horizontalAlignment: w0.g_2,
    val flingBehavior: c2.d_2,
    val userScrollEnabled: w0.e_2,
    val content: ib.c_2,
    val changed: Int,
    val changed1: Int,
    val defaultMask: Int
) : k_2(2), ib.e_2 {

    /**
     * The second argument is unboxed and ignored. changed goes through q1.r_2.o with its lowest
     * bit set, changed1 goes through it unchanged, and defaultMask is passed as is; the unit value
     * is returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as q1.m_2
        (p2 as Number).toInt()
        x.d_2.i(state, function, scrollPosition, isVertical, reverse, contentPadding, clipToPadding, mainAxisSpacing,
                verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer,
                q1.r_2.o(changed or 1), q1.r_2.o(changed1), defaultMask)
        return wa.m_2.a
    }
}
