/*
 * Draws one placeholder trash item per lazy list slot, skipping when the last Int's bits under
 * 0b1010000001 equal 0b0010000000 and the composer is skipping.
 */
package app.trash.remote

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

object TrashItemsContent : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, items: Int, composer: Composer, itemCount: Int) {
        if ((itemCount and 0b1010000001).xor(0b0010000000) != 0 || composer.skipping.xor(true))
            TrashItemPlaceholder()
        else
            composer.skipToGroupEnd()
    }
}
