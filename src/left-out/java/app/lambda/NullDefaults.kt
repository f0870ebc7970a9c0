/*
 * Holds a ProvidedLocal built from UuidSupplier mode 2, which supplies null.
 */
package app.lambda

import runtime.ProvidedLocal

object NullDefaults {
    val nullDefault: ProvidedLocal = kotlin.jvm.internal.j_2.z(
        UuidSupplier.nullSupplierC)
}
