/*
 * Sets the shared mode state from an integer target when invoked.
 */
package app.trash.remote

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState

class ModeSwitchAction(
    val mode: MutableState<EditMode>,
    val target: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        setMode()
        return Unit
    }

    fun setMode() {
        // Targets 0 and 1 give NONE; any other value, for example 2 or -1, gives ADD.
        mode.value = when (target) {
            0, 1 -> EditMode.NONE
            else -> EditMode.ADD
        }
    }
}
