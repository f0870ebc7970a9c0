/*
 * Builds the sheet's body as one vertical column: an item field, a price field, a unit
 * autocomplete field, the submit button and a 32f element at the end. Each field reads its text
 * and flag state holders and is given a change callback that the composer caches. The callback is
 * rebuilt only when one of its two states reports a change or the slot is still empty. invoke
 * either skips output or opens the layout groups, emits the children in order and closes every
 * group it opened. The button's click object receives all field states together with the scope,
 * view model, sheet, snackbar and loading states.
 */
package app.trash.remote

import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel
import com.lorvaria.banksampah.utility.ComposableComponentsKt
import d1.c1_2
import kotlin.jvm.internal.Lambda
import app.ui.compose.ua_2
import q1.f1_2
import q1.l2_2
import q1.o3_2
import lambdas.r2_2

// Content of the add-trash-item bottom sheet: item, price and unit fields plus the submit button.
@Suppress("UNCHECKED_CAST")
class TrashItemSheetContent(
    val scrollState: r2_2,
    val itemText: f1_2<String>,
    val itemFocusState: f1_2<Boolean>,
    val priceText: f1_2<String>,
    val priceFocusState: f1_2<Boolean>,
    val unitText: f1_2<String>,
    val unitValid: f1_2<Boolean>,
    val unitOptions: f1_2<List<String>>,
    val submitEnabled: f1_2<Boolean>,
    val coroutineScope: tb.y_2,
    val viewModel: TrashListViewModel,
    val sheetState: ua_2,
    val trashTypeState: f1_2<String>,
    val snackbarHostState: o3_2<*>,
    val loadingState: f1_2<Boolean>
) : Lambda<Any?>(3), ib.f_2<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as w0.u_2?
        val composer = p2 as q1.m_2
        val flags = (p3 as Number).toInt()
        ma.f_2.w("\$this\$ModalBottomSheet", scope)
        // Output is skipped only when the masked flags equal exactly 16 and G() returns true; in
        // every other case the column is rebuilt.
        if ((flags and 0x51) == 16 && (composer as q1.q_2).G()) {
            composer.U()
        } else {
            val topArrangement = w0.i_2.a
            // The same 16f value sets the gap between children, the horizontal padding and the
            // button shape.
            val spacing = 16f
            val spacedBy = w0.f_2(spacing)
            val modifierCompanion = c2.o_2.b
            // Horizontally padded, vertically scrollable column
            val columnModifier = androidx.compose.foundation.a_2.m(
                androidx.compose.foundation.layout.a_2.o(modifierCompanion, spacing, 0.0f, 2),
                scrollState
            )
            val composerImpl = composer as q1.q_2
            composerImpl.Z(-483455358)
            // The measure policy takes the 16f spaced arrangement, so every child is separated by
            // that gap.
            val measurePolicy = w0.t_2.a(spacedBy, c2.b_2.c0, composerImpl)
            composerImpl.Z(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.p()
            val nodeConstructor = x2.k_2.b
            val skippableContent = androidx.compose.ui.layout.a_2.i(columnModifier)
            // The code only continues when a_3 is a q1.d_2; any other value ends the call with a
            // NullPointerException.
            if (composerImpl.a_3 !is q1.d_2) {
                u7.a_2.i0()
                throw NullPointerException()
            }
            composerImpl.c0()
            // O decides whether a node is built from nodeConstructor or n0() is called instead.
            if (composerImpl.O) composerImpl.o(nodeConstructor) else composerImpl.n0()
            kotlin.jvm.internal.j_2.J(composerImpl, measurePolicy, x2.k_2.f)
            kotlin.jvm.internal.j_2.J(composerImpl, localMap, x2.k_2.e)
            val setCompositeKeyHash = x2.k_2.i
            // The hash setter runs when O is set or when the stored value no longer equals
            // compositeKeyHash.
            if (composerImpl.O || !ma.f_2.e(composerImpl.P(), compositeKeyHash)) {
                q2.a_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            q2.a_2.D(0, skippableContent, l2_2(composerImpl), composerImpl, 2058660585)

            val itemLabel = y1.g_2.t0(R.string.item, composerImpl)
            // Label and placeholder both resolve R.string.item, so the field shows the same text
            // in both places.
            val itemPlaceholder = y1.g_2.t0(R.string.item, composerImpl)
            val itemValue = itemText.value
            // Remembered value-change callback keyed on the item states
            composerImpl.Z(511388516)
            // `or` does not short-circuit, so both g calls always run and each state is checked on
            // every pass.
            val itemChanged = composerImpl.g(itemText) or composerImpl.g(itemFocusState)
            val cachedItemCallback = composerImpl.P()
            val emptyMarker = q1.l_2.Q
            val onItemChange = if (itemChanged || cachedItemCallback === emptyMarker) {
                // The three fields make this same call and differ only in their state pair and the
                // tag: 17 here, 18 for price, 19 for unit.
                x1.c_2.w(itemText, itemFocusState, 17, composerImpl)
            } else cachedItemCallback
            // Pairs with the Z(511388516) call above.
            composerImpl.t(false)
            ComposableComponentsKt.CustomTextField_2mQlkGo(
                itemLabel, 0L, 0L, itemPlaceholder, itemValue,
                onItemChange as ib.c_2<String, wa.m_2>, itemFocusState.value,
                null, 0L, 0L, c1_2(1, 6, 19), null, null, null, false, null, null, null, null,
                composerImpl, 0, 6, 523142
            )

            val priceLabel = y1.g_2.t0(R.string.price, composerImpl)
            val pricePlaceholder = y1.g_2.t0(R.string.price, composerImpl)
            val priceValue = priceText.value
            composerImpl.Z(511388516)
            val priceChanged = composerImpl.g(priceText) or composerImpl.g(priceFocusState)
            val cachedPriceCallback = composerImpl.P()
            val onPriceChange = if (priceChanged || cachedPriceCallback === emptyMarker) {
                x1.c_2.w(priceText, priceFocusState, 18, composerImpl)
            } else cachedPriceCallback
            composerImpl.t(false)
            ComposableComponentsKt.CustomTextField_2mQlkGo(
                priceLabel, 0L, 0L, pricePlaceholder, priceValue,
                onPriceChange as ib.c_2<String, wa.m_2>, priceFocusState.value,
                null, 0L, 0L, c1_2(1, 6, 19), null, null, null, false, null, null, null, null,
                composerImpl, 0, 6, 523142
            )

            val unitLabel = y1.g_2.t0(R.string.unit, composerImpl)
            val unitValue = unitText.value
            val unitFlag = unitValid.value
            val options = unitOptions.value
            composerImpl.Z(511388516)
            val unitChanged = composerImpl.g(unitText) or composerImpl.g(unitValid)
            val cachedUnitCallback = composerImpl.P()
            val onUnitChange = if (unitChanged || cachedUnitCallback === emptyMarker) {
                x1.c_2.w(unitText, unitValid, 19, composerImpl)
            } else cachedUnitCallback
            composerImpl.t(false)
            // Unlike the text fields, this one receives unitValid's value and the current
            // unitOptions list.
            ComposableComponentsKt.AutoCompleteTextField_wdJO4Ns(
                unitLabel, 0L, 0L, unitValue, unitFlag,
                onUnitChange as ib.c_2<String, wa.m_2>, options,
                false, false, null, null, null,
                composerImpl, 2097152, 0, 3974
            )

            val enabled = submitEnabled.value
            val buttonShape = c1.f_2.a(spacing)
            val buttonModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
            // The button is enabled only while submitEnabled holds true and uses the 16f-based
            // shape.
            u7.a_2.i(
                SubmitTrashItemClick(
                    coroutineScope, viewModel, sheetState, trashTypeState,
                    itemText, itemFocusState, priceText, priceFocusState,
                    unitText, unitValid, snackbarHostState, loadingState
                ),
                buttonModifier, enabled, buttonShape, null, null, null, null, null,
                TrashListLambdas.submitButtonContent, composerImpl, 805306416, 496
            )
            // This trailing element sized with 32f comes after the button.
            androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.d_2.f(modifierCompanion, 32f),
                composerImpl
            )
            // These four closing calls, in this order, must stay matched with the groups and node
            // opened before the fields; adding or removing a child must not change them.
            composerImpl.t(false)
            composerImpl.t(true)
            composerImpl.t(false)
            composerImpl.t(false)
        }
        // Both branches return the same value.
        return wa.m_2.a
    }
}
