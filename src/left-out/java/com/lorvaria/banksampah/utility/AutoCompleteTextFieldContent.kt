/*
 * Supplies a three-argument composable body that either returns early or makes one a0.f_2.p call,
 * handing it an AutoCompleteTextFieldItems built from all six constructor values, so the list,
 * callbacks and expand state pass through unchanged.
 */
package com.lorvaria.banksampah.utility

import androidx.compose.foundation.layout.d_2

import c2.o_2

import q1.f1_2
import q1.m_2
import q1.q_2

import app.data.session.u_2

import kotlin.jvm.internal.Lambda

internal class AutoCompleteTextFieldContent(
    private val listData: List<String>,
    private val onValueChange: (String) -> Unit,
    private val isExpandDelegate: f1_2<Boolean>,
    private val dirty: Int,
    private val onAdditionAction: () -> Unit,
    private val dirty1: Int
) : Lambda<Unit>(3), (u_2, m_2, Int) -> Unit {
    override fun invoke(card: u_2, composer: m_2, changed: Int) {
        // Returns early only when changed masked with 0x51 equals 16 and G reports true; changed
        // 16 gives 16, but 17 gives 17 and always draws.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        a0.f_2.p(d_2.h(o_2.b, 0.0F, 150, 1), null, null, false, null, null, null, false, AutoCompleteTextFieldItems(listData, onValueChange, isExpandDelegate, dirty, onAdditionAction, dirty1), composer, 6, 254)
    }
}
