/*
 * Draws one straight line with the captured color, using the converted width as the stroke. Mode 0
 * keeps the second coordinate fixed, and any other mode keeps the first coordinate fixed.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class DividerDrawer(
    val width: Float,
    val color: Long,
    val mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun drawDivider(scope: k2.h_2) {
        val thickness = width
        val divisor = 2f
        when (mode) {
            0 -> {
                // Both endpoints share the second coordinate K(width) / 2. For example, K(width) =
                // 4 puts both at 2, with the first coordinate running from 0 to h2.f_2.d(h()).
                val strokePx = scope.K(thickness)
                val halfStroke = strokePx / divisor
                val start = y1.g_2.e(0.0f, halfStroke)
                val end = y1.g_2.e(h2.f_2.d(scope.h()), scope.K(thickness) / divisor)
                val strokeWidth = scope.K(thickness)
                k2.g_2.g(scope, color, start, end, strokeWidth, 0, 496)
            }
            else -> {
                // The roles are swapped here: the first coordinate is fixed at K(width) / 2, and
                // the second runs from 0 to h2.f_2.b(h()).
                val strokePx = scope.K(thickness)
                val halfStroke = strokePx / divisor
                val start = y1.g_2.e(halfStroke, 0.0f)
                val end = y1.g_2.e(scope.K(thickness) / divisor, h2.f_2.b(scope.h()))
                val strokeWidth = scope.K(thickness)
                k2.g_2.g(scope, color, start, end, strokeWidth, 0, 496)
            }
        }
    }

    /**
     * Any argument that is not a k2.h_2 throws ClassCastException before drawing.
     */
    override fun invoke(p1: Any?): Any? {
        drawDivider(p1 as k2.h_2)
        return Unit
    }
}
