package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper

class ClearFormAction(
    @JvmField val viewModel: AccountViewModel,
    @JvmField val pinVariantState: q1.f1_2,
    @JvmField val pinState: q1.f1_2,
    @JvmField val confirmPinState: q1.f1_2,
    @JvmField val oldPinState: q1.f1_2
) : ib.a_2 {
    /**
     * Loads the user flow and logs out before clearing; the pins become empty strings, not null.
     */
    override fun invoke(): Any? {
        val model = viewModel
        model.getUserFlow()
        model.logout()
        pinVariantState.value = Helper.ApiRequestState.NONE
        pinState.value = ""
        confirmPinState.value = ""
        oldPinState.value = ""
        return wa.m_2.a
    }
}
