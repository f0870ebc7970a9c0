/*
 * Renders a transaction detail body inside the padding values passed to invoke, in a column whose
 * modifier also takes scrollState. The outer column holds a Header and then a padded column. That
 * padded column holds a SectionHeader, a full-width row with date and amount texts, and a card
 * containing a three-column heading and a list sized to three quarters of the screen height. Every
 * displayed field is read from transactionState.value during composition, with an empty string or
 * 0 used while it is null. Each of the four layouts repeats the same setup sequence with its own
 * policy and modifier, and a later ending sequence matches each one, the last opened ending first.
 */
package app.transactionhistory.ui

import app.trash.remote.ThreeColumnRow
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.data.api.response.TransactionHistoryItem
import com.lorvaria.banksampah.utility.Header
import com.lorvaria.banksampah.utility.Helper

/**
 * scrollState feeds only the outer modifier, screenSize only the list height, items only the list
 * content, and transactionState every text field.
 */
class TransactionDetailContent(
    val scrollState: t0.r2_2,
    transactionState: q1.f1_2<TransactionHistoryItem?>,
    val screenSize: Helper.ScreenSize,
    val items: List<*>
) : (w0.s0_2, q1.m_2, Int) -> Unit {
    /**
     * The constructor takes a q1.f1_2, but the property exposes it as q1.o3_2; invoke reads only
     * its value, once per displayed field.
     */
    val transactionState: q1.o3_2<TransactionHistoryItem?> = transactionState

    override fun invoke(paddingValues: w0.s0_2, composeState: q1.m_2, i: Int) {
        val composerImpl = composeState as q1.q_2
        // Worked example: i = 16 gives 16 and 14 = 0, so flags is 16 or 2 = 18 when
        // g(paddingValues) is false, and 16 or 4 = 20 when it is true.
        val flags = i or if ((i and 14) == 0) {
            if (composerImpl.g(paddingValues)) 4 else 2
        } else {
            i
        }

        // Only a flags value with bits 1 and 4 set and bits 0, 3 and 6 clear can skip; 18 and 91 =
        // 18 qualifies, while 20 and 91 = 16 does not, so that call renders.
        if ((flags and 91) == 18 && composerImpl.G()) {
            composerImpl.U()
            return
        }

        val baseModifier = c2.o_2.b
        val paddingModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, paddingValues)
        // The scroll modifier wraps the padding modifier, so the padding from paddingValues comes
        // first in the chain.
        val scrollModifier = androidx.compose.foundation.a_2.m(paddingModifier, scrollState)


        composerImpl.Z(-483455358)
        val columnAlignment = c2.b_2.c0
        val columnPolicy = w0.t_2.a(
            w0.i_2.c,
            columnAlignment,
            composerImpl
        )
        composerImpl.Z(-1323940314)
        val density = composerImpl.P
        val layoutDirection = composerImpl.p()
        x2.l_2.o.javaClass
        val layoutWrapperFactory = x2.k_2.b
        val viewConfiguration = androidx.compose.ui.layout.a_2.i(scrollModifier)
        // The same a_3 type check guards each of the four layouts; a failure throws
        // NullPointerException partway through the composition.
        if (composerImpl.a_3 !is q1.d_2) {
            u7.a_2.i0()
            throw NullPointerException()
        }
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.o(layoutWrapperFactory)
        } else {
            composerImpl.n0()
        }
        val setterActionField = x2.k_2.f
        kotlin.jvm.internal.j_2.J(composerImpl, columnPolicy, setterActionField)
        val setterLayoutDirection = x2.k_2.e
        kotlin.jvm.internal.j_2.J(composerImpl, layoutDirection, setterLayoutDirection)
        val setterDensityKey = x2.k_2.i
        // Same rule as in each layout: the density setter runs when O is true or when P() differs
        // from the density read from the P field.
        if (composerImpl.O || composerImpl.P() != density) {
            q2.a_2.C(density, composerImpl, density, setterDensityKey)
        }
        q2.a_2.D(0, viewConfiguration, q1.l2_2(composerImpl), composerImpl, 2058660585)


        // Placed in the outer column before the padded column, so it sits outside the 16f side
        // padding.
        Header(
            R.drawable.ic_logo,
            R.drawable.ic_history,
            R.string.transaction_detail,
            composerImpl,
            0
        )


        val modifier = androidx.compose.foundation.layout.a_2.q(
            baseModifier,
            16f,
            0.0f,
            16f,
            16f,
            2
        )
        composerImpl.Z(-483455358)
        // Children of this column are spaced by w0.f_2(8f) and aligned with c2.b_2.e0, unlike the
        // outer column's c2.b_2.c0.
        val columnPolicy3 = w0.t_2.a(
            w0.f_2(8f),
            c2.b_2.e0,
            composerImpl
        )
        composerImpl.Z(-1323940314)
        val density2 = composerImpl.P
        val layoutDirection2 = composerImpl.p()
        // Density and layout direction are re-read for this layout, while layoutWrapperFactory is
        // reused from the outer column.
        val viewConfiguration2 = androidx.compose.ui.layout.a_2.i(modifier)
        if (composerImpl.a_3 !is q1.d_2) {
            u7.a_2.i0()
            throw NullPointerException()
        }
        composerImpl.c0()
        val setterActionField2 = x2.k_2.f
        if (composerImpl.O) {
            composerImpl.o(layoutWrapperFactory)
        } else {
            composerImpl.n0()
        }
        kotlin.jvm.internal.j_2.J(composerImpl, columnPolicy3, setterActionField2)
        val setterLayoutDirection2 = x2.k_2.e
        kotlin.jvm.internal.j_2.J(composerImpl, layoutDirection2, setterLayoutDirection2)
        val setterDensityKey2 = x2.k_2.i
        if (composerImpl.O || composerImpl.P() != density2) {
            q2.a_2.C(density2, composerImpl, density2, setterDensityKey2)
        }
        q2.a_2.D(0, viewConfiguration2, q1.l2_2(composerImpl), composerImpl, 2058660585)




        // Both SectionHeader arguments get the same atasNama, so a null transaction passes an
        // empty string for both.
        val atasNama = transactionState.value?.atasNama ?: ""
        SectionHeader(
            atasNama,
            transactionState.value?.atasNama ?: "",
            composerImpl,
            0
        )

        composerImpl.Z(693286680)
        val rowPolicy = w0.z0_2.a(
            w0.i_2.g,
            c2.b_2.a0,
            composerImpl
        )
        composerImpl.Z(-1323940314)
        val density3 = composerImpl.P
        val layoutDirection3 = composerImpl.p()
        // The row is measured with the full-width d_2.d(baseModifier, 1.0f) modifier and laid out
        // with w0.i_2.g and c2.b_2.a0.
        val viewConfiguration3 = androidx.compose.ui.layout.a_2.i(
            androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
        )
        if (composerImpl.a_3 !is q1.d_2) {
            u7.a_2.i0()
            throw NullPointerException()
        }
        composerImpl.c0()
        val setterActionField3 = x2.k_2.f
        if (composerImpl.O) {
            composerImpl.o(layoutWrapperFactory)
        } else {
            composerImpl.n0()
        }
        kotlin.jvm.internal.j_2.J(composerImpl, rowPolicy, setterActionField3)
        val setterLayoutDirection3 = x2.k_2.e
        kotlin.jvm.internal.j_2.J(composerImpl, layoutDirection3, setterLayoutDirection3)
        val setterDensityKey3 = x2.k_2.i
        if (composerImpl.O || composerImpl.P() != density3) {
            q2.a_2.C(density3, composerImpl, density3, setterDensityKey3)
        }
        q2.a_2.D(0, viewConfiguration3, q1.l2_2(composerImpl), composerImpl, 2058660585)

        // The date string is passed as it is stored; any formatting is left to
        // TransactionDateText.
        val tanggalTransaksi = transactionState.value?.tanggalTransaksi ?: ""
        TransactionDateText(
            tanggalTransaksi,
            composerImpl,
            0
        )


        // Falls back to 0 while the transaction is null, so RupiahAmountText always gets a number.
        val totalHarga = transactionState.value?.totalHarga ?: 0
        RupiahAmountText(
            totalHarga,
            composerImpl,
            0
        )
        // The false, true, false, false sequence matches the flags of each q2.a_2.J call at the
        // end; it ends the row, so the card that follows is not placed inside it.
        composerImpl.t(false)
        composerImpl.t(true)
        composerImpl.t(false)
        composerImpl.t(false)


        // Rounded, shadowed card that holds the item table
        val cardModifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.a_2.e(
                androidx.compose.ui.draw.a_2.i(
                    androidx.compose.foundation.layout.d_2.c,
                    8f,
                    c1.f_2.a(16f),
                    false,
                    28
                ),
                (composerImpl.m(o1.z3_2.a) as o1.x3_2).n,
                c1.f_2.a(16f)
            ),
            16f
        )
        // The card column spaces its children by 12f and reuses the outer column's alignment.
        composerImpl.Z(-483455358)
        val columnPolicy4 = w0.t_2.a(
            w0.f_2(12f),
            columnAlignment,
            composerImpl
        )
        composerImpl.Z(-1323940314)
        val density4 = composerImpl.P
        val layoutDirection4 = composerImpl.p()
        val viewConfiguration4 = androidx.compose.ui.layout.a_2.i(cardModifier)
        if (composerImpl.a_3 !is q1.d_2) {
            u7.a_2.i0()
            throw NullPointerException()
        }
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.o(layoutWrapperFactory)
        } else {
            composerImpl.n0()
        }
        // The setter keys captured for the outer column are reused here; they are the same x2.k_2
        // fields the other layouts read.
        kotlin.jvm.internal.j_2.J(composerImpl, columnPolicy4, setterActionField)
        kotlin.jvm.internal.j_2.J(composerImpl, layoutDirection4, setterLayoutDirection)
        if (composerImpl.O || composerImpl.P() != density4) {
            q2.a_2.C(density4, composerImpl, density4, setterDensityKey)
        }
        q2.a_2.D(0, viewConfiguration4, q1.l2_2(composerImpl), composerImpl, 2058660585)

        // The heading order is item, total price, amount, and the list rows need to use the same
        // order to line up.
        ThreeColumnRow(
            y1.g_2.t0(R.string.item, composerImpl),
            y1.g_2.t0(R.string.total_price, composerImpl),
            y1.g_2.t0(R.string.amount, composerImpl),
            composerImpl,
            0
        )

        // Height is screenSize.height × 0.75 converted to Float; for example, a height of 800
        // gives 600f.
        val listModifier = androidx.compose.foundation.layout.d_2.f(
            baseModifier,
            (screenSize.height * 0.75).toFloat()
        )
        // The last argument 254 sets bits 1 to 7 for the defaults in positions 1 to 7; only the
        // modifier in position 0 and r0.y_2(7, items) in position 8 are set.
        a0.f_2.p(
            listModifier,
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            r0.y_2(7, items),
            composerImpl,
            0,
            254
        )


        // Three ending sequences remain, for the card, the padded column and the outer column in
        // that order; removing one leaves a layout unmatched.
        q2.a_2.J(composerImpl, false, true, false, false)
        q2.a_2.J(composerImpl, false, true, false, false)
        q2.a_2.J(composerImpl, false, true, false, false)

    }
}
