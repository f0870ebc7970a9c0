package app.account.ui

import androidx.lifecycle.viewModelScope
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState as f1_2
import kotlin.jvm.internal.Lambda

internal class SubmitRegistrationAction(private val viewModel:AccountViewModel,private val requestState:f1_2<Helper.ApiRequestState,>,private val nikState:f1_2<String,>,private val nameState:f1_2<String,>,private val phoneState:f1_2<String,>,private val emailState:f1_2<String,>,private val passwordState:f1_2<String,>):Lambda<Unit>(0),Function0<Unit>{
    /**
     * Clicks are ignored while LOADING. Values are read into locals before launch, so later edits
     * don't reach the coroutine.
     */
    override fun invoke(){if(requestState.value!=Helper.ApiRequestState.LOADING){val nik=nikState.value;val name=nameState.value;val phone=phoneState.value;val email=emailState.value;val pass=passwordState.value;viewModel.viewModelScope.launch{RegisterAccountCoroutine(viewModel=viewModel,nik=nik,name=name,phone=phone,email=email,pass=pass)}}}
}
