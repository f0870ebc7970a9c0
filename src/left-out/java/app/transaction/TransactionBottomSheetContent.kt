/*
 * Builds column-scoped sheet content that reads both heights, the open flag and the request state,
 * and hands them to summaryCard with an expand toggle.
 */
package app.transaction

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.lorvaria.banksampah.utility.Helper

/**
 * The state values are read inside the returned lambda, so a change to any of them recomposes it.
 * The toggle is remembered per expandedState, so summaryCard gets the same callback across
 * recompositions.
 */
internal fun TransactionBottomSheetContent(
    expandedState: MutableState<Boolean>,
    collapsedHeight: MutableIntState,
    fullHeight: MutableIntState,
    sheetOpenState: MutableState<Boolean>,
    requestState: MutableState<Helper.ApiRequestState>,
): @Composable ColumnScope.() -> Unit = {
    val collapsed = collapsedHeight.intValue
    val full = fullHeight.intValue
    val isOpen = sheetOpenState.value
    val state = requestState.value
    val onToggle = remember(expandedState) { { expandedState.value = !expandedState.value } }
    summaryCard(collapsed, full, isOpen, state, onToggle)
}
