/*
 * Composable callback that forwards a stored target to ToggleState: animateTo for kind 0,
 * updateTarget otherwise, with the lowest changed bit set.
 */
package app.compose.animation

class ParamDispatchLambda(
    private val state: ToggleState,
    private val target: Any?,
    private val changed: Int,
    private val kind: Int,
) : (q1.m_2, Int) -> Unit {

    override fun invoke(composer: q1.m_2, flags: Int) {
        when (kind) {
            0 -> state.animateTo(target, composer, q1.r_2.o(changed or 1))
            else -> state.updateTarget(target, composer, q1.r_2.o(changed or 1))
        }
    }
}
