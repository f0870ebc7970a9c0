/*
 * Captures the FormField arguments at construction, so the composer can later rerun FormField with
 * identical inputs through invoke.
 */
package app.ui.sendasoy

import androidx.compose.runtime.Composer

/**
 * Recomposition lambda that calls [SendAsoyScreenParts.FormField] again with the captured arguments.
 */
internal class SubmitFormLambda(
    label: String,
    hint: String,
    value: String,
    unit: String,
    onAction: () -> Unit,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {

    private val label1: String = label

    private val hint1: String = hint

    private val value1: String = value

    private val unit1: String = unit

    private val onAction1: () -> Unit = onAction

    override fun invoke(parameter1: Composer, parameter2: Int) {
        // Sets the lowest bit of changedFlags before passing it through q1.r_2.o, so 6 becomes 7
        // and an odd value is unchanged. The incoming parameter2 is not used.
        SendAsoyScreenParts.FormField(
            label1, hint1, value1, unit1, onAction1, parameter1, q1.r_2.o(changedFlags or 0x1),
        )
    }
}
