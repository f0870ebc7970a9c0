/*
 * Provides four shared composable lambdas, picked by index, that each take a receiver object, a
 * composer and state bits. Three of them render one string resource through wc.b: detail, choose
 * and cancel. The fourth lays out a full-width column with two SkeletonPlaceholder rows. Every
 * branch first masks the state bits with 81; when the result is 16 and the composer's G() check
 * passes, it calls U() and renders nothing.
 */
package app.transactionhistory.ui

import com.lorvaria.banksampah.R
import app.ui.compose.wc

/**
 * index is fixed at construction and picks the branch on every invoke, so one instance always
 * renders the same content; any index other than 0, 1 or 2 falls to the cancel label.
 */
class ButtonContent(val index: Int) : (Any, q1.m_2, Int) -> Unit {
    override fun invoke(buttonScope: Any, composer: q1.m_2, composeState: Int) {
        when (index) {
            0 -> {
                // For example, composeState 16 gives 16 and 81 = 16, so the G() result decides; 17
                // gives 17 and 81 = 17, so the label is rendered regardless of G().
                if ((composeState and 81) == 16 && (composer as q1.q_2).G()) {
                    composer.U()
                } else {
                    // In each wc.b call here the last argument is 131070 with one bit cleared per
                    // explicitly set argument position, counted from zero; this call sets position
                    // 11 (the 2) and position 13 (the 1), so 131070 − 2048 − 8192 = 120830.
                    wc.b(y1.g_2.t0(R.string.detail, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830)
                }
            }
            1 -> {
                if ((composeState and 81) == 16 && (composer as q1.q_2).G()) {
                    composer.U()
                    return
                }
                // The full-width d_2.d(..., 1.0f) modifier is built first, and a_2.o then wraps it
                // with 8f; the combined modifier is what androidx.compose.ui.layout.a_2.i measures
                // below.
                val columnModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.d_2.d(c2.o_2.b, 1.0f),
                    0.0f,
                    8f,
                    1
                )
                val horizontalAlignment = c2.b_2.d0
                val verticalArrangement = w0.i_2.e
                val composerImplBase = composer as q1.q_2
                composerImplBase.Z(-483455358)
                val columnPolicy = w0.t_2.a(verticalArrangement, horizontalAlignment, composerImplBase)
                composerImplBase.Z(-1323940314)
                val density = composerImplBase.P
                val layoutDirection = composerImplBase.p()
                x2.l_2.o.javaClass
                val layoutWrapperFactory = x2.k_2.b
                val viewConfiguration = androidx.compose.ui.layout.a_2.i(columnModifier)
                // Layout setup continues only when composerImplBase.a_3 is a q1.d_2; otherwise
                // u7.a_2.i0() runs and a NullPointerException ends the call.
                if (composerImplBase.a_3 !is q1.d_2) {
                    u7.a_2.i0()
                    throw NullPointerException()
                }
                composerImplBase.c0()
                // The same O flag is checked again before the density step, so when it is true
                // that step runs whatever P() returns.
                if (composerImplBase.O) {
                    composerImplBase.o(layoutWrapperFactory)
                } else {
                    composerImplBase.n0()
                }
                kotlin.jvm.internal.j_2.J(composerImplBase, columnPolicy, x2.k_2.f)
                kotlin.jvm.internal.j_2.J(composerImplBase, layoutDirection, x2.k_2.e)
                val setterDensityKey = x2.k_2.i
                // density was read from the P field before the node setup, and it is compared here
                // with P(); the setter runs only on a difference or when O is true.
                if (composerImplBase.O || composerImplBase.P() != density) {
                    q2.a_2.C(density, composerImplBase, density, setterDensityKey)
                }
                q2.a_2.D(0, viewConfiguration, q1.l2_2(composerImplBase), composerImplBase, 2058660585)
                composerImplBase.Z(-1412582373)
                // With itemCount 2 the loop runs for i = 0 and i = 1 and exits when i reaches 2,
                // so exactly two SkeletonPlaceholder rows are emitted inside the column.
                val itemCount = 2
                val list = ArrayList<Unit>(itemCount)
                var i = 0
                while (true) {
                    if (i >= itemCount) {
                        break
                    }
                    SkeletonPlaceholder(composerImplBase, 0)
                    list.add(Unit)
                    i++
                }
                q2.a_2.J(composerImplBase, false, false, true, false)
                composerImplBase.t(false)
            }
            2 -> {
                if ((composeState and 81) != 16 || !(composer as q1.q_2).G()) {
                    // Unlike the other labels, this call passes y1.g_2.Q(16) in position 3, which
                    // clears bit 3 of the last argument: 131070 − 8 = 131062.
                    wc.b(y1.g_2.t0(R.string.choose, composer), null, 0L, y1.g_2.Q(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                } else {
                    composer.U()
                }
            }
            else -> {
                // The condition is the negation of the one in the other branches, so the skip
                // behaviour is the same; no argument is set explicitly, which leaves the last
                // argument at 131070.
                if ((composeState and 81) != 16 || !(composer as q1.q_2).G()) {
                    wc.b(y1.g_2.t0(R.string.cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
            }
        }
    }

    companion object {
        /**
         * CANCEL_LABEL uses index 3, which has no branch of its own and is handled by the else
         * case.
         */
        @JvmField
        val DETAIL_LABEL = ButtonContent(0)

        @JvmField
        val LOADING_ITEMS = ButtonContent(1)

        @JvmField
        val CHOOSE_LABEL = ButtonContent(2)

        @JvmField
        val CANCEL_LABEL = ButtonContent(3)
    }
}
