/*
 * Captures a drawable resource id and a description; each run turns the id into a painter through
 * g_2.h0 and passes both to r7_2.a.
 */
package com.lorvaria.banksampah.utility

import kotlin.jvm.internal.Lambda

import app.ui.compose.r7_2

import q1.m_2
import q1.q_2

import y1.g_2

/**
 * image must be a resource id g_2.h0 accepts; nothing here checks it.
 */
internal class ImageIconContent(
    private val image: Int,
    private val description: String
) : Lambda<Unit>(2), (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        r7_2.a(g_2.h0(image, composer), description, null, 0L, composer, 8, 12)
    }
}
