package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper

class ResetStateOnDismiss(
    @JvmField val viewModel: AccountViewModel,
    @JvmField val pinProviderState: q1.f1_2
) : ib.a_2 {
    /**
     * Same steps as ResetStateAction: profile reload, then request state back to NONE.
     */
    override fun invoke(): Any? {
        viewModel.loadProfile()
        pinProviderState.value = Helper.ApiRequestState.NONE
        return wa.m_2.a
    }
}
