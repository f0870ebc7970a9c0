/*
 * Holds a ProvidedLocal built from UuidSupplier mode 1, which supplies null.
 */
package app.lambda

import runtime.ProvidedLocal

object UuidDefaults {
    val uuidDefault: ProvidedLocal = kotlin.jvm.internal.j_2.z(
        UuidSupplier.nullSupplierB)
}
