/*
 * Performs the same steps in the same order as ResetFormAction: reload the balance and log out,
 * then return the request state to NONE and empty the NIK, name and phone states.
 */
package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ResetFormStateAction2(private val viewModel:AccountViewModel,private val requestState:MutableState<Helper.ApiRequestState,>,private val nikState:MutableState<String,>,private val nameState:MutableState<String,>,private val phoneState:MutableState<String,>):Lambda<Unit>(0),Function0<Unit>{
    override fun invoke(){viewModel.loadBalance();viewModel.logout();requestState.value=Helper.ApiRequestState.NONE;nikState.value="";nameState.value="";phoneState.value=""}
}
