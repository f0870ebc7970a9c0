/*
 * Provides seven shared composable lambdas, picked by index, for toolbar content. There are two
 * uppercased titles and a choose-date text through wc.b, plus four r7_2.b calls, each given a
 * value from a0.f_2, u7.a_2 or b0.f_2 and a string resource. Every branch masks its state bits
 * with 11; when the result is 2 and the composer's G() check passes, it calls U() instead of
 * rendering.
 */
package app.transactionhistory.ui

import com.lorvaria.banksampah.R
import j3.d0_2
import app.ui.compose.a7_2
import app.ui.compose.r7_2
import app.ui.compose.wc

/**
 * index is fixed at construction; ToolbarContent(6) and any index outside 0 to 5 reach the else
 * branch, which renders the choose-date text.
 */
class ToolbarContent(val index: Int) : (q1.m_2, Int) -> Unit {
    override fun invoke(composer: q1.m_2, composeState: Int) {
        // The modifier is read once for every index, but only the filter branch and the date-text
        // branch pass it on.
        val baseModifier = c2.o_2.b
        when (index) {
            0 -> {
                // For example, composeState 2 gives 2 and 11 = 2, so G() decides; 10 gives 10 and
                // 11 = 10, so the title is always rendered.
                if ((composeState and 11) == 2 && (composer as q1.q_2).G()) {
                    composer.U()
                } else {
                    // Kotlin's uppercase() ignores the device locale. The last argument is 131070
                    // minus the bits for positions 3, 5, 11 and 13 (Q(24), d0_2.Z, 2 and 1):
                    // 131070 − 8 − 32 − 2048 − 8192 = 120790.
                    wc.b(
                        y1.g_2.t0(R.string.transaction_detail, composer).uppercase(),
                        null, 0L, y1.g_2.Q(24), null, d0_2.Z, null, 0L,
                        null, null, 0L, 2, false, 1, 0, null, null, composer,
                        199680, 3120, 120790
                    )
                }
            }
            1 -> {
                if ((composeState and 11) == 2 && (composer as q1.q_2).G()) {
                    composer.U()
                } else {
                    // The last argument 12 sets bits 2 and 3 for the null and 0L in positions 2
                    // and 3; a call that passes a modifier in position 2 drops bit 2.
                    r7_2.b(
                        a0.f_2.f0(),
                        y1.g_2.t0(R.string.navigation_back, composer),
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                }
            }
            2 -> {
                if ((composeState and 11) == 2 && (composer as q1.q_2).G()) {
                    composer.U()
                } else {
                    // Identical to index 0 except for the string resource, so a change to one
                    // title's styling has to be repeated here to keep both screens alike.
                    wc.b(
                        y1.g_2.t0(R.string.transaction_history, composer).uppercase(),
                        null, 0L, y1.g_2.Q(24), null, d0_2.Z, null, 0L,
                        null, null, 0L, 2, false, 1, 0, null, null, composer,
                        199680, 3120, 120790
                    )
                }
            }
            3 -> {
                if ((composeState and 11) == 2 && (composer as q1.q_2).G()) {
                    composer.U()
                } else {
                    // Produces the same output as index 1; the two instances differ only in which
                    // screen holds them.
                    r7_2.b(
                        a0.f_2.f0(),
                        y1.g_2.t0(R.string.navigation_back, composer),
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                }
            }
            4 -> {
                if ((composeState and 11) == 2 && (composer as q1.q_2).G()) {
                    composer.U()
                } else {
                    // A modifier is passed in position 2 here, so only bit 3 stays set and the
                    // last argument is 8 instead of 12.
                    r7_2.b(
                        u7.a_2.V(),
                        y1.g_2.t0(R.string.filter, composer),
                        androidx.compose.foundation.layout.d_2.n(baseModifier, a7_2.b),
                        0L,
                        composer,
                        0,
                        8
                    )
                }
            }
            5 -> {
                if ((composeState and 11) == 2 && (composer as q1.q_2).G()) {
                    composer.U()
                } else {
                    // Same argument shape as the back entries, with b0.f_2.N() and the refresh
                    // string.
                    r7_2.b(
                        b0.f_2.N(),
                        y1.g_2.t0(R.string.refresh, composer),
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                }
            }
            else -> {
                if ((composeState and 11) == 2 && (composer as q1.q_2).G()) {
                    composer.U()
                } else {
                    // The modifier in position 1 clears bit 1 of the last argument: 131070 − 2 =
                    // 131068.
                    wc.b(
                        y1.g_2.t0(R.string.choose_date, composer),
                        androidx.compose.foundation.layout.a_2.m(baseModifier, 24f),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 48, 0, 131068
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Indices 0 and 1 go with the detail screen, 2 and 3 with the history screen, and 4 to 6
         * are the filter, refresh and date entries.
         */
        @JvmField
        val TRANSACTION_DETAIL_TITLE = ToolbarContent(0)

        @JvmField
        val DETAIL_BACK_ICON = ToolbarContent(1)

        @JvmField
        val TRANSACTION_HISTORY_TITLE = ToolbarContent(2)

        @JvmField
        val HISTORY_BACK_ICON = ToolbarContent(3)

        @JvmField
        val FILTER_ICON = ToolbarContent(4)

        @JvmField
        val REFRESH_ICON = ToolbarContent(5)

        @JvmField
        val CHOOSE_DATE_TEXT = ToolbarContent(6)
    }
}
