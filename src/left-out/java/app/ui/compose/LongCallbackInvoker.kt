/*
 * Delivers a captured Long when called, either to a captured function or to an owner reached
 * through a captured node.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class LongCallbackInvoker(
    val source: Any?,
    val value: Long,
    val mode: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        perform()
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun perform() {
        when (mode) {
            0 -> {
                (source as Function1<Long, Any?>).invoke(value)
            }
            else -> {
                // A null owner throws NullPointerException at !!. An owner that is not an x2.w_2
                // throws ClassCastException.
                val owner = (source as x2.n0_2).a().A0()
                (owner!! as x2.w_2).a(value)
            }
        }
    }
}
