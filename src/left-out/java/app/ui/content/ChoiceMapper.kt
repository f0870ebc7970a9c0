/*
 * Supplies two shared two-argument lambda objects, chosen by variant. DEFAULT_SPAN gives every
 * lazy-grid item a span of one cell, whatever its index. STATE_SAVER reduces a LazyGridState to
 * its first visible item index and that item's scroll offset.
 */
package app.ui.content

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.saveable.SaverScope
import kotlin.jvm.internal.Lambda

/**
 * Two-argument grid lambdas: the default item span and the saved form of a [LazyGridState].
 */
class ChoiceMapper(@JvmField val variant: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                p1 as LazyGridItemSpanScope
                (p2 as Number).toInt()
                // The span is 1 for every index, so no item ever stretches across several columns.
                return GridItemSpan(1)
            }
            else -> {
                p1 as SaverScope
                val state = p2 as LazyGridState
                // The saved list is [firstVisibleItemIndex, firstVisibleItemScrollOffset], for
                // example [12, 40] for item 12 scrolled by 40 px. A restorer reading it back must
                // take the entries in this order.
                return listOf(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
            }
        }
    }

    /**
     * The only state in each instance is its variant, so one shared object per behaviour can serve
     * every caller.
     */
    companion object {
        @JvmField
        val DEFAULT_SPAN = ChoiceMapper(0)

        @JvmField
        val STATE_SAVER = ChoiceMapper(1)
    }
}
