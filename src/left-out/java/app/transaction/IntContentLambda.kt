/*
 * Shows the captured value with PriceText in mode 0 or with RupiahAmountText otherwise, passing
 * the captured flags with bit 0x1 set through q1.r_2.o and ignoring the incoming Int.
 */
package app.transaction

import app.transactionhistory.ui.TransactionHistoryUiKt
import kotlin.jvm.internal.Lambda

class IntContentLambda(
    val value: Int,
    val changedFlags: Int,
    val mode: Int
) : Lambda<Unit>(2), Function2<q1.m_2, Int, Unit> {

    override fun invoke(p1: q1.m_2, p2: Int) {
        when (mode) {
            0 -> {
                TransactionScreens.PriceText(value, p1, q1.r_2.o(changedFlags or 0x1))
            }

            else -> {
                TransactionHistoryUiKt.RupiahAmountText(value, p1, q1.r_2.o(changedFlags or 0x1))
            }
        }
    }
}
