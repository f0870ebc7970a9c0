/*
 * Reloads the balance, then resets the request state to NONE and empties the NIK and name states.
 * Unlike ResetFormAction, it does not log out or touch a phone state.
 */
package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ClearStateAction(private val viewModel:AccountViewModel,private val requestState:MutableState<Helper.ApiRequestState,>,private val nikState:MutableState<String,>,private val nameState:MutableState<String,>):Lambda<Unit>(0),Function0<Unit>{
    override fun invoke(){viewModel.loadBalance();requestState.value=Helper.ApiRequestState.NONE;nikState.value="";nameState.value=""}
}
