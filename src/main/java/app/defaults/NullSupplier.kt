/*
 * A no-argument function that returns null on every call, shared through its companion instance.
 */
package app.defaults

import kotlin.jvm.internal.Lambda

class NullSupplier(arity: Int) : Lambda<Any?>(arity),
    Function0<Any?> {
    companion object {
        @JvmField val instance = NullSupplier(0)
    }

    override fun invoke(): Any? = null
}
