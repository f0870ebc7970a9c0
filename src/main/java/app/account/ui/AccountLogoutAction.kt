/*
 * No-argument action that calls viewModel.loadProfile(), then sets the request state back to NONE
 * and the message to null; its body matches AccountClearStateAction step for step.
 */
package app.account.ui

import androidx.compose.runtime.MutableState
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import kotlin.jvm.functions.Function0

private class AccountLogoutAction(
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
