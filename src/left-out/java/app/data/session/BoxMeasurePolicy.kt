/*
 * Measures a list of children stacked in one box whose size starts from values derived from the
 * constraints and grows to fit them. In d, children without the j_2 flag e0 are measured first and
 * set the box size; flagged children are then measured against that final size. The size and
 * placeables go to scope.J together with a placement lambda, o_2 for one child and DispatchLambda
 * case 0 otherwise. That lambda runs later and reads the same placeables and size refs. The
 * intrinsic overrides a, b, c and e pass their arguments unchanged to q2.a_2.
 */
package app.data.session

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref
import app.data.session.j_2
import app.data.session.l_2
import app.data.session.o_2

class BoxMeasurePolicy(
    val alignment: c2.e_2,
    val propagateMinConstraints: Boolean,
) : v2.m0_2 {
    override fun a(
        scope: x2.d1_2,
        list: List<v2.l0_2>,
        i: Int,
    ) = q2.a_2.d(this, scope, list, i)

    override fun b(
        scope: x2.d1_2,
        list: List<v2.l0_2>,
        i: Int,
    ) = q2.a_2.f(this, scope, list, i)

    override fun c(
        scope: x2.d1_2,
        list: List<v2.l0_2>,
        i: Int,
    ) = q2.a_2.h(this, scope, list, i)

    override fun d(
        scope: v2.o0_2,
        list: List<v2.l0_2>,
        constraints: Long
    ): v2.n0_2 {
        // With no children, the box takes the two values derived from constraints as its size and
        // passes l_2.S as its placement.
        val empty = list.isEmpty()
        val lines = xa.u_2.Q
        if (empty) {
            return scope.J(
                q3.a_2.j(constraints),
                q3.a_2.i(constraints),
                lines,
                l_2.S
            )
        }

        // When propagateMinConstraints is false, children get constraints passed through q3.a_2.a
        // with zero arguments. When it is true, they get the parent constraints unchanged.
        val childConstraints: Long = if (propagateMinConstraints)
            constraints
        else
            q3.a_2.a(constraints, 0, 0, 0, 0, 10)
        val size = list.size
        // A single child skips the array and refs, and its result alone sets the size.
        if (size == 1) {
            val measurable = list[0]
            val childData = measurable.q() as? j_2
            val width: Int
            val height: Int
            val placeable: Placeable
            // A child whose j_2 data has e0 set is measured with constraints built from exactly
            // the box's two derived dimensions, so the box size never depends on its measured
            // size.
            if (childData != null && childData.e0) {
                width = q3.a_2.j(constraints)
                height = q3.a_2.i(constraints)
                placeable = measurable.a(p3.r_2.d(q3.a_2.j(constraints), q3.a_2.i(constraints)))
            } else {
                placeable = measurable.a(childConstraints)
                // The larger value wins: a derived width of 0 and a child width of 120 give 120,
                // while a derived width of 200 and a child width of 120 give 200.
                width = Math.max(q3.a_2.j(constraints), placeable.width)
                height = Math.max(q3.a_2.i(constraints), placeable.height)
            }

            return scope.J(
                width,
                height,
                lines,
                o_2(placeable, measurable, scope, width, height, this)
            )
        }

        // Slots for flagged children stay null until the second pass. The IntRefs let the
        // placement lambda read the final width and height after measuring ends.
        val placeables = arrayOfNulls<Placeable>(list.size)
        val widthRef = Ref.IntRef()
        widthRef.element = q3.a_2.j(constraints)
        val heightRef = Ref.IntRef()
        heightRef.element = q3.a_2.i(constraints)
        val measuredCount = list.size
        var hasMatchParent = false
        // The first pass measures every unflagged child and raises the box width and height to the
        // largest child seen.
        for (index in 0 until measuredCount) {
            val measurable = list[index]
            val childData = measurable.q() as? j_2
            if (childData != null && childData.e0) {
                hasMatchParent = true
            } else {
                val placeable = measurable.a(childConstraints)
                placeables[index] = placeable
                widthRef.element = Math.max(widthRef.element, placeable.width)
                heightRef.element = Math.max(heightRef.element, placeable.height)
            }
        }

        // children that fill the box are measured once the box size is known
        if (hasMatchParent) {
            val boxWidth = widthRef.element
            // A bounded width of 300 is passed as 300 and 300, while an unbounded one
            // (Int.MAX_VALUE) is passed as 0 and Int.MAX_VALUE. Height is handled the same way.
            val minWidth = if (boxWidth != Int.MAX_VALUE) boxWidth else 0
            val boxHeight = heightRef.element
            val matchConstraints = y1.g_2.a(minWidth, boxWidth, if (boxHeight != Int.MAX_VALUE) boxHeight else 0, boxHeight)
            val matchCount = list.size
            for (index in 0 until matchCount) {
                val measurable = list[index]
                val childData = measurable.q() as? j_2
                if (childData != null && childData.e0) {
                    placeables[index] = measurable.a(matchConstraints)
                }
            }
        }

        // Placement runs later through DispatchLambda case 0, which walks every slot of
        // placeables, so each slot must be filled by one of the two passes.
        return scope.J(
            widthRef.element,
            heightRef.element,
            lines,
            DispatchLambda(placeables, list, scope, widthRef, heightRef, this, 0)
        )
    }

    override fun e(
        scope: x2.d1_2,
        list: List<v2.l0_2>,
        i: Int
    ): Int {
        return q2.a_2.j(this, scope, list, i)
    }

    /**
     * Equality and the hash use only alignment and propagateMinConstraints, so two policies built
     * with equal values are interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxMeasurePolicy) return false

        if (alignment != other.alignment) return false
        if (propagateMinConstraints != other.propagateMinConstraints) return false

        return true
    }

    override fun hashCode(): Int {
        var result = alignment.hashCode()
        result = 31 * result + propagateMinConstraints.hashCode()
        return result
    }

    override fun toString(): String {
        return "BoxMeasurePolicy(alignment=$alignment, propagateMinConstraints=$propagateMinConstraints)"
    }
}
