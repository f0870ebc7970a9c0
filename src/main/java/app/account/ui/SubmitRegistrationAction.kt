/*
 * Starts a registration in viewModelScope with the NIK, name, phone, email and password from the
 * form states. The coroutine is cancelled along with that scope.
 */
package app.account.ui

import androidx.lifecycle.viewModelScope
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class SubmitRegistrationAction(private val viewModel:AccountViewModel,private val requestState:MutableState<Helper.ApiRequestState,>,private val nikState:MutableState<String,>,private val nameState:MutableState<String,>,private val phoneState:MutableState<String,>,private val emailState:MutableState<String,>,private val passwordState:MutableState<String,>):Lambda<Unit>(0),Function0<Unit>{
    /**
     * Calls made while the state is LOADING do nothing, and this action itself never sets LOADING.
     * The values are copied before launch, so later edits do not reach the running request.
     */
    override fun invoke(){if(requestState.value!=Helper.ApiRequestState.LOADING){val nik=nikState.value;val name=nameState.value;val phone=phoneState.value;val email=emailState.value;val pass=passwordState.value;viewModel.viewModelScope.launch{RegisterAccountCoroutine(viewModel=viewModel,nik=nik,name=name,phone=phone,email=email,pass=pass)}}}
}
