/*
 * Click handler that stores the given position in the shared index state and opens a history
 * dialog: kind 0 opens DETAIL, and any other kind opens DELETE.
 */
package app.ui.sendasoy

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class HistoryActionHandler(
    private val index: MutableIntState,
    private val dialogState: MutableState<HistoryDialogType>,
    private val kind: Int
) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        when (kind) {
            0 -> {
                index.intValue = value
                dialogState.value = HistoryDialogType.DETAIL
            }
            else -> {
                index.intValue = value
                dialogState.value = HistoryDialogType.DELETE
            }
        }
    }
}
