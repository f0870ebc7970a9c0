/*
 * A one-argument function that stores Unit under RequestKeys.markerKey in the holder it receives,
 * shared through one arity-1 instance.
 */
package app.functions

import properties.FieldWriter
import properties.MultiFieldHolder
import properties.RequestKeys
import kotlin.jvm.internal.Lambda

class ApplyConfig(arity: Int) : Lambda<Unit>(arity),
    Function1<MultiFieldHolder, Unit> {
    companion object {
        @JvmField val instance = ApplyConfig(1)
    }

    /**
     * The holder must also be a FieldWriter, or the cast throws ClassCastException.
     */
    override fun invoke(p0: MultiFieldHolder) {
        (p0 as FieldWriter).set(RequestKeys.markerKey, Unit)
    }
}
