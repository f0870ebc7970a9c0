/*
 * Sets a state holder to a value chosen by a fixed variant. Variant 0 flips a Boolean, and listed
 * variants write true, false, FormMode.ADD or FormMode.NONE. Some call setPhoneEnabled with false,
 * and any unlisted variant writes false.
 */
package app.account.ui

import app.profile.setPhoneEnabled
import app.ui.sendasoy.FormMode
import androidx.compose.runtime.MutableState

class ToggleStateAction(
    state: MutableState<*>,
    private val variant: Int
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    private val state = state as MutableState<Any>

    override fun invoke() {
        when (variant) {
            0 -> {
                // Variant 0 needs a Boolean already stored; any other value throws
                // ClassCastException.
                val on = state.value as Boolean
                state.value = !on
            }
            3, 4, 12, 13, 14, 20, 28 -> state.value = true
            1, 2, 5, 6, 7, 8, 9, 10, 17, 18, 21 -> state.value = false
            11, 15, 16, 19 -> setPhoneEnabled(state, false)
            22 -> state.value = FormMode.ADD
            23, 24, 25, 26, 27 -> state.value = FormMode.NONE
            else -> state.value = false
        }
    }
}
