package app.ui.sendasoy

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.runtime.State
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel

/**
 * Variant 0 runs the search on the keyboard action, variant 1 stores the typed text and
 * searches again when it is blank.
 */
internal class SearchFieldLambda private constructor(
    private val variant: Int,
    private val viewModel: SendAsoyViewModel,
    private val firstState: State<String>,
    private val secondState: MutableState<String>,
    private val thirdState: MutableState<String>,
) : (Any?) -> Unit {

    /**
     * The two public constructors differ only in parameter order. This one, with secondState
     * first, selects variant 1, so swapping the arguments changes behavior.
     */
    constructor(
        viewModel: SendAsoyViewModel,
        secondState: MutableState<String>,
        firstState: State<String>,
        thirdState: MutableState<String>,
    ) : this(1, viewModel, firstState, secondState, thirdState)

    constructor(
        viewModel: SendAsoyViewModel,
        firstState: State<String>,
        secondState: MutableState<String>,
        thirdState: MutableState<String>,
    ) : this(0, viewModel, firstState, secondState, thirdState)

    override fun invoke(data: Any?) {
        when (variant) {
            0 -> {
                // Any other argument type throws ClassCastException.
                data as KeyboardActionScope

                // Searches with firstState, secondState, thirdState in that order.
                SendAsoyViewModel.fetchHistory(viewModel, firstState.value, secondState.value, thirdState.value, null, 8)

                data.defaultKeyboardAction(ImeAction.Done)
            }

            else -> {
                data as String

                secondState.value = data

                // Searches only when isBlank returns true for the new text. The argument order
                // here is first, third, second, unlike variant 0.
                if (data.isBlank())
                    SendAsoyViewModel.fetchHistory(viewModel,
                        firstState.value, thirdState.value, secondState.value, null, 8,
                    )
            }
        }
    }
}
