package app.compose.animation

import kotlin.coroutines.coroutineContext

class SampleLoopCoroutine(private val state: ToggleState) : suspend (tb.y_2) -> Unit
{
    // Forwards every frame to the state, scaled by the scope's current duration scale.
    override suspend fun invoke(scope: tb.y_2)
    {
        // This never returns normally; the loop only ends through an exception such as
        // cancellation.
        while (true) {
            val scale = TransitionFactory.durationScale(scope.t())
            a0.f_2.h0(coroutineContext).I(SeekUpdateTask(state, scale))
        }
    }
}
