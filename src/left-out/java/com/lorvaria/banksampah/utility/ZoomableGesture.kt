/*
 * Hands z_2.e a p0_2 built from a ZoomablePanHandler, which adds each delta to the shared offset,
 * and a ZoomableOffsetReset, which either zeroes that offset or calls onDismiss.
 */
package com.lorvaria.banksampah.utility

import q1.d1_2

import s2.a0_2

import tb.z_2

import u0.g0_2
import u0.l0_2
import u0.m0_2
import u0.p0_2
import u0.s0_2

internal suspend fun a0_2.zoomableGesture(
    onDismiss: () -> Unit,
    offsetDelegate: d1_2
) {
    val gestureConfig: g0_2 = s0_2.a
    z_2.e(this, p0_2(l0_2.S, ZoomablePanHandler(offsetDelegate), ZoomableOffsetReset(onDismiss, offsetDelegate), m0_2.S, null))
}
