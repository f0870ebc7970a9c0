/*
 * Composes one lazy-list row for either of two screens, chosen by which constructor ran. Mode 0
 * indexes a list of AddedItem and shows an AddedItemRow whose ClickAction holds the item, the
 * TransactionViewModel and three state holders. Mode 1 indexes an array of names and calls
 * o1.p3_2.a with a selected flag, a HistoryFilterClick and a text lambda. Fields typed Any are
 * cast back according to the mode, so each field must hold what its constructor stored.
 */
package app.transaction

import app.compose.ClickAction
import app.filter.HistoryFilterClick
import app.text.TextLambda
import app.transactionhistory.ui.TransactionHistoryLambdas
import com.lorvaria.banksampah.ui.transaction.TransactionViewModel
import com.lorvaria.banksampah.ui.transactionhistory.TransactionHistoryViewModel
import kotlin.jvm.internal.Lambda

class TransactionItemsLambda : Lambda<Unit>, Function4<x0.b_2, Int, q1.m_2, Int, Unit> {
    val mode: Int
    val items: Any
    val modelOrSelection: Any
    val itemState: q1.o3_2
    val stateOrModel: Any
    val countState: q1.f1_2

    constructor(
        list: List<*>,
        model: TransactionViewModel,
        itemState: q1.o3_2,
        extraState: q1.e1_2,
        countState: q1.e1_2
    ) : super(4) {
        mode = 0
        items = list
        modelOrSelection = model
        this.itemState = itemState
        stateOrModel = extraState
        this.countState = countState
    }

    constructor(
        names: Array<Any?>,
        selection: q1.f1_2,
        historyModel: TransactionHistoryViewModel,
        itemState: q1.o3_2,
        countState: q1.f1_2
    ) : super(4) {
        mode = 1
        items = names
        modelOrSelection = selection
        stateOrModel = historyModel
        this.itemState = itemState
        this.countState = countState
    }

    /**
     * Builds changed bits from p4. If bits 0xe are clear, it adds 4 or 2 depending on g(p1); if
     * bits 0x70 are clear, it adds 32 or 16 depending on e(p2). With p4 = 128, g false and e false
     * give 146, which passes the 0x2db test, so when G() is true U() is called and nothing is
     * drawn. With p4 = 0 the masked result never reaches 146.
     */
    override fun invoke(p1: x0.b_2, p2: Int, p3: q1.m_2, p4: Int) {
        // Skip the item when the composer reports that nothing changed
        var changed = if ((p4 and 0xe) == 0) p4 or (if ((p3 as q1.q_2).g(p1)) 4 else 2) else p4
        if ((p4 and 0x70) == 0) {
            changed = changed or (if ((p3 as q1.q_2).e(p2)) 32 else 16)
        }
        if ((changed and 0x2db) == 146) {
            val composer = p3 as q1.q_2
            if (composer.G()) {
                composer.U()
                return
            }
        }
        when (mode) {
            0 -> {
                // p2 must be a valid index into the list and the element must be an AddedItem, or
                // the cast throws.
                val item = (items as List<*>)[p2] as AddedItem
                TransactionItems.AddedItemRow(
                    item.name,
                    item.price,
                    item.quantity,
                    item.unit,
                    ClickAction(
                        item,
                        modelOrSelection as TransactionViewModel,
                        itemState,
                        stateOrModel as q1.e1_2,
                        countState as q1.e1_2,
                        9
                    ),
                    p3,
                    0
                )
            }

            else -> {
                val name = (items as Array<*>)[p2] as String
                // The 0xe bits of changed go to TextLambda together with the name and mode 3.
                val nameFlags = changed and 0xe
                val selection = modelOrSelection as q1.f1_2
                val selected = (selection.value as String) == name

                val selectedIcon =
                    if ((selection.value as String) == name) TransactionHistoryLambdas.selectedLeadingIcon else null
                o1.p3_2.a(
                    selected,
                    HistoryFilterClick(name, stateOrModel as TransactionHistoryViewModel, selection, itemState, countState),
                    y1.g_2.s(p3, 1628354123, TextLambda(nameFlags, 3, name)),
                    null,
                    false,
                    selectedIcon,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    p3,
                    384,
                    0,
                    4056
                )
            }
        }

    }
}
