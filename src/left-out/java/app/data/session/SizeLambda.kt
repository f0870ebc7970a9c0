/*
 * A function object with two cases chosen by caseIndex. Case 0 throws for any input, and every
 * other index turns size into a value through u7.a_2.F0, c2.a_2.b and q3.i_2.
 */
package app.data.session

import kotlin.jvm.internal.Lambda

class SizeLambda(val caseIndex: Int, val size: Float) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // no value can have the expected argument type here
                if (p1 != null) {
                    throw ClassCastException()
                }
                throw NullPointerException()
            }
            else -> {
                val offset = c2.a_2.b(u7.a_2.F0(size), 0)
                return q3.i_2(offset)
            }
        }
    }
}
