package app.ui.sendasoy

import androidx.compose.foundation.lazy.LazyListState
import com.lorvaria.banksampah.utility.reachedBottom

class ReachedBottomLambda(
    private val state: LazyListState,
    private val variant: Int
) : Function0<Boolean> {
    /**
     * Every variant returns the same state.reachedBottom() result, so variant has no effect.
     */
    override fun invoke(): Boolean = when (variant) {
        0 -> state.reachedBottom()
        1 -> state.reachedBottom()
        2 -> state.reachedBottom()
        else -> state.reachedBottom()
    }
}
