/*
 * Two-argument composable body with no captured values that, unless it returns early, makes one
 * r7_2.b call labelled by the close string resource.
 */
package com.lorvaria.banksampah.utility

import b0.f_2

import com.lorvaria.banksampah.R

import i2.u_2

import kotlin.jvm.internal.Lambda

import app.ui.compose.r7_2

import q1.m_2
import q1.q_2

import y1.g_2

internal object ComposableComponentsLambda3 : Lambda<Unit>(2), (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // Unlike the add_item call in ComposableComponentsLambda2, this passes u_2.e as the fourth
        // argument where that one passes 0L.
        r7_2.b(f_2.I(), g_2.t0(R.string.close, composer), null, u_2.e, composer, 3072, 4)
    }
}
