/*
 * Renders the send-asoy form as a scrolling column: a place field, an optional phone field, an
 * optional address field, a full-width submit button and a 32f spacer at the end. Each field reads
 * its text from its own state holder and writes user edits straight back into it through a
 * remembered lambda. The submit button is built from the same place, phone and address states
 * together with the view model, token and industry list. The whole body runs only in the else
 * branch, and the `changed` mask can skip it.
 */
package app.ui.sendasoy

import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel
import com.lorvaria.banksampah.utility.CustomTextField_2mQlkGo

/**
 * Body of the send-asoy bottom sheet: place, phone and address fields followed by the submit button.
 */
class SendAsoyFormSheet(
    val scrollState: t0.r2_2,
    val placeState: q1.f1_2<String>,
    val phoneState: q1.f1_2<String>,
    val addressState: q1.f1_2<String>,
    val isEditable: Boolean,
    val viewModel: SendAsoyViewModel,
    val tokenState: q1.o3_2<String>,
    val industryListState: q1.e1_2
) : (w0.u_2, q1.m_2, Int) -> Unit {

    override fun invoke(sheetScope: w0.u_2, composer: q1.m_2, changed: Int) {
        // Only when `changed and 0x51` equals 16 and G() returns true is U() called instead of
        // building the form. For example, changed=16 gives 16 and takes this path, while
        // changed=17 gives 17 and always builds the form.
        if ((changed and 0x51) == 16 && (composer as q1.q_2).G()) {
            (composer as q1.q_2).U()
        } else {
            val spacing = w0.f_2(8)
            val modifierCompanion = c2.o_2.b
            // The modifier chain applies d_2.d with 1.0f, then a_2.o with 16f, 0.0f and 2, then
            // a_2.m with scrollState. The scroll state is the only caller input in the chain.
            val sheetModifier = androidx.compose.foundation.a_2.m(
                androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), 16f, 0.0f, 2
                ),
                scrollState
            )
            val composerImpl = composer as q1.q_2
            composerImpl.Z(-483455358)
            // The measure policy is built from the 8-unit `spacing` and c2.b_2.c0, and the
            // column's children are laid out with it.
            val measurePolicy = w0.t_2.a(spacing, c2.b_2.c0, composerImpl)
            composerImpl.Z(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.p()
            val nodeConstructor = x2.k_2.b
            val skippableUpdate = androidx.compose.ui.layout.a_2.i(sheetModifier)
            // If a_3 is not a q1.d_2, u7.a_2.i0() runs and a NullPointerException is thrown before
            // any node is created.
            if (composerImpl.a_3 !is q1.d_2) {
                u7.a_2.i0()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.n0()
            }
            kotlin.jvm.internal.j_2.J(composerImpl, measurePolicy, x2.k_2.f)
            kotlin.jvm.internal.j_2.J(composerImpl, localMap, x2.k_2.e)
            val setCompositeKeyHash = x2.k_2.i
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                q2.a_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            q2.a_2.D(0, skippableUpdate, q1.l2_2(composerImpl), composerImpl, 2058660585)

            val placeLabel = y1.g_2.t0(R.string.place_name, composerImpl)
            // The label and the placeholder both use R.string.place_name, so they show the same
            // text.
            val placePlaceholder = y1.g_2.t0(R.string.place_name, composerImpl)
            val placeName = placeState.value
            composerImpl.Z(1157296644)
            // The lambda is rebuilt and stored with k0 only when g(placeState) is true or the
            // stored value is the `empty` marker. Otherwise the earlier lambda is reused. The new
            // text is written as-is, with no trimming or checks.
            val placeChanged = composerImpl.g(placeState)
            var onPlaceChange: Any? = composerImpl.P()
            val empty = q1.l_2.Q
            if (placeChanged || onPlaceChange === empty) {
                onPlaceChange = { text: String -> placeState.value = text }
                composerImpl.k0(onPlaceChange)
            }
            composerImpl.t(false)
            // The three text-field calls differ only in their label, placeholder, value, callback
            // and d1.c1_2 arguments.
            CustomTextField_2mQlkGo(
                placeLabel, 0L, 0L, placePlaceholder, placeName, onPlaceChange as (String) -> Unit, false, null, 0L, 0L,
                d1.c1_2(0, 6, 23), null, null, null, false, null, null, null, null, composerImpl, 0, 6, 523206
            )

            // Only phone and address get the parenthesised `optional` suffix. The place label has
            // none, which matches place being the field that gates the button.
            val phoneLabel = "${y1.g_2.t0(R.string.phone_number, composerImpl)} (${y1.g_2.t0(R.string.optional, composerImpl)})"
            val phonePlaceholder = y1.g_2.t0(R.string.phone_number, composerImpl)
            val phoneNumber = phoneState.value
            composerImpl.Z(1157296644)
            val phoneChanged = composerImpl.g(phoneState)
            var onPhoneChange: Any? = composerImpl.P()
            if (phoneChanged || onPhoneChange === empty) {
                onPhoneChange = { text: String -> phoneState.value = text }
                composerImpl.k0(onPhoneChange)
            }
            composerImpl.t(false)
            CustomTextField_2mQlkGo(
                phoneLabel, 0L, 0L, phonePlaceholder, phoneNumber, onPhoneChange as (String) -> Unit, false, null, 0L, 0L,
                d1.c1_2(4, 6, 19), null, null, null, false, null, null, null, null, composerImpl, 0, 6, 523206
            )

            val addressLabel = "${y1.g_2.t0(R.string.address, composerImpl)} (${y1.g_2.t0(R.string.optional, composerImpl)})"
            val addressPlaceholder = y1.g_2.t0(R.string.address, composerImpl)
            val address = addressState.value
            composerImpl.Z(1157296644)
            val addressChanged = composerImpl.g(addressState)
            var onAddressChange: Any? = composerImpl.P()
            if (addressChanged || onAddressChange === empty) {
                onAddressChange = { text: String -> addressState.value = text }
                composerImpl.k0(onAddressChange)
            }
            composerImpl.t(false)
            CustomTextField_2mQlkGo(
                addressLabel, 0L, 0L, addressPlaceholder, address, onAddressChange as (String) -> Unit, false, null, 0L, 0L,
                d1.c1_2(0, 7, 23), null, null, null, false, null, null, null, null, composerImpl, 0, 6, 523206
            )

            // The submit button is only enabled once a place name has been entered.
            val isPlaceFilled = !x1.c_2.y(placeState.value)
            val buttonModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
            // isPlaceFilled goes in the third position. isEditable reaches only
            // SendAsoySubmitClick and SendAsoySubmitLabel, never the text fields, so the fields
            // are built the same way whatever its value.
            u7.a_2.i(
                SendAsoySubmitClick(isEditable, viewModel, placeState, addressState, phoneState, tokenState, industryListState),
                buttonModifier, isPlaceFilled, null, null, null, null, null, null,
                y1.g_2.s(composerImpl, -1725305011, SendAsoySubmitLabel(isEditable)),
                composerImpl, 805306416, 504
            )
            // The 32f spacer comes after the button, so the scroll content ends with that much
            // empty space below the button.
            androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.d_2.f(modifierCompanion, 32f), composerImpl
            )
            composerImpl.t(false)
            composerImpl.t(true)
            composerImpl.t(false)
            composerImpl.t(false)
        }
    }
}
