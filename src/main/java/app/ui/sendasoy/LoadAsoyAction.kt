/*
 * Callback that asks the view model to load, using the text state's value as read at call time.
 */
package app.ui.sendasoy

import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel

class LoadAsoyAction(
    private val model: SendAsoyViewModel,
    private val textState: androidx.compose.runtime.State<String>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        model.loadAsoy(textState.value)
    }
}
