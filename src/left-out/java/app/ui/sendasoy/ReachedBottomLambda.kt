package app.ui.sendasoy

import androidx.compose.foundation.lazy.LazyListState
import com.lorvaria.banksampah.utility.reachedBottom

class ReachedBottomLambda(
    private val state: LazyListState,
    private val variant: Int
) : Function0<Boolean> {
    /**
     * Every variant returns the same reachedBottom(state) result, so variant has no effect.
     */
    override fun invoke(): Boolean = when (variant) {
        0 -> reachedBottom(state)
        1 -> reachedBottom(state)
        2 -> reachedBottom(state)
        else -> reachedBottom(state)
    }
}
