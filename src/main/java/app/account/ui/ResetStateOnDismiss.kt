/*
 * Same two steps as ResetStateAction: loadProfile, then the request state set to NONE;
 * PinErrorScreen passes it to u7.a_2.r.
 */
package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper

class ResetStateOnDismiss(
    @JvmField val viewModel: AccountViewModel,
    @JvmField val pinProviderState: androidx.compose.runtime.MutableState<Any?>
) : Function0<Any?> {
    override fun invoke(): Any? {
        viewModel.loadProfile()
        pinProviderState.value = Helper.ApiRequestState.NONE
        return Unit
    }
}
