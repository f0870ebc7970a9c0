package com.lorvaria.banksampah.utility

import kotlin.jvm.internal.Lambda

import q1.d1_2

internal class ZoomableOffsetReset(
    private val onDismiss: () -> Unit,
    private val offsetDelegate: d1_2
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Snap back unless the drag went past the dismiss threshold in either direction
        if (!(zoomableOffset(offsetDelegate) >= 700.0F) && !(zoomableOffset(offsetDelegate) <= -700.0F)) {
            // Offset 650 snaps to 0; exactly 700 or -700 already dismisses and leaves the offset
            // as is.
            setZoomableOffset(offsetDelegate, 0.0F)
        } else {
            onDismiss.invoke()
        }
    }
}
