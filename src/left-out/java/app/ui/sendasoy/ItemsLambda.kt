/*
 * Provides two lazy-list item bodies chosen by variant. Variant 0 draws
 * IndustryScreens.LoadingPlaceholder, and any other value draws SendAsoyScreenParts.Background
 * followed by a 16f gap. Both branches use one skip rule, and the companion keeps one shared
 * instance per variant.
 */
package app.ui.sendasoy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Item content for a lazy list: variant 0 shows the loading placeholder,
 * variant 1 the background part followed by a spacer.
 */
internal class ItemsLambda constructor(private val variant: Int) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(parameter1: LazyItemScope, parameter2: Int, parameter3: Composer, parameter4: Int) {
        when (variant) {
            0 -> {
                // Skips only when the flags masked with 0x281 are exactly 0x80 and the composer is
                // skipping. A value of 0x80 skips, while 0x81 masks to 0x81 and always composes.
                if (parameter4 and 0x281 != 0x80 || !parameter3.skipping) {
                    IndustryScreens.LoadingPlaceholder(parameter3, 0)
                } else parameter3.skipToGroupEnd()
            }

            else -> {
                if (parameter4 and 0x281 != 0x80 || !parameter3.skipping) {
                    SendAsoyScreenParts.Background(parameter3, 0)

                    // Called after Background, so the 16f gap comes below it in the same item.
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.f(c2.o_2.b, 16f),
                        parameter3,
                    )
                } else parameter3.skipToGroupEnd()
            }
        }
    }

    companion object {

        val placeholderInstance = ItemsLambda(0)
        val contentInstance = ItemsLambda(1)
    }
}
