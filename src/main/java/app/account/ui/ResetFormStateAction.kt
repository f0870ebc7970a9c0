/*
 * When invoked, calls logout on the view model, then sets the request state to NONE and clears the
 * text state to an empty string.
 */
package app.account.ui

import androidx.compose.runtime.MutableState
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ResetFormStateAction(
    val viewModel: AccountViewModel,
    val apiState: MutableState<Helper.ApiRequestState>,
    val textState: MutableState<String>,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        viewModel.logout()
        apiState.value = Helper.ApiRequestState.NONE
        textState.value = ""
    }
}
