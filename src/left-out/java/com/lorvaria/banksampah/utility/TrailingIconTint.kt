/*
 * Draws the captured drawable resource with r7_2.a and no description, passing field a of the
 * value held by the composition local z3_2.a as the fourth argument.
 */
package com.lorvaria.banksampah.utility

import kotlin.jvm.internal.Lambda

import app.ui.compose.r7_2
import app.ui.compose.x3_2
import app.ui.compose.z3_2

import q1.m_2
import q1.p3_2
import q1.q_2

import y1.g_2

internal class TrailingIconTint(
    private val icon: Int?,
    private val dirty1: Int
) : Lambda<Unit>(2), (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // icon must be non-null by now; a null id throws NullPointerException before r7_2.a is
        // reached.
        val painter = g_2.h0(icon!!, composer)
        val localKey: p3_2 = z3_2.a
        r7_2.a(painter, null, null, ((composer as q_2).m(localKey) as x3_2).a, composer, 56, 4)
    }
}
