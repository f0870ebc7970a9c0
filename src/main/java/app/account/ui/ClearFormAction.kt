/*
 * Clears the account form. It calls getUserFlow and then logout on the view model, then resets the
 * request state to NONE and the three PIN strings to empty.
 */
package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper

class ClearFormAction(
    @JvmField val viewModel: AccountViewModel,
    @JvmField val pinVariantState: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val pinState: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val confirmPinState: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val oldPinState: androidx.compose.runtime.MutableState<Any?>
) : Function0<Any?> {
    override fun invoke(): Any? {
        val model = viewModel
        // The value getUserFlow returns is not kept.
        model.getUserFlow()
        model.logout()
        pinVariantState.value = Helper.ApiRequestState.NONE
        pinState.value = ""
        confirmPinState.value = ""
        oldPinState.value = ""
        return Unit
    }
}
