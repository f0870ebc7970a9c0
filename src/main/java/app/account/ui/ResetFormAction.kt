/*
 * Reloads the balance and calls logout on the view model, then sets the request state to NONE.
 * Finally it empties the NIK, name and phone states. The view-model calls run before any local
 * state is cleared.
 */
package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ResetFormAction(private val viewModel:AccountViewModel,private val requestState:MutableState<Helper.ApiRequestState,>,private val nikState:MutableState<String,>,private val nameState:MutableState<String,>,private val phoneState:MutableState<String,>):Lambda<Unit>(0),Function0<Unit>{
    override fun invoke(){viewModel.loadBalance();viewModel.logout();requestState.value=Helper.ApiRequestState.NONE;nikState.value="";nameState.value="";phoneState.value=""}
}
