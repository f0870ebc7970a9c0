/*
 * Each invoke calls the captured onDismiss exactly once, with no other effect.
 */
package com.lorvaria.banksampah.utility

import kotlin.jvm.internal.Lambda

internal class ZoomableCloseClick(
    private val onDismiss: () -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onDismiss.invoke()
    }
}
