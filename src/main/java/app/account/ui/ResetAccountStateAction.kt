/*
 * When invoked, reloads history through the view model, then sets the request state back to NONE
 * and empties the shared builder.
 */
package app.account.ui

import androidx.compose.runtime.MutableState
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import kotlin.jvm.internal.Lambda

class ResetAccountStateAction(
    val viewModel: AccountViewModel,
    val builder: StringBuilder,
    val stateHolder: MutableState<Helper.ApiRequestState>,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        viewModel.loadHistory()
        stateHolder.value = Helper.ApiRequestState.NONE
        // setLength(0) empties the builder in place, so any holder of this same StringBuilder sees
        // it cleared.
        builder.setLength(0)
    }
}
