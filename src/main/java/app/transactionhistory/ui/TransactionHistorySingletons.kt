package app.transactionhistory.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The history's loading row as a list item, written from its caller (ScreenContent); its compiled
 * form is HistoryItemContent (left out), which draws SkeletonPlaceholder for every index.
 */
object TransactionHistorySingletons {
    val placeholderItem: @Composable LazyItemScope.(Int) -> Unit = { SkeletonPlaceholder() }
}
