/*
 * Handles leaving or submitting a form whose name is held in nameState. Variants 0 and 1 guard
 * against leaving; any other variant navigates using the name and clears the dialog.
 */
package app.ui.sendasoy

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

class SubmitActionLambda(
    private val navController: NavController,
    private val nameState: MutableState<Any>,
    private val dialogState: MutableState<Any>,
    private val variant: Int
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {
                // A non-blank name raises UNSAVED_DATA instead of leaving, while an empty or
                // whitespace-only name pops the back stack. nameState must hold a String.
                if (!(nameState.value as String).isBlank()) {
                    dialogState.value = DialogType.UNSAVED_DATA
                } else {
                    navController.popBackStack()
                }
            }

            1 -> {
                if (!(nameState.value as String).isBlank()) {
                    dialogState.value = DialogType.UNSAVED_DATA
                } else {
                    navController.popBackStack()
                }
            }

            else -> {
                // A name of "Kertas" gives the route "RECYCLE_INDUSTRY/Kertas".
                val encodedData = "RECYCLE_INDUSTRY/${nameState.value as String}"

                navController.navigate(
                    encodedData
                )

                // Runs after navigate has been called, so the dialog is cleared once navigation is
                // requested.
                dialogState.value = DialogType.NONE
            }
        }
    }
}
