/*
 * Switches the shared dialog state to the date picker when the permission flag, read once per
 * call, is true; otherwise the dialog state stays as it was.
 */
package app.profile

import androidx.compose.runtime.MutableState
import com.lorvaria.banksampah.utility.Helper

class DatePickerTrigger(
    private val permissionState: MutableState<Boolean>,
    private val dialogState: MutableState<Helper.DialogState>
) : () -> Unit {
    override fun invoke() {
        val permissionGranted = permissionState.value
        when {
            permissionGranted -> dialogState.value = Helper.DialogState.DATE_PICKER
        }
    }
}
