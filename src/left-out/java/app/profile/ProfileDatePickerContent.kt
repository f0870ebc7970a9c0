/*
 * Composes the date picker's action content. It works out whether a date is selected and remembers
 * a DatePickerSelectAction keyed on the picker state, selected-date state and dialog state. It
 * then passes that action, an end-padding modifier and the enabled flag to u7.a_2.i, with
 * ProfileComposables.dateButtonContent as the content.
 */
package app.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvaria.banksampah.utility.Helper

@OptIn(ExperimentalMaterial3Api::class)
class ProfileDatePickerContent(
    private val profileState: DatePickerState,
    private val selectedDate: MutableState<String>,
    private val dialogState: MutableState<Helper.DialogState>
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Drawing happens unless the masked change bits equal 2 and the composer allows skipping.
        // For example, p2 = 3 masks to 3, so it draws.
        if ((p2 and 0xb) != 2 || !p1.skipping) {
            // Stays disabled until the picker holds a selected date.
            val enabled = profileState.selectedDateMillis != null
            val modifier = Modifier.padding(end = 8.dp)
            // Remembered select action, recreated when any of its three keys changes
            p1.startReplaceableGroup(1618982084)
            // The non-short-circuit or makes all three changed checks run on every pass.
            val changed = p1.changed(profileState) or p1.changed(selectedDate) or p1.changed(dialogState)
            var action = p1.rememberedValue()
            // Composer.Empty on the first composition forces the action to be created.
            if (changed || action == Composer.Empty) {
                action = DatePickerSelectAction(profileState, selectedDate, dialogState)
                p1.updateRememberedValue(action)
            }
            p1.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            u7.a_2.i(
                action as () -> Unit,
                modifier,
                enabled,
                null,
                null,
                null,
                null,
                null,
                null,
                ProfileComposables.dateButtonContent,
                p1,
                805306416,
                504
            )
        } else {
            // Nothing changed, so the previously emitted content is kept.
            p1.skipToGroupEnd()
        }
    }
}
