/*
 * Logs out through the view model without reloading the balance. It then returns the request state
 * to NONE and empties the single field state it was given.
 */
package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ResetRequestStateAction(private val viewModel:AccountViewModel,private val requestState:MutableState<Helper.ApiRequestState,>,private val fieldState:MutableState<String,>):Lambda<Unit>(0),Function0<Unit>{
    override fun invoke(){viewModel.logout();requestState.value=Helper.ApiRequestState.NONE;fieldState.value=""}
}
