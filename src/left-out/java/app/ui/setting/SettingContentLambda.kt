/*
 * Keeps seven stateless composable lambdas, each taking a composer and a changed-flags int and
 * emitting one icon or one text. Each label comes from a string resource, except FOUR, which shows
 * the literal "500". Every lambda first masks changed with 11; only when the result is 2 and
 * composerImpl.G() returns true does it call U() and return without emitting. FIVE alone reads
 * m(z3_2.a) from the composer, casts it to x3_2 and passes its w field where the other icons pass
 * 0L.
 */
package app.ui.setting

import com.lorvaria.banksampah.R
import app.ui.compose.IconKt
import app.ui.compose.TextKt
import app.ui.compose.x3_2
import app.ui.compose.z3_2
import q1.ComposerImpl
import q1.m_2

internal object SettingContentLambda {
   val ZERO = object : Function2<m_2, Int, Unit> {
      // Worked example: changed = 2 or 6 gives changed and 11 = 2, so the G() check runs; changed
      // = 0, 1 or 3 gives 0, 1 or 3, and the icon is emitted at once.
      override fun invoke(composer: m_2, changed: Int) {
        // Skip when the composer reports that nothing changed
        if ((changed and 11) == 2) {
            // The cast to ComposerImpl happens only on this path, so a different m_2
            // implementation throws here only when the masked value is 2.
            val composerImpl = composer as ComposerImpl
            // If G() returns false, the branch falls through and the content is emitted as if the
            // mask had not matched.
            if (composerImpl.G()) {
               composerImpl.U()
               return
            }
        }
        IconKt.b(
           b0.f_2.O(),
           y1.g_2.t0(R.string.refresh, composer),
           null,
           0L,
           composer,
           0,
           12
        )
      }
   }
   val ONE = object : Function2<m_2, Int, Unit> {
      override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 11) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.G()) {
               composerImpl.U()
               return
            }
        }
        // ONE passes a modifier built from c2.o_2.b and 1.0f plus the value p3.i_2(3), and its
        // flag ints are 48 and 130556 where the plain texts in TWO and SIX pass 0 and 131070.
        TextKt.b(
           y1.g_2.t0(R.string.logout_message, composer),
           androidx.compose.foundation.layout.d_2.d(c2.o_2.b, 1.0f),
           0L,
           0L,
           null,
           null,
           null,
           0L,
           null,
           p3.i_2(3),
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
           130556
        )
      }
   }
   val TWO = object : Function2<m_2, Int, Unit> {
      override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 11) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.G()) {
               composerImpl.U()
               return
            }
        }
        TextKt.b(
           y1.g_2.t0(R.string.theme, composer),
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
   val THREE = object : Function2<m_2, Int, Unit> {
      override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 11) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.G()) {
               composerImpl.U()
               return
            }
        }
        IconKt.b(
           u7.a_2.X(),
           y1.g_2.t0(R.string.edit, composer),
           null,
           0L,
           composer,
           0,
           12
        )
      }
   }
   val FOUR = object : Function2<m_2, Int, Unit> {
      override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 11) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.G()) {
               composerImpl.U()
               return
            }
        }
        // The literal "500" bypasses string resources, so it reads the same in every locale, and
        // the first flag int is 6 instead of 0.
        TextKt.b(
           "500",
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
           6,
           0,
           131070
        )
      }
   }
   val FIVE = object : Function2<m_2, Int, Unit> {
      override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 11) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.G()) {
               composerImpl.U()
               return
            }
        }
        // This second cast to ComposerImpl is unconditional, so FIVE requires a ComposerImpl even
        // when the skip branch is not taken; its last int is 4 where ZERO and THREE pass 12.
        IconKt.b(
           x.d_2.T(),
           y1.g_2.t0(R.string.logout, composer),
           null,
           ((composer as ComposerImpl).m(z3_2.a) as x3_2).w,
           composer,
           0,
           4
        )
      }
   }
   val SIX = object : Function2<m_2, Int, Unit> {
      override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 11) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.G()) {
               composerImpl.U()
               return
            }
        }
        // SIX uses the same logout string that FIVE gives its icon.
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
}
