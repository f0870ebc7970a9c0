/*
 * A single shared Boolean callback whose invoke ignores its argument entirely.
 */
package ui.textfield

object FocusChangeIgnoringLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
