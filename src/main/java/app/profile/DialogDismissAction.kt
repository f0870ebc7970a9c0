/*
 * Closes the dialog by setting the shared dialog state to NONE, without touching any selected
 * date.
 */
package app.profile

import androidx.compose.runtime.MutableState
import com.lorvaria.banksampah.utility.Helper

class DialogDismissAction(
    private val dialogState: MutableState<Helper.DialogState>
) : () -> Unit {
    override fun invoke() {
        dialogState.value = Helper.DialogState.NONE
    }
}
