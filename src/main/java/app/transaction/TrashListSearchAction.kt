/*
 * Button callback for the trash list. Modes 0 and 1 search with the query and the current text,
 * while mode 2 clears the text and reloads the whole list by query alone.
 */
package app.transaction

import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel
import kotlin.jvm.internal.Lambda

class TrashListSearchAction : Lambda<Unit>, Function0<Unit> {
    val mode: Int
    val model: TrashListViewModel
    val textState: androidx.compose.runtime.MutableState<Any?>
    val queryState: androidx.compose.runtime.State<Any?>

    /**
     * This constructor always sets mode 2 and takes the text state before the query state, the
     * reverse of the other constructor's order.
     */
    constructor(model: TrashListViewModel, textState: androidx.compose.runtime.MutableState<Any?>, queryState: androidx.compose.runtime.MutableState<Any?>) : super(0) {
        mode = 2
        this.model = model
        this.textState = textState
        this.queryState = queryState
    }

    constructor(model: TrashListViewModel, queryState: androidx.compose.runtime.State<Any?>, textState: androidx.compose.runtime.MutableState<Any?>, mode: Int) : super(0) {
        this.mode = mode
        this.model = model
        this.queryState = queryState
        this.textState = textState
    }

    override fun invoke() {
        when (mode) {
            0, 1 -> {
                model.searchTrash(queryState.value as String, textState.value as String)
            }

            else -> {
                textState.value = ""
                model.loadTrashList(queryState.value as String)
            }
        }
    }
}
