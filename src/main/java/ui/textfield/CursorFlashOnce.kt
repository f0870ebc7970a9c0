/*
 * Runs CursorFadeAnimation inside coroutineScope, suspending until it and any child coroutines
 * finish.
 */
package ui.textfield

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope

suspend fun CursorFlashOnce(cursorAlpha: MutableState<Float>) {
    coroutineScope { CursorFadeAnimation(cursorAlpha) }
}
