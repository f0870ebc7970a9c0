/*
 * A click handler that writes the picker's selected date, formatted by Helper.convertMillisToDate,
 * into selectedDate and then closes the dialog by setting its state to NONE.
 */
package app.profile

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import com.lorvaria.banksampah.utility.Helper

@OptIn(ExperimentalMaterial3Api::class)
class DatePickerSelectAction(
    private val profileState: DatePickerState,
    private val selectedDate: MutableState<String>,
    private val dialogState: MutableState<Helper.DialogState>
) : () -> Unit {
    override fun invoke() {
        // With no selection, the stored date stays unchanged but the dialog still closes.
        profileState.selectedDateMillis?.let { millis ->
            selectedDate.value = Helper.convertMillisToDate(millis)
        }
        dialogState.value = Helper.DialogState.NONE
    }
}
