/*
 * Closes whatever dialog is showing by setting the shared dialog state back to NONE.
 */
package app.profile

import androidx.compose.runtime.MutableState
import com.lorvaria.banksampah.utility.Helper

class ResetDialogStateAction(
    private val dialogState: MutableState<Helper.DialogState>
) : () -> Unit {
    override fun invoke() {
        dialogState.value = Helper.DialogState.NONE
    }
}
