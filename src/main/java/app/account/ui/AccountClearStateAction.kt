/*
 * No-argument action that asks the view model to load the profile, then returns the request state
 * to NONE and clears the message to null.
 */
package app.account.ui

import androidx.compose.runtime.MutableState
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import kotlin.jvm.functions.Function0

private class AccountClearStateAction(
    private val viewModel: AccountViewModel,
    private val requestState: MutableState<Helper.ApiRequestState>,
    private val messageState: MutableState<String?>,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.loadProfile()
        requestState.value = Helper.ApiRequestState.NONE
        messageState.value = null
    }
}
