/*
 * Composes the trash-list row at index p2. The row is marked selected when the selected state's
 * list contains that item, and a SelectItemAction with mode 6 is wired for the view model.
 */
package app.transaction

import app.selection.SelectItemAction
import com.lorvaria.banksampah.data.api.response.TrashListData
import com.lorvaria.banksampah.ui.transaction.TransactionViewModel
import kotlin.jvm.internal.Lambda

class TrashListItemsLambda(
    val items: List<TrashListData>,
    val selected: q1.o3_2,
    val viewModel: TransactionViewModel
) : Lambda<Unit>(4), Function4<x0.b_2, Int, q1.m_2, Int, Unit> {
    override fun invoke(p1: x0.b_2, p2: Int, p3: q1.m_2, p4: Int) {

        val changed = p4
        val changed1 = if ((p4 and 0xe) == 0) {
            p4 or (if ((p3 as q1.q_2).g(p1)) 0x4 else 0x2)
        } else {
            p4
        }
        // The 0x70 test reads the original p4. When changed2 masked by 0x2db equals 0x92 and G()
        // is true, U() is called instead of drawing the row.
        val changed2 = if ((changed and 0x70) == 0) {
            changed1 or (if ((p3 as q1.q_2).e(p2)) 0x20 else 0x10)
        } else {
            changed1
        }
        if ((changed2 and 0x2db) != 0x92 || !(p3 as q1.q_2).G()) {
            val item = items[p2]
            val contains = (selected.value as List<*>).contains(item)

            TransactionItems.TrashItemRow(
                item.namaItem,
                item.harga,
                item.satuan,
                contains,
                SelectItemAction(viewModel, 6, item),
                p3,
                0
            )
        } else {

            (p3 as q1.q_2).U()
        }

    }
}
