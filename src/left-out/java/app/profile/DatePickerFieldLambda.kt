/*
 * Draws one padded text line with the picker's selected day formatted through Helper, falling back
 * to the current time. Variant 0 and every other value produce the same output and differ only in
 * when the clock is read.
 */
package app.profile

import androidx.compose.foundation.layout.PaddingKt
import c2.Modifier
import com.lorvaria.banksampah.utility.Helper
import app.ui.compose.DatePickerState
import app.ui.compose.DatePickerStateImpl
import app.ui.compose.TextKt
import q1.Composer
import q1.ComposerImpl

/**
 * Headline content of a date picker: formats the picker state's selected millis (or the
 * current time when nothing is selected) as a DD/MM/YYYY string.
 */
class DatePickerFieldLambda(val pickerVariant: DatePickerState, val variant: Int) :
  Function2<Composer, Int, Unit> {

  override fun invoke(p1: Composer, p2: Int) {
    val modifier = Modifier
    when (variant) {
      0 -> {
        if ((p2 and 0xb) == 2 && (p1 as ComposerImpl).skipping) {
          p1.skipToGroupEnd()
        } else {
          // Variant 0 reads the clock before looking at the selection, so it reads it even when a
          // date is selected; the else branch reads it only when selectedMillis is null.
          val fallbackDate = System.currentTimeMillis()
          // The cast requires a DatePickerStateImpl; any other DatePickerState implementation
          // throws ClassCastException here.
          val selectedMillis = (pickerVariant as DatePickerStateImpl).selectedDateMillis
          val formattedDate =
            Helper.formattedDateToDDMMYYYY(
              Helper.convertMillisToDate(selectedMillis ?: fallbackDate),
            )
          TextKt.Text(
            formattedDate,
            PaddingKt.padding(modifier, 24.0f, 0.0f, 2),
            0L, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, p1, 48, 0, 131068,
          )
        }
      }
      else -> {
        if ((p2 and 0xb) == 2 && (p1 as ComposerImpl).skipping) {
          p1.skipToGroupEnd()
        } else {
          // With no selection, selectedMillis is null and today's date is shown instead; an
          // example is a freshly opened picker.
          val selectedMillis = (pickerVariant as DatePickerStateImpl).selectedDateMillis
          val formattedDate =
            Helper.formattedDateToDDMMYYYY(
              Helper.convertMillisToDate(
                selectedMillis ?: System.currentTimeMillis(),
              ),
            )
          TextKt.Text(
            formattedDate,
            PaddingKt.padding(modifier, 24.0f, 0.0f, 2),
            0L, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, p1, 48, 0, 131068,
          )
        }
      }
    }
  }
}
