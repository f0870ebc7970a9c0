/*
 * Calls loadProfile on the view model, then puts the request state back to NONE; the body matches
 * ResetStateOnDismiss step for step.
 */
package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper

class ResetStateAction(
    @JvmField val viewModel: AccountViewModel,
    @JvmField val pinProviderState: androidx.compose.runtime.MutableState<Any?>
) : Function0<Any?> {
    override fun invoke(): Any? {
        viewModel.loadProfile()
        pinProviderState.value = Helper.ApiRequestState.NONE
        return Unit
    }
}
