/*
 * Builds a fixed two-argument composable body with no captured state. It reads an arrangement and
 * alignment, turns them into a measure policy through t_2.a, and sets up one layout node from it.
 * It then fills the node with a single w9_2.a call that takes a color read from the composition
 * local z3_2.a. The calls from the first Z through q2.a_2.J run as one fixed sequence.
 */
package com.lorvaria.banksampah.utility

import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.layout.a_2

import c2.b_2
import c2.o_2

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.j_2

import app.ui.compose.w9_2
import app.ui.compose.x3_2
import app.ui.compose.z3_2

import q1.l2_2
import q1.m_2
import q1.q_2

import app.data.session.i_2
import app.data.session.t_2

internal object ComposableComponentsLambda1 : Lambda<Unit>(2), (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        val arrangement = i_2.e
        val alignment = b_2.d0
        val modifier = o_2.b
        val fillElement = d_2.c
        val composerImpl: q_2 = composer as q_2
        composerImpl.Z(-483455358)
        val measurePolicy = t_2.a(arrangement, alignment, composerImpl)
        composerImpl.Z(-1323940314)
        val keyHash = composerImpl.P
        val locals = composerImpl.p()
        val nodeFactory = x2.k_2.b
        val skippableContent = a_2.i(fillElement)
        // When the composer's a_3 is not a q1.d_2, u7.a_2.i0 is called and a NullPointerException
        // is thrown, so nothing below runs.
        if (composerImpl.a_3 !is q1.d_2) {
            u7.a_2.i0()
            throw NullPointerException()
        }
        composerImpl.c0()
        // When O is true the node is made through o with nodeFactory; otherwise n0 runs instead.
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.n0()
        }
        j_2.J(composerImpl, measurePolicy, x2.k_2.f)
        j_2.J(composerImpl, locals, x2.k_2.e)
        val hashSetter = x2.k_2.i
        // keyHash was read before node setup; the setter call runs when O is true or P() now
        // differs, e.g. keyHash 5 against P() 7.
        if (composerImpl.O || composerImpl.P() != keyHash) {
            q2.a_2.C(keyHash, composerImpl, keyHash, hashSetter)
        }
        q2.a_2.D(0, skippableContent, l2_2(composerImpl), composerImpl, 2058660585)
        // The color is field c of whatever z3_2.a holds at this point in composition.
        val color = (composerImpl.m(z3_2.a) as x3_2).c
        w9_2.a(d_2.n(modifier, 50), color, 0.0F, 0L, 0, composerImpl, 6, 28)
        q2.a_2.J(composerImpl, false, true, false, false)
    }
}
