/*
 * Emits one of four composables chosen by variant, each fed the stored text: an icon taking it as
 * its second argument (0), a text with a modifier built from c2.o_2.b, 16 and 8 (1),
 * TransactionSummaryCard (2), or a plain text (any other value). Variants 0, 1 and the default
 * repeat the changed-and-11 skip check, while variant 2 calls the card with no check. The bits
 * masked into each call's flags come from callerChanged, not from the changed argument.
 */
package app.ui.setting

import app.transactionhistory.ui.TransactionHistoryUiKt
import j3.d0_2
import app.ui.compose.IconKt
import app.ui.compose.TextKt
import q1.ComposerImpl
import q1.m_2

class TextComposable(
    private val callerChanged: Int,
    private val variant: Int,
    private val text: String
) : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        val callerFlags = this.callerChanged

      when (this.variant) {
         0 -> {
           // Skip when the composer reports that nothing changed
           if ((changed and 11) == 2) {
               val composerImpl = composer as ComposerImpl
               if (composerImpl.G()) {
                  composerImpl.U()
                  return
               }
           }
           // callerFlags and 112 keeps bits 4 to 6 in place; callerFlags = 20 passes 16.
           IconKt.b(
              ma.f_2.R(),
              this.text,
              null,
              0L,
              composer,
              callerFlags and 112,
              12
           )
         }

         1 -> {
           if ((changed and 11) == 2) {
               val composerImpl = composer as ComposerImpl
               if (composerImpl.G()) {
                  composerImpl.U()
                  return
               }
           }
           // Kotlin infix calls share one precedence and run left to right, so the and applies
           // before the or; callerFlags = 6 gives 6 or 196656 = 196662.
           TextKt.b(
              this.text,
              androidx.compose.foundation.layout.a_2.n(c2.o_2.b, 16, 8),
              0L,
              0L,
              null,
              d0_2.X,
              null,
              0L,
              null,
              null,
              0L,
              2,
              false,
              1,
              0,
              null,
              null,
              composer,
              callerFlags and 14 or 196656,
              3120,
              120796
           )
         }

         2 -> {
            // Bit 0 is set before q1.r_2.o is called; callerFlags = 4 becomes 5.
            val updatedFlags: Int = q1.r_2.o(callerFlags or 1)
            TransactionHistoryUiKt.TransactionSummaryCard(this.text, composer, updatedFlags)
         }

         else -> {
           if ((changed and 11) == 2) {
               val composerImpl = composer as ComposerImpl
               if (composerImpl.G()) {
                  composerImpl.U()
                  return
               }
           }
           // shr 3 then and 14 moves bits 4 to 6, the same bits variant 0 keeps in place, down to
           // bits 1 to 3; callerFlags = 48 gives 6.
           TextKt.b(
              this.text,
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
              callerFlags shr 3 and 14,
              0,
              131070
           )
         }
      }
   }
}
