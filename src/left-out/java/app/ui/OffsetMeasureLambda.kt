/*
 * Provides a measure callback that adds fixed offsets to the incoming width and height and fits
 * each one to the captured constraints. It then asks the scope's R to lay out at that size, with
 * the alignment value xa.u_2.Q and the given modifier.
 */
package app.ui

import kotlin.jvm.internal.k_2
import v2.n0_2
import app.suspend.b0_2

// Three-argument lambda that lays out with the size grown by dx and dy, constrained to [constraints].
class OffsetMeasureLambda(
    val measureScope: b0_2,
    val constraints: Long,
    val dx: Int,
    val dy: Int,
    val type: Int
) : k_2(3), ib.f_2 {

    /**
     * Both branches are identical, so type never changes the result. With i 100 and dx 16,
     * y1.g_2.y receives 116 for the width; the height comes from i2 + dy through y1.g_2.x.
     */
    fun invoke(i: Int, i2: Int, modifier: ib.c_2): n0_2 {
        val alignmentLines = xa.u_2.Q
        return when (type) {
            0 -> {
                val width = y1.g_2.y(constraints, i + dx)
                val height = y1.g_2.x(constraints, i2 + dy)
                (measureScope as z0.c0_2).R.J(width, height, alignmentLines, modifier)
            }
            else -> {
                val width = y1.g_2.y(constraints, i + dx)
                val height = y1.g_2.x(constraints, i2 + dy)
                (measureScope as z0.c0_2).R.J(width, height, alignmentLines, modifier)
            }
        }
    }

    /**
     * Unboxes the two sizes and forwards the modifier to the typed overload.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return invoke((p1 as Number).toInt(), (p2 as Number).toInt(), p3 as ib.c_2)
    }
}
