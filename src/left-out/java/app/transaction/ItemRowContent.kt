/*
 * Draws one row of a list of DetailsItem entries. The four-argument invoke unpacks its untyped
 * arguments, and the typed invoke reads the entry at position p1. It passes that entry's namaItem,
 * totalHarga and jumlah to a row function, and idx picks which one: TransactionDetailRow.detailRow
 * for 0 and TransactionHistoryUiKt.detailRow for any other value.
 */
package app.transaction

import app.transactionhistory.ui.TransactionHistoryUiKt
import com.lorvaria.banksampah.data.api.response.DetailsItem
import com.lorvaria.banksampah.data.api.response.Item

/**
 * idx is only compared with 0, and every element of mutableList that gets read must be a
 * DetailsItem.
 */
class ItemRowContent(
    val idx: Int,
    val mutableList: List<*>,
) : kotlin.jvm.internal.Lambda<Any?>(4), ib.g_2 {
    /**
     * The second and fourth arguments must be Numbers and the others the expected types, or the
     * casts throw ClassCastException.
     */
    override fun invoke(scope: Any?, file: Any?, p: Any?, p4: Any?): Any? {
        invoke(scope as x0.b_2, (file as Number).toInt(), p as q1.m_2, (p4 as Number).toInt())
        return wa.m_2.a
    }

    fun invoke(p0: x0.b_2, p1: Int, p2: q1.m_2, p3: Int) {
        when (idx) {
            0 -> {
                // If p3 has no bits under mask 0xe, i gets 4 or 2 depending on p2.g(p0), and bits
                // under 0x70 get 32 or 16 from e(p1) below.
                var i = if ((p3 and 0xe) == 0) {
                    p3 or (if ((p2 as q1.q_2).g(p0)) 4 else 2)
                } else {
                    p3
                }
                if ((p3 and 0x70) == 0) {
                    i = i or (if ((p2 as q1.q_2).e(p1)) 32 else 16)
                }

                // For example, p3 = 0x80 with g and e both false gives i = 0x92, so the test holds
                // and composer.G() decides whether to return without drawing. With g true, i =
                // 0x94, the masked value is 0x90, and the row is always drawn.
                if ((i and 0x2db) == 0x92) {
                    val composer = p2 as q1.q_2
                    if (composer.G()) {
                        composer.U()
                        return
                    }
                }

                // If p1 is outside mutableList the call throws, and if the element is not a
                // DetailsItem the cast throws.
                val item = mutableList[p1] as DetailsItem
                val item2: Item? = item.item
                // A null item, namaItem, totalHarga or jumlah falls back to "" or 0, so the row
                // function never receives null.
                val name = item2?.namaItem ?: ""
                val totalHarga = item.totalHarga ?: 0
                val jumlah = item.jumlah ?: ""
                TransactionDetailRow.detailRow(name, totalHarga, jumlah, p2, 0)
            }
            else -> {
                // The flag computation and skip test are the same as in branch 0; only the row
                // function at the end differs.
                var i = if ((p3 and 0xe) == 0) {
                    p3 or (if ((p2 as q1.q_2).g(p0)) 4 else 2)
                } else {
                    p3
                }
                if ((p3 and 0x70) == 0) {
                    i = i or (if ((p2 as q1.q_2).e(p1)) 32 else 16)
                }

                if ((i and 0x2db) == 0x92) {
                    val composer = p2 as q1.q_2
                    if (composer.G()) {
                        composer.U()
                        return
                    }
                }

                val item3 = mutableList[p1] as DetailsItem
                val item4: Item? = item3.item
                val name = item4?.namaItem ?: ""
                val totalHarga = item3.totalHarga ?: 0
                val jumlah = item3.jumlah ?: ""
                TransactionHistoryUiKt.detailRow(name, totalHarga, jumlah, p2, 0)
            }
        }
    }
}
