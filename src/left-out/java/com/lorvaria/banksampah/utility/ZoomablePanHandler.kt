/*
 * Adds each delta to the offset held by offsetDelegate, so moves of 30 then -10 from 0 leave 20,
 * which ZoomableOffsetReset later compares with 700 and -700.
 */
package com.lorvaria.banksampah.utility

import kotlin.jvm.internal.Lambda

import q1.d1_2

import s2.u_2

internal class ZoomablePanHandler(
    private val offsetDelegate: d1_2
) : Lambda<Unit>(2), (u_2, Float) -> Unit {
    override fun invoke(change: u_2, delta: Float) {
        setZoomableOffset(offsetDelegate, zoomableOffset(offsetDelegate) + delta)
    }
}
