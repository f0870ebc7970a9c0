package app.compose

import kotlin.jvm.internal.Lambda

/**
 * Single-argument lambda over a captured value; the body is selected by [variant].
 */
class BoundFunctionWrapper(
    @JvmField val variant: Int,
    @JvmField val bound: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            // A null bound matches only a null argument.
            0 -> return p1 == bound
            // Other variants require a Number argument, or throw ClassCastException. They ignore
            // its value and always return bound.
            1 -> {
                (p1 as Number).toInt()
                return bound
            }

            else -> {
                (p1 as Number).toInt()
                return bound
            }
        }
    }
}
