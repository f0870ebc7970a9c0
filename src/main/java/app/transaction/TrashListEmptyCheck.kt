/*
 * On invoke, asks viewModel to load the trash list for the current query text when the items list
 * is empty, then sets dialogVisible to true.
 */
package app.transaction

import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel
import kotlin.jvm.internal.Lambda

class TrashListEmptyCheck(
    private val viewModel: TrashListViewModel,
    private val items: androidx.compose.runtime.State<Any?>,
    private val query: androidx.compose.runtime.State<Any?>,
    private val dialogVisible: androidx.compose.runtime.MutableState<Any?>,
    private val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke() {
        return checkEmpty()
    }

    fun checkEmpty() {
        if ((items.value as List<*>).isEmpty()) {
            viewModel.loadTrashList(query.value as String)
        }
        // This is set whether or not a load was requested.
        dialogVisible.value = true
    }
}
