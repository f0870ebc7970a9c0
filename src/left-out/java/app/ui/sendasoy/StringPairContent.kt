/*
 * Two-argument function object that holds two strings, a flags value and a variant selector, and
 * dispatches on variant each time it is invoked. Variants 0, 1, 2, 4 and 6, and any value outside
 * 0..7, hand both strings to a composable defined elsewhere, passing flags with bit 0 set through
 * q1.r_2.o. Variants 3, 5 and 7 draw the row locally through labeledRow, and differ only in the
 * modifier they build for it. The secondary constructor takes the strings first and reorders its
 * arguments for the primary one.
 */
package app.ui.sendasoy

import app.transactionhistory.ui.TransactionHistoryUiKt
import app.ui.compose.wc
import app.ui.compose.x3_2
import app.ui.compose.z3_2
import app.transaction.DashboardComposablesKt
import app.transaction.TransactionScreens

public class StringPairContent(
    public val firstText: String,
    public val flags: Int,
    public val secondText: String,
    public val variant: Int
) : (Any?, Any?) -> Any {
    /**
     * Forwards the arguments in the primary constructor's order; swapping the two String arguments
     * still compiles, so their order matters at call sites.
     */
    public constructor(firstText: String, secondText: String, flags: Int, variant: Int) :
        this(firstText, flags, secondText, variant)

    /**
     * Casts p1 to q1.m_2 and reads p2 as an Int; a p2 that is not a Number makes the cast throw.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any =
        invoke(p1 as q1.m_2, (p2 as Number).toInt())

    /**
     * Only variants 3, 5 and 7 read i; the others pass flags or 1 instead and ignore i.
     */
    public fun invoke(m: q1.m_2, i: Int) {
        if (variant == 0) {
            // flags or 1 forces the lowest bit on, so flags 6 becomes 7 before q1.r_2.o sees it.
            IndustryScreens.LabelValueText(firstText, secondText, m, q1.r_2.o(flags or 1))
        } else if (variant == 1) {
            SendAsoyScreenParts.InfoRow(firstText, secondText, m, q1.r_2.o(flags or 1))
        } else if (variant == 2) {
            SendAsoyScreenKt.LabeledValueRow(firstText, secondText, m, q1.r_2.o(flags or 1))
        } else if (variant == 3) {
            // Variant 3 applies d_2.d with 1.0f first and wraps it in a_2.m with 16f, the same two
            // calls as variant 7 nested in the opposite order.
            labeledRow(
                m,
                i,
                8f,
                androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.d_2.d(c2.o_2.b, 1.0f),
                    16f
                )
            )
        } else if (variant == 4) {
            DashboardComposablesKt.infoCard(firstText, secondText, m, q1.r_2.o(flags or 1))
        } else if (variant == 5) {
            // Variant 5 uses a single a_2.n call with 16f and 8f in place of the pair of calls
            // used by variants 3 and 7.
            labeledRow(m, i, 8f, androidx.compose.foundation.layout.a_2.n(c2.o_2.b, 16f, 8f))
        } else if (variant == 7) {
            labeledRow(
                m,
                i,
                8f,
                androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.m(c2.o_2.b, 16f),
                    1.0f
                )
            )
        } else {
            // Variant 6 and every value outside 0..7 reach this branch; only exactly 6 goes to
            // SummaryCard.
            if (variant != 6) {
                TransactionHistoryUiKt.LabeledValueRow(firstText, secondText, m, q1.r_2.o(flags or 1))
            } else {
                TransactionScreens.SummaryCard(firstText, secondText, m, q1.r_2.o(flags or 1))
            }
        }
    }

    // Row with both texts, each weighted to half the width, and a 24dp element between them.
    private fun labeledRow(m: q1.m_2, i: Int, spacing: Float, modifier: c2.r_2) {
        // When i masked with 11 is exactly 2 and G() returns true, only U() runs. For example, i =
        // 6 gives 6 and 11 = 2, so G() is checked, while i = 1 goes straight to drawing.
        if ((i and 11) == 2) {
            val skipping = m as q1.q_2
            if (skipping.G()) {
                skipping.U()
                return
            }
        }
        // spacing is 8f at all three call sites.
        val arrangement = w0.f_2(spacing)
        val composer = m as q1.q_2
        composer.Z(693286680)
        val measurePolicy = w0.z0_2.a(arrangement, c2.b_2.a0, composer)
        composer.Z(-1323940314)
        val keyHash = composer.P
        val locals = composer.p()
        val factory = x2.k_2.b
        val content = androidx.compose.ui.layout.a_2.i(modifier)
        if (composer.a_3 !is q1.d_2) {
            u7.a_2.i0()
        }
        composer.c0()
        // composer.O chooses between o(factory) and n0(), and the same flag also forces the C call
        // below.
        if (composer.O) {
            composer.o(factory)
        } else {
            composer.n0()
        }
        kotlin.jvm.internal.j_2.J(composer, measurePolicy, x2.k_2.f)
        kotlin.jvm.internal.j_2.J(composer, locals, x2.k_2.e)
        val setKeyHash = x2.k_2.i
        // C runs when O is set, or when P() no longer matches the keyHash read earlier, as checked
        // by ma.f_2.e.
        if (composer.O || !ma.f_2.e(composer.P(), keyHash)) {
            q2.a_2.C(keyHash, composer, keyHash, setKeyHash)
        }
        q2.a_2.I(composer, content, composer, 0, 2058660585)
        val weight = j3.d0_2.X
        // Each text gets its own slice of flags with 0x30000 added. For example, flags 0x16 gives
        // 0x30006 for the first text and ((0x16 shr 3) and 0xe) or 0x30000 = 0x30002 for the
        // second.
        wc.b(
            firstText,
            androidx.compose.foundation.layout.d_2.u(q2.a_2.O(w0.b1_2.a, c2.o_2.b, 0.5f)),
            0L, 0L, null, weight, null, 0L, null, p3.i_2(3), 0L, 2, false, 2, 0, null, null,
            composer, flags and 0xe or 0x30000, 3120, 120284
        )
        val dividerColor = (composer.m(z3_2.a) as x3_2).a
        a0.f_2.t(androidx.compose.foundation.layout.d_2.f(c2.o_2.b, 24f), 2f, dividerColor, composer, 54, 0)
        wc.b(
            secondText,
            androidx.compose.foundation.layout.d_2.u(q2.a_2.O(w0.b1_2.a, c2.o_2.b, 0.5f)),
            0L, 0L, null, weight, null, 0L, null, p3.i_2(3), 0L, 2, false, 2, 0, null, null,
            composer, flags shr 3 and 0xe or 0x30000, 3120, 120284
        )
        q2.a_2.J(composer, false, true, false, false)
    }
}
