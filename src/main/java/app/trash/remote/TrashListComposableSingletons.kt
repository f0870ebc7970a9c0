package app.trash.remote

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The trash list's loading row as a list item, written from its caller (TrashLazyListLambdas);
 * its compiled form is TrashItemsContent (left out), its row is DividerRow, as TrashListScreen's
 * `items(5) { DividerRow() }`.
 */
object TrashListComposableSingletons {
    val placeholderItem: @Composable LazyItemScope.(Int) -> Unit = { DividerRow() }
}
