/*
 * A no-argument function that calls the stored callback with the inverse of flag; invoke just
 * delegates to invokeNegated.
 */
package app.functions

import kotlin.jvm.internal.Lambda

class NegatedInvoker(@JvmField val callback: Function1<Boolean, Unit>, @JvmField val flag: Boolean, @JvmField val mode: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        invokeNegated()
    }

    fun invokeNegated() { callback.invoke(!flag) }
}
