/*
 * Routes one text edit to one of two fields, chosen by isAlternate. It passes on the new value,
 * clears that field's error, and calls an extra callback when the flag is true.
 */
package app.account.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class TextChangeHandler(
    private val isAlternate: Boolean,
    private val onTextChange: Function1<String, Unit>,
    private val onErrorChange: Function1<Boolean, Unit>,
    private val onFocusChange: Function1<Boolean, Unit>,
    private val onAlternateTextChange: Function1<String, Unit>,
    private val onAlternateErrorChange: Function1<Boolean, Unit>,
    private val onAlternateClear: Function0<Unit>
) : Function2<String, Boolean, Unit> {
    /**
     * The error reset runs before the flag check, so an edit clears a stale error even when flag
     * is false.
     */
    override fun invoke(value: String, flag: Boolean) {
        if (!isAlternate) {
            onTextChange(value)
            onErrorChange(false)
            if (flag) {
                onFocusChange(true)
            }
        } else {
            onAlternateTextChange(value)
            onAlternateErrorChange(false)
            if (flag) {
                onAlternateClear()
            }
        }
    }
}
