/*
 * Switches the shared dialog state to the date picker when invoked, but only while the permission
 * flag is true; otherwise nothing changes.
 */
package app.profile

import androidx.compose.runtime.MutableState
import com.lorvaria.banksampah.utility.Helper

class DatePickerOpener(
    private val permissionGranted: MutableState<Boolean>,
    private val dialogState: MutableState<Helper.DialogState>
) : () -> Unit {
    override fun invoke() {
        if (permissionGranted.value) {
            dialogState.value = Helper.DialogState.DATE_PICKER
        }
    }
}
