package app.transactionhistory.ui

import androidx.navigation.NavOptionsBuilder as g0_2
import androidx.compose.foundation.lazy.LazyListScope as a0_2

class ScreenContent(val index: Int) : (Any) -> Any? {
    /**
     * Only indices 2 and 3 act and return Unit. Indices 0, 1 and 4 return null without touching
     * state.
     */
    override fun invoke(state: Any): Any? {
        when (index) {
            2 -> {
                // state must be an a0_2, or the cast throws ClassCastException. The count 10 and
                // the shared placeholderItem are passed to items.
                (state as a0_2).items(
                    10,
                    itemContent = TransactionHistorySingletons.placeholderItem
                )
                return Unit
            }
            3 -> {
                (state as g0_2).launchSingleTop = true
                return Unit
            }
        }
        return null
    }

    companion object {
        @JvmField
        val EMPTY_FIRST = ScreenContent(0)

        @JvmField
        val EMPTY_SECOND = ScreenContent(1)

        @JvmField
        val PLACEHOLDER_LIST = ScreenContent(2)

        @JvmField
        val NAVIGATE_OPTIONS = ScreenContent(3)

        @JvmField
        val EMPTY_FIFTH = ScreenContent(4)
    }
}
