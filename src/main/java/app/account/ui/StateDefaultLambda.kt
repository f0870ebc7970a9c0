/*
 * Produces the starting value for one remembered slot of the account screen, picked by a fixed
 * index from 0 to 24. invoke dispatches on the index, and most branches call createState.
 * createState makes a second lookup on the same index to choose an empty string or false, then
 * wraps that value in a structurally compared MutableState. The companion holds one prebuilt
 * instance for each index, 25 in all.
 */
package app.account.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.jvm.internal.Lambda

/**
 * Supplies the initial value of one of the account screen's remembered states, chosen by [index].
 * Most indices yield a [MutableState] holding an empty string or `false`.
 */
class StateDefaultLambda(
    private val index: Int
) : Lambda<Any>(0), Function0<Any> {

    /**
     * An index outside 0 to 24 falls through to else and still gets a state; createState gives it
     * false because it is not in the string list.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> createState()
            // Only index 1 yields an integer state starting at 0, rather than a string or boolean
            // state.
            1 -> androidx.compose.runtime.mutableIntStateOf(0)
            2 -> createState()
            3 -> createState()
            4 -> createState()
            5 -> createState()
            6 -> createState()
            7 -> createState()
            8 -> createState()
            9 -> createState()
            10 -> createState()
            11 -> createState()
            12 -> createState()
            13 -> createState()
            // Index 14 returns Unit, not a state, so a reader of stateDefault14 cannot treat the
            // result as a MutableState.
            14 -> Unit
            15 -> createState()
            16 -> createState()
            17 -> createState()
            18 -> createState()
            19 -> createState()
            20 -> createState()
            21 -> createState()
            22 -> createState()
            23 -> createState()
            else -> createState()
        }
    }

    /**
     * Each instance here is shared, and invoking it again makes a new state each time.
     */
    companion object {
        val stateDefault0: StateDefaultLambda = StateDefaultLambda(0)
        val stateDefault1: StateDefaultLambda = StateDefaultLambda(1)
        val stateDefault2: StateDefaultLambda = StateDefaultLambda(2)
        val stateDefault3: StateDefaultLambda = StateDefaultLambda(3)
        val stateDefault4: StateDefaultLambda = StateDefaultLambda(4)
        val stateDefault5: StateDefaultLambda = StateDefaultLambda(5)
        val stateDefault6: StateDefaultLambda = StateDefaultLambda(6)
        val stateDefault7: StateDefaultLambda = StateDefaultLambda(7)
        val stateDefault8: StateDefaultLambda = StateDefaultLambda(8)
        val stateDefault9: StateDefaultLambda = StateDefaultLambda(9)
        val stateDefault10: StateDefaultLambda = StateDefaultLambda(10)
        val stateDefault11: StateDefaultLambda = StateDefaultLambda(11)
        val stateDefault12: StateDefaultLambda = StateDefaultLambda(12)
        val stateDefault13: StateDefaultLambda = StateDefaultLambda(13)
        val stateDefault14: StateDefaultLambda = StateDefaultLambda(14)
        val stateDefault15: StateDefaultLambda = StateDefaultLambda(15)
        val stateDefault16: StateDefaultLambda = StateDefaultLambda(16)
        val stateDefault17: StateDefaultLambda = StateDefaultLambda(17)
        val stateDefault18: StateDefaultLambda = StateDefaultLambda(18)
        val stateDefault19: StateDefaultLambda = StateDefaultLambda(19)
        val stateDefault20: StateDefaultLambda = StateDefaultLambda(20)
        val stateDefault21: StateDefaultLambda = StateDefaultLambda(21)
        val stateDefault22: StateDefaultLambda = StateDefaultLambda(22)
        val stateDefault23: StateDefaultLambda = StateDefaultLambda(23)
        val stateDefault24: StateDefaultLambda = StateDefaultLambda(24)
    }

    // Text states start empty, flag states start as false
    private fun createState(): MutableState<*> {
        val initialValue: Any = when (index) {
            // For example, index 7 is listed and gets a state holding "", while index 11 is not
            // listed and gets false; indices 1 and 14 never reach this code.
            0, 2, 7, 8, 9, 10, 12, 15, 16, 20, 21, 22, 23 -> ""
            else -> false
        }
        // With structural equality, writing a value equal to the current one, such as "" again, is
        // not counted as a change, so readers are not recomposed.
        return mutableStateOf(initialValue, structuralEqualityPolicy())
    }
}
