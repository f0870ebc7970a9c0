/*
 * Provides five shared single-argument lambdas picked by index, used with a lazy list and a
 * navigation call. Index 2 adds ten placeholder rows to a LazyListScope, and index 3 sets
 * launchSingleTop on a NavOptionsBuilder.
 */
package app.transactionhistory.ui

import androidx.navigation.NavOptionsBuilder
import androidx.compose.foundation.lazy.LazyListScope

class ScreenContent(val index: Int) : (Any) -> Any? {
    override fun invoke(state: Any): Any? {
        when (index) {
            2 -> {
                // state must be a LazyListScope, or the cast throws ClassCastException. The count 10 and
                // the shared placeholderItem are passed to items.
                (state as LazyListScope).items(
                    10,
                    itemContent = TransactionHistorySingletons.placeholderItem
                )
                return Unit
            }
            // With launchSingleTop set, Navigation does not stack a second copy of a destination
            // that is already on top of the back stack.
            3 -> {
                (state as NavOptionsBuilder).launchSingleTop = true
                return Unit
            }
        }
        // Only indices 2 and 3 return Unit; 0, 1, 4 and any other index return null without
        // touching state.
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
