package ui.textfield

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The OTP field's cursor fade (called by CursorFlashOnce): fades the cursor out once, over 750 ms. */
fun CoroutineScope.CursorFadeAnimation(cursorAlpha: MutableState<Float>) {
    launch {
        animate(1f, 0f, animationSpec = tween(750)) { value, _ -> cursorAlpha.value = value }
    }
}
