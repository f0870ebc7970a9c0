/*
 * Shows a subtitle, number and value either as an InfoRow in mode 0 or as a TransactionSummaryCard
 * in any other mode, with the same argument order in both.
 */
package app.transaction

import app.transactionhistory.ui.TransactionHistoryUiKt
import kotlin.jvm.internal.Lambda

class TextContentLambda(
    val number: Int,
    val changedFlags: Int,
    val mode: Int,
    val subtitle: String,
    val value: String
) : Lambda<Unit>(2), Function2<q1.m_2, Int, Unit> {

    override fun invoke(p1: q1.m_2, p2: Int) {
        when (mode) {
            0 -> {
                // The flags are the captured ones with bit 0x1 set and passed through q1.r_2.o;
                // the call's own Int argument is not used.
                TransactionScreens.InfoRow(subtitle, number, value, p1, q1.r_2.o(changedFlags or 0x1))
            }

            else -> {
                TransactionHistoryUiKt.TransactionSummaryCard(
                    subtitle,
                    number,
                    value,
                    p1,
                    q1.r_2.o(changedFlags or 0x1)
                )
            }
        }

    }
}
