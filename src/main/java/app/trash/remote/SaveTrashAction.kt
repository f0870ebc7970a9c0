/*
 * Handles the trash form's save press. It launches a reset of the sheet and fields in the given
 * scope, builds an add-or-edit request body from the current name, description and notes, and
 * starts the matching call according to the mode. Mode NONE starts no request; only the reset
 * runs.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.trash.remote

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.lorvaria.banksampah.data.api.response.AddEditTrashRequestBody
import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.SheetState

class SaveTrashAction(val storage: CoroutineScope, val dateRange: TrashListViewModel, val dataSource: SheetState, val mode: MutableState<EditMode>, val name: MutableState<String>, val nameError: MutableState<Boolean>, val description: MutableState<String>, val descriptionError: MutableState<Boolean>, val notes: MutableState<String>, val notesError: MutableState<Boolean>, val imageSrc: State<String>, val imageUrl: MutableState<String>) : Function0<Unit> {
    override operator fun invoke() {
        val resetAction = ResetFormState(dataSource, mode, name, nameError, description, descriptionError, notes, notesError)
        storage.launch(block = resetAction)
        val addEditTrashRequestBody = AddEditTrashRequestBody(name.value, description.value, notes.value)
        val currentMode: EditMode = mode.value
        if (currentMode == EditMode.ADD) {
            val selectedUrl: String = imageSrc.value
            // The request runs in viewModelScope, so it is bound to the view model's lifetime
            // rather than to storage.
            dateRange.viewModelScope.launch { addTrashCoroutine(dateRange, selectedUrl, addEditTrashRequestBody) }
        } else if (mode.value == EditMode.EDIT) {
            val selectedUrl: String = imageSrc.value
            // The current value of imageUrl is passed as the trashId of the edit call.
            val trashId: String = imageUrl.value
            dateRange.viewModelScope.launch { editTrashCoroutine(dateRange, selectedUrl, trashId, addEditTrashRequestBody) }
        }
    }
}
