package app.account.ui

import androidx.compose.runtime.MutableState
import app.navigation.ScreenNavigator
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import kotlin.jvm.functions.Function0

private class LoginAction(
    private val sessionManager: ScreenNavigator,
    private val viewModel: AccountViewModel,
    private val isLoggedInState: MutableState<Boolean>,
    private val requestState: MutableState<Helper.ApiRequestState>,
) : Function0<Unit> {
    override fun invoke() {
        // The guard turns repeat clicks into no-ops; the flag is set last and never reset here.
        if(!isLoggedInState.value) {
            sessionManager.navigate(NavigationOptionsBuilder.INCLUSIVE_EIGHTH, "LOGIN")
            viewModel.join()
            requestState.value = Helper.ApiRequestState.NONE
            isLoggedInState.value = true
        }
    }
}
