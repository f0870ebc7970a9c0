package ui.textfield

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Toggles the cursor between visible and hidden every 750 ms, forever.
suspend fun CursorBlinkCoroutine(cursorAlpha: MutableState<Float>) {
    delay(750L)
    do {
        // Flips 1 to 0 and back; any other start value alternates with its complement.
        cursorAlpha.value = 1f - cursorAlpha.value
        delay(750L)
    } while (true)
}
