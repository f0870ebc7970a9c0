/*
 * A one-argument function that passes the holder it receives, together with its stored flag, to
 * AccountRequest.setFlag.
 */
package app.functions

import properties.AccountRequest
import properties.MultiFieldHolder
import kotlin.jvm.internal.Lambda

class FlagSetter(@JvmField val mode: Int, @JvmField val flag: Boolean) : Lambda<Unit>(1), Function1<MultiFieldHolder, Unit> {
    override fun invoke(p0: MultiFieldHolder) { AccountRequest.setFlag(p0, flag) }
}
