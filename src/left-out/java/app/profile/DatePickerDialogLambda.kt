/*
 * Dialog body that draws a date picker bound to dateState, with a headline built from
 * DatePickerFieldLambda. The variants differ only in which title slot they pass and in the key
 * given to ResourceUtils.composableLambda; variant 3 and any larger value take the else branch.
 * Each branch hands its own number to DatePickerFieldLambda, so variant 0 gets that class's first
 * branch and 1 to 3 its second.
 */
package app.profile

import app.transactionhistory.ui.TransactionHistoryComposables
import app.ui.screens.DialogComposables
import app.ui.screens.ScreenComposables
import c2.Modifier
import lambdas.ResourceUtils
import app.ui.compose.DatePickerKt
import app.ui.compose.DatePickerState
import q1.Composer
import q1.ComposerImpl
import lambdas.r2_2
import app.data.session.ColumnScope

/**
 * Content of a DatePickerDialog: a date picker whose headline is a [DatePickerFieldLambda]
 * showing the selected date; the variant picks the title slot.
 */
class DatePickerDialogLambda(
  val scrollState: r2_2,
  val dateState: DatePickerState,
  val variant: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {

  override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
    val modifier = Modifier
    when (variant) {
      0 -> {
        // Each branch checks for a skip first and returns without drawing, so a skipped group
        // keeps the picker from the last composition.
        if (skipsGroup(p2, p3)) return
        // The integer passed to composableLambda differs in every branch, so each headline lambda
        // gets its own key.
        DatePickerKt.DatePicker(
          dateState,
          androidx.compose.foundation.a_2.m(modifier, scrollState),
          null,
          ProfileComposableKeys.datePickerTitle,
          ResourceUtils.composableLambda(p2, -1058042707, DatePickerFieldLambda(dateState, 0)),
          false,
          null,
          p2,
          27648,
          100,
        )
      }
      1 -> {
        if (skipsGroup(p2, p3)) return
        DatePickerKt.DatePicker(
          dateState,
          androidx.compose.foundation.a_2.m(modifier, scrollState),
          null,
          ScreenComposables.datePickerTitle,
          ResourceUtils.composableLambda(p2, 1536697539, DatePickerFieldLambda(dateState, 1)),
          false,
          null,
          p2,
          27648,
          100,
        )
      }
      2 -> {
        if (skipsGroup(p2, p3)) return
        DatePickerKt.DatePicker(
          dateState,
          androidx.compose.foundation.a_2.m(modifier, scrollState),
          null,
          DialogComposables.datePickerTitle,
          ResourceUtils.composableLambda(p2, 1620946211, DatePickerFieldLambda(dateState, 2)),
          false,
          null,
          p2,
          27648,
          100,
        )
      }
      else -> {
        if (skipsGroup(p2, p3)) return
        DatePickerKt.DatePicker(
          dateState,
          androidx.compose.foundation.a_2.m(modifier, scrollState),
          null,
          TransactionHistoryComposables.datePickerTitle,
          ResourceUtils.composableLambda(p2, -282811330, DatePickerFieldLambda(dateState, 3)),
          false,
          null,
          p2,
          27648,
          100,
        )
      }
    }
  }

  /** Skips the group when nothing changed and the composer allows skipping. */
  private fun skipsGroup(composer: Composer, changed: Int): Boolean {
    // Returns false, so the caller draws, unless the changed-mask test holds and the composer is
    // skipping; only then is skipToGroupEnd called and true returned.
    if ((changed and 81) != 16 || !((composer as ComposerImpl).skipping)) return false
    composer.skipToGroupEnd()
    return true
  }
}
