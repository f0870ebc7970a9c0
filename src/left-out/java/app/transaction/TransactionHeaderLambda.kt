/*
 * Renders part of a transaction header from a response that may be null: mode 0 shows a
 * SummaryCard of atasNama and kategori, and any other mode shows totalHarga as PriceText.
 */
package app.transaction

import com.lorvaria.banksampah.data.api.response.TransactionResponse
import kotlin.jvm.internal.Lambda

class TransactionHeaderLambda(
    val response: TransactionResponse?,
    val mode: Int
) : Lambda<Unit>(3), Function3<r0.j0_2, q1.m_2, Int, Unit> {
    override fun invoke(p1: r0.j0_2, p2: q1.m_2, p3: Int) {
        when (mode) {
            0 -> {
                // A missing response, data or field becomes an empty string here, and 0 for the
                // price below.
                TransactionScreens.SummaryCard(
                    response?.data?.atasNama ?: "",
                    response?.data?.kategori ?: "",
                    p2,
                    0
                )
            }

            else -> {
                TransactionScreens.PriceText(response?.data?.totalHarga ?: 0, p2, 0)
            }
        }

    }
}
