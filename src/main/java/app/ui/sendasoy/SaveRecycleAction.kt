package app.ui.sendasoy

import androidx.navigation.NavController
import androidx.compose.runtime.MutableState

// Leaves the screen only when both inputs are blank; otherwise asks about the unsaved input.
private fun SaveRecycleAction(
    navController: NavController,
    selectedTrash: MutableState<String>,
    price: MutableState<String>,
    dialog: MutableState<DialogType?>,
) {
    // Whitespace-only input counts as blank, so it is dropped without asking.
    if (selectedTrash.value.isBlank() && price.value.isBlank()) {
        navController.popBackStack()
    } else {
        dialog.value = DialogType.UNSAVED_DATA
    }
}
