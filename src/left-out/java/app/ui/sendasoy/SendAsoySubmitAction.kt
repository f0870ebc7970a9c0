package app.ui.sendasoy

import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel

import q1.f1_2
import q1.o3_2

/**
 * mode is fixed by which public constructor was used: 1 for the first, 0 for the second.
 */
public class SendAsoySubmitAction private constructor(
    public val mode: Int,
    public val viewModel: SendAsoyViewModel,
    public val mainTextState: o3_2,
    public val noteState: f1_2,
    public val extraNoteState: f1_2
) : () -> Any {
    public constructor(
        viewModel: SendAsoyViewModel,
        mainTextState: f1_2,
        noteState: f1_2,
        extraNoteState: f1_2
    ) : this(1, viewModel, mainTextState, noteState, extraNoteState)

    public constructor(
        viewModel: SendAsoyViewModel,
        noteState: f1_2,
        extraNoteState: f1_2,
        mainTextState: o3_2
    ) : this(0, viewModel, mainTextState, noteState, extraNoteState)

    public override fun invoke(): Any {
        submit()
        return Unit
    }

    public fun submit() {
        if (mode == 0) {
            // The notes are cleared before submitting, and only the main text is passed on, with
            // null for the rest.
            noteState.setValue("")
            extraNoteState.setValue("")
            SendAsoyViewModel.e(
                viewModel,
                mainTextState.value as String,
                null,
                null,
                null,
                14
            )
        } else {
            // All three values are cast to String, so a state holding null or a non-String throws
            // here.
            SendAsoyViewModel.e(
                viewModel,
                mainTextState.value as String,
                noteState.value as String,
                extraNoteState.value as String,
                null,
                8
            )
        }
    }
}
