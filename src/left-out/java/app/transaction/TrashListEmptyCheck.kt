package app.transaction

import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel
import kotlin.jvm.internal.Lambda

class TrashListEmptyCheck(
    private val viewModel: TrashListViewModel,
    private val items: q1.o3_2,
    private val query: q1.o3_2,
    private val dialogVisible: q1.f1_2,
    private val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke() {
        return checkEmpty()
    }

    /**
     * The list is reloaded for the current query only when it is empty. The dialog becomes visible
     * either way.
     */
    fun checkEmpty() {
        if ((items.getValue() as List<*>).isEmpty()) {
            viewModel.loadTrashList(query.getValue() as String)
        }
        dialogVisible.setValue(true)
    }
}
