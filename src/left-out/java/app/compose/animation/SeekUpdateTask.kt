/*
 * Per-frame callback that passes its fixed scale and the frame time to the state while it is not
 * paused.
 */
package app.compose.animation

class SeekUpdateTask(private val state: ToggleState, private val scale: Float) : (Long) -> Unit
{
    override fun invoke(time: Long) {
        if (!state.isPaused())
            state.onFrame(scale, time)
    }
}
