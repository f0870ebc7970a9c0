/*
 * Provides five content lambdas that take an a1_2 scope, a composer and a changed-flags int; none
 * of them reads the scope. Each masks changed with 81 and returns early through U() only when the
 * result is 16 and G() returns true. ZERO, TWO and FOUR emit a single text from the cancel, save
 * and no strings. ONE and THREE each emit the logout icon, then a call built from c2.o_2.b and 8,
 * then a text. THREE's icon takes the x field of the x3_2 read through m(z3_2.a), and its text is
 * yes while the icon's label stays logout.
 */
package app.ui.setting

import com.lorvaria.banksampah.R
import app.ui.compose.IconKt
import app.ui.compose.TextKt
import app.ui.compose.x3_2
import app.ui.compose.z3_2
import q1.ComposerImpl
import q1.m_2
import app.data.session.a1_2

internal object ThemeButtonContent {
   val ZERO = object : Function3<a1_2, m_2, Int, Unit> {
      // Mask 81 keeps bits 0, 4 and 6: changed = 16 or 48 gives 16 and the G() check runs, while
      // changed = 17 or 80 keeps 17 or 80 and the text is emitted.
      override fun invoke(scope: a1_2, composer: m_2, changed: Int) {
        // Skip when the composer reports that nothing changed
        if ((changed and 81) == 16) {
            // This cast runs only on the skip path; if G() returns false, control falls through to
            // the text.
            val composerImpl = composer as ComposerImpl
            if (composerImpl.G()) {
               composerImpl.U()
               return
            }
        }
        TextKt.b(
           y1.g_2.t0(R.string.cancel, composer),
           null,
           0L,
           0L,
           null,
           null,
           null,
           0L,
           null,
           null,
           0L,
           0,
           false,
           0,
           0,
           null,
           null,
           composer,
           0,
           0,
           131070
        )
      }
   }
   val ONE = object : Function3<a1_2, m_2, Int, Unit> {
      override fun invoke(scope: a1_2, composer: m_2, changed: Int) {
        if ((changed and 81) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.G()) {
               composerImpl.U()
               return
            }
        }
        IconKt.b(
           x.d_2.T(),
           y1.g_2.t0(R.string.logout, composer),
           null,
           0L,
           composer,
           0,
           12
        )
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.q(c2.o_2.b, 8), composer)
        TextKt.b(
           y1.g_2.t0(R.string.logout, composer),
           null,
           0L,
           0L,
           null,
           null,
           null,
           0L,
           null,
           null,
           0L,
           0,
           false,
           0,
           0,
           null,
           null,
           composer,
           0,
           0,
           131070
        )
      }
   }
   val TWO = object : Function3<a1_2, m_2, Int, Unit> {
      override fun invoke(scope: a1_2, composer: m_2, changed: Int) {
        if ((changed and 81) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.G()) {
               composerImpl.U()
               return
            }
        }
        // TWO alone adds a modifier built from c2.o_2.b and 6, and its flag ints are 48 and 131068
        // where ZERO and FOUR pass 0 and 131070.
        TextKt.b(
           y1.g_2.t0(R.string.save, composer),
           androidx.compose.foundation.layout.a_2.m(c2.o_2.b, 6),
           0L,
           0L,
           null,
           null,
           null,
           0L,
           null,
           null,
           0L,
           0,
           false,
           0,
           0,
           null,
           null,
           composer,
           48,
           0,
           131068
        )
      }
   }
   val THREE = object : Function3<a1_2, m_2, Int, Unit> {
      override fun invoke(scope: a1_2, composer: m_2, changed: Int) {
        if ((changed and 81) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.G()) {
               composerImpl.U()
               return
            }
        }
        // Unlike ONE, this cast is unconditional, so THREE needs a ComposerImpl even without the
        // skip branch; its last int is 4 rather than ONE's 12.
        IconKt.b(
           x.d_2.T(),
           y1.g_2.t0(R.string.logout, composer),
           null,
           ((composer as ComposerImpl).m(z3_2.a) as x3_2).x,
           composer,
           0,
           4
        )
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.q(c2.o_2.b, 8), composer)
        TextKt.b(
           y1.g_2.t0(R.string.yes, composer),
           null,
           0L,
           0L,
           null,
           null,
           null,
           0L,
           null,
           null,
           0L,
           0,
           false,
           0,
           0,
           null,
           null,
           composer,
           0,
           0,
           131070
        )
      }
   }
   val FOUR = object : Function3<a1_2, m_2, Int, Unit> {
      override fun invoke(scope: a1_2, composer: m_2, changed: Int) {
        if ((changed and 81) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.G()) {
               composerImpl.U()
               return
            }
        }
        // FOUR has the same shape as ZERO, with the no string in place of cancel.
        TextKt.b(
           y1.g_2.t0(R.string.no, composer),
           null,
           0L,
           0L,
           null,
           null,
           null,
           0L,
           null,
           null,
           0L,
           0,
           false,
           0,
           0,
           null,
           null,
           composer,
           0,
           0,
           131070
        )
      }
   }
}
