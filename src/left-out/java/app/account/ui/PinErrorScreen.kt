/*
 * Draws the dismiss control of the PIN error by passing a ResetStateOnDismiss, built from the same
 * view model and state, to u7.a_2.r with PinErrorComposables.dismissContent.
 */
package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel

class PinErrorScreen(
    @JvmField val viewModel: AccountViewModel,
    @JvmField val pinProviderState: q1.f1_2
) : ib.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as q1.m_2
        // G() is only called when the mask test gives 2.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as q1.q_2).G()) {
            (composer as q1.q_2).U()
        } else {
            u7.a_2.r(
                ResetStateOnDismiss(viewModel, pinProviderState), null, false, null, null, null, null, null, null,
                PinErrorComposables.dismissContent, composer, 805306368, 510
            )
        }
        return wa.m_2.a
    }
}
