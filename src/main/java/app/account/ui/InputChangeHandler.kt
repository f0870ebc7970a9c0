/*
 * Handles a text change in one of four ways chosen by index: each stores the new text in
 * valueState, then 0 and 1 reset errorState and validState to false, 2 sets validState from
 * whether the text differs from errorState, and any other index sets it from whether errorState's
 * text is blank.
 */
package app.account.ui

import androidx.compose.runtime.MutableState

/**
 * The holders are typed Any? because errorState carries a Boolean for indices 0 and 1 but a String
 * for the others.
 */
class InputChangeHandler(val valueState: MutableState<Any?>, val errorState: MutableState<Any?>, val validState: MutableState<Any?>, val index: Int) :
    Function1<String, Unit> {
    override fun invoke(s: String) {
        when (this.index) {
            0 -> {
                this.valueState.value = s
                this.errorState.value = false
                this.validState.value = false
            }

            1 -> {
                this.valueState.value = s
                this.errorState.value = false
                this.validState.value = false
            }

            2 -> {
                this.valueState.value = s
                // Here errorState holds a String to compare against: value "1234" with errorState
                // "1234" gives false, "1235" gives true.
                this.validState.value = (this.valueState.value as String?) != (this.errorState.value as String?)
            }

            else -> {
                this.valueState.value = s
                // errorState must hold a non-null String in this branch or the cast throws; a
                // value of "  " trims to blank and gives true.
                this.validState.value =
                    (this.errorState.value as String).trim().toString().isBlank()
            }
        }
    }
}
