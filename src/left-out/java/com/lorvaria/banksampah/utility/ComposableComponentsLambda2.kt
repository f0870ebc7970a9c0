/*
 * Draws a fixed sequence for a three-argument slot: an r7_2.b call labelled with the add_item
 * string, an a_2.d call given an 8 through d_2.q, then wc.b with the same add_item string and
 * g_2.Q(16).
 */
package com.lorvaria.banksampah.utility

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2

import c2.o_2

import com.lorvaria.banksampah.R

import kotlin.jvm.internal.Lambda

import app.ui.compose.r7_2
import app.ui.compose.wc

import p3.i_2

import q1.m_2
import q1.q_2

import app.data.session.a1_2

import y1.g_2

internal object ComposableComponentsLambda2 : Lambda<Unit>(3), (a1_2, m_2, Int) -> Unit {
    override fun invoke(scope: a1_2, composer: m_2, changed: Int) {
        // scope is never read; only changed and composer decide the early return.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        r7_2.b(oa.a_2.V(), g_2.t0(R.string.add_item, composer), null, 0L, composer, 0, 12)
        a_2.d(d_2.q(o_2.b, 8), composer)
        wc.b(g_2.t0(R.string.add_item, composer), null, 0L, g_2.Q(16), null, null, null, 0L, null, i_2(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130550)
    }
}
