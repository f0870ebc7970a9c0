/*
 * Builds a new Compose MutableState<Any> on each invoke, with the initial value chosen by the
 * constructor index. As a () -> MutableState<Any>, it can be passed wherever a state factory is
 * expected. The companion's providers are shared instances, yet every call still returns a new
 * state.
 */
package app.trash.remote

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class InitialStateProvider(private val index: Int) : () -> MutableState<Any> {
    override fun invoke(): MutableState<Any> {
        // Any unmatched index, such as 7, falls to the else branch and starts as an empty string,
        // like indexes 2, 3, 5 and 6.
        return when(index) {
            0 -> mutableStateOf(EditMode.NONE, structuralEqualityPolicy())
            1 -> mutableStateOf(true, structuralEqualityPolicy())
            2 -> mutableStateOf("", structuralEqualityPolicy())
            3 -> mutableStateOf("", structuralEqualityPolicy())
            4 -> mutableStateOf(false, structuralEqualityPolicy())
            5 -> mutableStateOf("", structuralEqualityPolicy())
            6 -> mutableStateOf("", structuralEqualityPolicy())
            else -> mutableStateOf("", structuralEqualityPolicy())
        }
    }

    companion object {
        val editModeState = InitialStateProvider(0)
        val trueState = InitialStateProvider(1)
        val emptyTextState = InitialStateProvider(2)
        val emptyTextStateB = InitialStateProvider(3)
        val falseState = InitialStateProvider(4)
        val emptyTextStateC = InitialStateProvider(5)
        val emptyTextStateD = InitialStateProvider(6)
        val emptyTextStateE = InitialStateProvider(7)
    }
}
