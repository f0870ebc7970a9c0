/*
 * Gives lazy-list item content that draws loadingPlaceholder for every position and ignores the
 * index.
 */
package app.transaction

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object TransactionItemContent {
    val itemContent: @Composable LazyItemScope.(Int) -> Unit = {
        loadingPlaceholder()
    }
}
