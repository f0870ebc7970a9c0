@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.trash.remote

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

class ResetFormState(
    val label: SheetState,
    val mode: MutableState<EditMode>,
    val name: MutableState<String>,
    val nameError: MutableState<Boolean>,
    val description: MutableState<String>,
    val descriptionError: MutableState<Boolean>,
    val notes: MutableState<String>,
    val notesError: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * label.hide() runs first, then every field goes back to empty with its error flag cleared. Mode
     * NONE means a later save matches neither ADD nor EDIT.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        label.hide()
        this.mode.value = EditMode.NONE
        this.name.value = ""
        this.nameError.value = false
        this.description.value = ""
        this.descriptionError.value = false
        this.notes.value = ""
        this.notesError.value = false
    }
}
