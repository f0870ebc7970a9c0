/*
 * Submit callback for the trash list that ends by clearing focus in every mode. Mode 0 reloads the
 * list by query and empties the text, and any other mode searches with query and text.
 */
package app.transaction

import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel
import kotlin.jvm.internal.Lambda

class TrashListSubmitAction(
    val model: TrashListViewModel,
    val navigator: androidx.compose.ui.focus.FocusManager,
    val queryState: androidx.compose.runtime.State<Any?>,
    val textState: androidx.compose.runtime.MutableState<Any?>,
    val mode: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                model.loadTrashList(queryState.value as String)
                // The reload reads only the query, so clearing the text afterwards does not change
                // what is loaded.
                textState.value = ""
                navigator.clearFocus()
            }

            1 -> {
                model.searchTrash(queryState.value as String, textState.value as String)
                navigator.clearFocus()
            }

            else -> {
                model.searchTrash(queryState.value as String, textState.value as String)
                navigator.clearFocus()
            }
        }

    }
}
