/*
 * Writes a fixed value into a shared Compose state, picked by an integer variant, so one class can
 * serve as many different zero-argument callbacks. Most variants either close a dialog with NONE
 * or open ADD_ITEM, SEND_ASOY, DATE_PICKER or TIME_PICKER. Others write a Boolean constant, and
 * variant 6 flips the current Boolean.
 */
package app.ui.sendasoy

import android.util.Log
import androidx.compose.runtime.MutableState
import app.ui.sendasoy.DialogType

/**
 * The state is untyped. Each variant writes either a Boolean or a DialogType value, so a
 * variant must be paired with a state whose readers expect that type.
 */
class StateUpdateLambda(
    private val state: MutableState<Any>,
    private val variant: Int
) : Function0<Unit> {
    /**
     * Each call overwrites state.value. Calling it again leaves the same value for every variant
     * except 6, which alternates.
     */
    override fun invoke() {
        when (variant) {
            // Variant 0 is handled outside the inner when but has the same effect as variants 21
            // to 25, 28 and any unlisted variant: it writes false.
            0 -> {
                state.value = false
            }

            else -> {
                // Any variant not listed here, such as 29 or -1, falls through to else and stores
                // false.
                when (variant) {
                    1 -> {
                        state.value = DialogType.NONE
                    }

                    2 -> {
                        state.value = DialogType.NONE
                    }

                    3 -> {
                        state.value = DialogType.NONE
                    }

                    4 -> {
                        state.value = DialogType.NONE
                    }

                    5 -> {
                        state.value = DialogType.NONE
                    }

                    6 -> {
                        // The current value must already be a Boolean, or the cast throws
                        // ClassCastException before anything is written. Example: if the value is
                        // true, it becomes false.
                        state.value = !((state.value) as Boolean)
                        // Logs the value after the flip under the tag "Toggle", so the earlier
                        // example logs "false".
                        Log.d("Toggle", "${(state.value) as Boolean}")
                    }

                    7 -> {
                        state.value = DialogType.NONE
                    }

                    8 -> {
                        state.value = DialogType.NONE
                    }

                    9 -> {
                        state.value = DialogType.NONE
                    }

                    10 -> {
                        state.value = DialogType.NONE
                    }

                    11 -> {
                        state.value = DialogType.ADD_ITEM
                    }

                    12 -> {
                        state.value = DialogType.SEND_ASOY
                    }

                    13 -> {
                        // Variants 13 and 14 both open the date picker, and 15 and 16 both open
                        // the time picker.
                        state.value = DialogType.DATE_PICKER
                    }

                    14 -> {
                        state.value = DialogType.DATE_PICKER
                    }

                    15 -> {
                        state.value = DialogType.TIME_PICKER
                    }

                    16 -> {
                        state.value = DialogType.TIME_PICKER
                    }

                    17 -> {
                        state.value = DialogType.NONE
                    }

                    18 -> {
                        // Variants 18, 19, 20, 26 and 27 are the only ones that write true.
                        state.value = true
                    }

                    19 -> {
                        state.value = true
                    }

                    20 -> {
                        state.value = true
                    }

                    21 -> {
                        state.value = false
                    }

                    22 -> {
                        state.value = false
                    }

                    23 -> {
                        state.value = false
                    }

                    24 -> {
                        state.value = false
                    }

                    25 -> {
                        state.value = false
                    }

                    26 -> {
                        state.value = true
                    }

                    27 -> {
                        state.value = true
                    }

                    28 -> {
                        state.value = false
                    }

                    else -> {
                        state.value = false
                    }
                }
            }
        }
    }
}
