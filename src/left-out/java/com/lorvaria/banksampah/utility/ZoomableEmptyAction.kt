/*
 * A shared no-argument callback whose invoke does nothing when called.
 */
package com.lorvaria.banksampah.utility

import kotlin.jvm.internal.Lambda

internal object ZoomableEmptyAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }
}
