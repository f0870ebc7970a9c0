/*
 * Builds the initial Compose states for a screen, choosing each one by a slot id fixed at
 * construction. The companion holds one shared instance for each id from 0 to 16. invoke returns
 * an int state for ids 4 and 9 and otherwise delegates to createState. createState maps the id to
 * a string, boolean, enum or date-string state. Each call builds a new state object, so callers
 * that share a slot instance still get states independent of each other.
 */
package app.ui.sendasoy

import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.neverEqualPolicy
import kotlin.jvm.internal.Lambda

class StateDefaults(@JvmField val id: Int) : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        @JvmField val slot0 = StateDefaults(0)
        @JvmField val slot1 = StateDefaults(1)
        @JvmField val slot2 = StateDefaults(2)
        @JvmField val slot3 = StateDefaults(3)
        @JvmField val slot4 = StateDefaults(4)
        @JvmField val slot5 = StateDefaults(5)
        @JvmField val slot6 = StateDefaults(6)
        @JvmField val slot7 = StateDefaults(7)
        @JvmField val slot8 = StateDefaults(8)
        @JvmField val slot9 = StateDefaults(9)
        @JvmField val slot10 = StateDefaults(10)
        @JvmField val slot11 = StateDefaults(11)
        @JvmField val slot12 = StateDefaults(12)
        @JvmField val slot13 = StateDefaults(13)
        @JvmField val slot14 = StateDefaults(14)
        @JvmField val slot15 = StateDefaults(15)
        @JvmField val slot16 = StateDefaults(16)
    }

    /**
     * Ids 4, 9, 16 and any id without a branch get an empty string here, and every branch uses
     * neverEqualPolicy.
     */
    fun createState(): MutableState<*> = when (id) {
        0 -> mutableStateOf("", neverEqualPolicy())
        1 -> mutableStateOf(FieldType.NONE, neverEqualPolicy())
        2 -> mutableStateOf("", neverEqualPolicy())
        3 -> mutableStateOf(false, neverEqualPolicy())
        5 -> mutableStateOf("", neverEqualPolicy())
        6 -> mutableStateOf(true, neverEqualPolicy())
        7 -> mutableStateOf(false, neverEqualPolicy())
        8 -> mutableStateOf("", neverEqualPolicy())
        10 -> mutableStateOf(false, neverEqualPolicy())
        // The date is read when the state is created, not when slot11 is built, so a later invoke
        // yields the date of that later moment.
        11 -> mutableStateOf(Helper.convertMillisToDate(System.currentTimeMillis()), neverEqualPolicy())
        12 -> mutableStateOf(OptionState.NONE, neverEqualPolicy())
        13 -> mutableStateOf("", neverEqualPolicy())
        14 -> mutableStateOf(false, neverEqualPolicy())
        15 -> mutableStateOf(true, neverEqualPolicy())
        else -> mutableStateOf("", neverEqualPolicy())
    }

    // Slots 4 and 9 hold int states; every other slot uses createState().
    override fun invoke(): Any? = when (id) {
        // Unlike the other slots, these int states are not created with neverEqualPolicy.
        4 -> mutableIntStateOf(0)
        9 -> mutableIntStateOf(0)
        else -> createState()
    }
}
