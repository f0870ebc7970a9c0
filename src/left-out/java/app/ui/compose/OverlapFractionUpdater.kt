/*
 * Serves three unrelated two-argument callbacks chosen by mode. Mode 0 finds where two rectangles
 * overlap, as a fraction of the second rectangle along each axis, and stores that pair in a state.
 * Mode 1 emits a label for the text held in a state. Any other mode passes a SheetTapAction to
 * ma.f_2.c0 and then updates the node's sheet state.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class OverlapFractionUpdater(
    val mode: Int,
    val state: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (mode) {
        0 -> {
            val anchorBounds = p1 as q3.j_2
            val menuBounds = p2 as q3.j_2
            val originState = state as q1.f1_2
            val margin = menuMargin
            val menuLeft = menuBounds.a_3
            val anchorRight = anchorBounds.c
            // The result is 0 when the menu starts at or beyond the anchor's right edge, and 1
            // when the menu ends at or before the anchor's left edge. Otherwise it is the overlap
            // midpoint measured from menuLeft, divided by the menu's width. Example: anchor 0..100
            // and menu 50..250 overlap on 50..100, the midpoint is 75, and (75 - 50) / 200 =
            // 0.125.
            val pivotX = when {
                menuLeft < anchorRight -> {
                    val menuRight = menuBounds.c
                    val anchorLeft = anchorBounds.a_3
                    when {
                        menuRight <= anchorLeft -> 1.0f
                        else -> when (menuRight - menuLeft) {
                            // A zero-width menu yields 0 rather than dividing by zero. The
                            // midpoint uses integer division, so 50..101 gives 75.
                            0 -> 0.0f
                            else -> (maxOf(anchorLeft, menuLeft).plus((minOf(anchorBounds.c, menuRight))).div(2) - menuLeft).toFloat() / (menuRight - menuBounds.a_3)
                        }
                    }
                }
                else -> 0.0f
            }
            val menuTop = menuBounds.b
            val anchorBottom = anchorBounds.d
            // The same rule is applied with top and bottom. Example: anchor 0..40 and menu 20..120
            // give (20 + 40) / 2 - 20 = 10, and 10 / 100 = 0.1.
            val pivotY = when {
                menuTop < anchorBottom -> {
                    val menuBottom = menuBounds.d
                    val anchorTop = anchorBounds.b
                    when {
                        menuBottom <= anchorTop -> 1.0f
                        else -> when (menuBottom - menuTop) {
                            0 -> 0.0f
                            else -> (maxOf(anchorTop, menuTop).plus((minOf(anchorBottom, menuBottom))).div(2) - menuTop).toFloat() / (menuBottom - menuTop)
                        }
                    }
                }
                else -> 0.0f
            }
            val origin = androidx.compose.ui.graphics.a_2.j(pivotX, pivotY)
            originState.value = i2.x0_2(origin)
            Unit
        }
        1 -> {
            val composer = p1 as q1.m_2
            // The label is emitted unless the low two bits equal 2 and G() is true, in which case
            // only U() runs.
            if ((3 and (p2 as Number).toInt()) != 2 || !(composer as q1.q_2).G()) {
                val textState = state as q1.f1_2
                // Nothing is emitted when rb.j_2.j1 returns true for the text. Otherwise the value
                // must be a String, or the cast throws.
                if (!rb.j_2.j1(textState.value as CharSequence)) {
                    LabelTextKt.labelText(textState.value as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            } else (composer as q1.q_2).U()
            Unit
        }
        else -> {
            // Only the second argument's a is read here; the first argument is unused.
            val position = (p2 as h2.c_2).a
            val node = state as SheetNode
            ma.f_2.c0(node.l0(), null, 0, SheetTapAction(node, position, null), 3)
            // The update runs right after the action is handed to ma.f_2.c0. It passes the node's
            // bounds and dragDistance converted through K on h0.
            node.sheetState.update(
                node.startBound,
                node.endBound,
                x2.g_2.y(node).h0.K(dragDistance)
            )
            Unit
        }
    }
}
