package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper

class ResetStateAction(
    @JvmField val viewModel: AccountViewModel,
    @JvmField val pinProviderState: q1.f1_2
) : ib.a_2 {
    /**
     * Reloads the profile first, then returns the request state to NONE.
     */
    override fun invoke(): Any? {
        viewModel.loadProfile()
        pinProviderState.value = Helper.ApiRequestState.NONE
        return wa.m_2.a
    }
}
