/*
 * In mode 1, turns a list of numbers into a Vector3. In mode 0, it ignores its input and returns
 * Unit.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class ListToVector3Mapper(
    val mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Each mode has one shared, preallocated instance.
     */
    companion object { @JvmField val EmptyPlacement = ListToVector3Mapper(0); @JvmField val Restore = ListToVector3Mapper(1) }

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> Unit
            else -> {
                // Only indices 0 to 2 are read. A shorter list throws IndexOutOfBoundsException,
                // extra items are ignored, and a non-numeric item throws ClassCastException.
                val values = p1 as List<*>
                Vector3(
                    (values[0] as Number).toFloat(),
                    (values[1] as Number).toFloat(),
                    (values[2] as Number).toFloat()
                )
            }
        }
    }
}
