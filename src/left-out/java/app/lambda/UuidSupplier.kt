package app.lambda

import java.util.UUID

import kotlin.jvm.internal.Lambda

/**
* Supplies a random UUID string in mode 0 and null in every other mode.
*/
class UuidSupplier(val mode: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Each call in mode 0 produces a new UUID, so results are never cached.
     */
    override fun invoke(): Any? {
        return kotlin.run {
            when (mode) {
                0    -> UUID.randomUUID().toString()
                else -> null
            }
        }
    }

    companion object {
        /**
         * This one uses mode 0, so it yields a random UUID string, not null.
         */
        val nullSupplierA = UuidSupplier(0)
        val nullSupplierB = UuidSupplier(1)
        val nullSupplierC = UuidSupplier(2)
    }
}
