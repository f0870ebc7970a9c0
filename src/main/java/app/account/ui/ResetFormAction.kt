package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.MutableState as f1_2
import kotlin.jvm.internal.Lambda

internal class ResetFormAction(private val viewModel:AccountViewModel,private val requestState:f1_2<Helper.ApiRequestState,>,private val nikState:f1_2<String,>,private val nameState:f1_2<String,>,private val phoneState:f1_2<String,>):Lambda<Unit>(0),Function0<Unit>{
    /**
     * Reloads balance and logs out before clearing the request state and the NIK, name and phone
     * fields.
     */
    override fun invoke(){viewModel.loadBalance();viewModel.logout();requestState.value=Helper.ApiRequestState.NONE;nikState.value="";nameState.value="";phoneState.value=""}
}
