/*
 * No-argument action whose mode, chosen by which public constructor is used, decides how
 * SendAsoyViewModel.fetchHistory is called with the main text. Mode 0 clears both note states and
 * fetches with null notes, while mode 1 passes both current notes.
 */
package app.ui.sendasoy

import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

public class SendAsoySubmitAction private constructor(
    public val mode: Int,
    public val viewModel: SendAsoyViewModel,
    public val mainTextState: State<*>,
    public val noteState: MutableState<String>,
    public val extraNoteState: MutableState<String>
) : () -> Unit {
    /**
     * Placing mainTextState second selects mode 1; the other constructor, which takes it last,
     * selects mode 0.
     */
    public constructor(
        viewModel: SendAsoyViewModel,
        mainTextState: State<*>,
        noteState: MutableState<String>,
        extraNoteState: MutableState<String>
    ) : this(1, viewModel, mainTextState, noteState, extraNoteState)

    public constructor(
        viewModel: SendAsoyViewModel,
        noteState: MutableState<String>,
        extraNoteState: MutableState<String>,
        mainTextState: State<*>
    ) : this(0, viewModel, mainTextState, noteState, extraNoteState)

    public override fun invoke() {
        submit()
    }

    public fun submit() {
        if (mode == 0) {
            // The notes are cleared before the fetch, which receives nulls rather than the cleared
            // values.
            noteState.value = ""
            extraNoteState.value = ""
            // mainTextState must hold a String in both modes, or the cast throws before
            // fetchHistory runs.
            SendAsoyViewModel.fetchHistory(
                viewModel,
                mainTextState.value as String,
                null,
                null,
                null,
                14
            )
        } else {
            SendAsoyViewModel.fetchHistory(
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
