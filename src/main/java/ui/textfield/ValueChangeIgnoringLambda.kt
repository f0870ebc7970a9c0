/*
 * A shared Boolean function object that accepts a value and does nothing with it.
 */
package ui.textfield

object ValueChangeIgnoringLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
