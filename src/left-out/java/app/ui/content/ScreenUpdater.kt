/*
 * Stores every argument of one LazyVerticalGrid call so that the same call can be replayed when
 * Compose restarts that scope. When invoked, it passes the stored columns, modifier, state,
 * padding, layout and scroll settings and content back unchanged, together with the composer it
 * receives.
 */
package app.ui.content

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that calls [LazyVerticalGrid] again with the arguments of its first call.
 */
class ScreenUpdater(
    @JvmField val columns: GridCells,
    @JvmField val modifier: Modifier,
    @JvmField val state: LazyGridState,
    @JvmField val contentPadding: PaddingValues,
    @JvmField val reverseLayout: Boolean,
    @JvmField val verticalArrangement: Arrangement.Vertical,
    @JvmField val horizontalArrangement: Arrangement.Horizontal,
    @JvmField val flingBehavior: FlingBehavior,
    @JvmField val userScrollEnabled: Boolean,
    @JvmField val content: Function1<LazyGridScope, Unit>,
    @JvmField val changedBits: Int,
    @JvmField val defaultBits: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The stored changedBits, with the lowest bit set, go through updateChangedFlags, so the
     * replay runs as a forced recomposition. defaultBits keeps the same parameters on their
     * defaults as in the first call.
     */
    override fun invoke(p1: Composer, p2: Int) {
        LazyVerticalGrid(
            columns,
            modifier,
            state,
            contentPadding,
            reverseLayout,
            verticalArrangement,
            horizontalArrangement,
            flingBehavior,
            userScrollEnabled,
            content,
            p1,
            updateChangedFlags(changedBits or 1),
            defaultBits,
        )
    }
}
