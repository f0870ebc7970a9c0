/*
 * Sends a create-PIN request with the token prefixed by Bearer and reports the result through the
 * view model's deleteState.
 */
package app.account.ui

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.ui.account.AccountViewModel

suspend fun CreatePinCoroutine(viewModel:AccountViewModel,token:String,pin:String,confirmPin:String){
    // Loading is set before the call, so it is already visible if the request throws. Any
    // Exception then goes to util.handleApiError with the same flow.
    viewModel.deleteState.value = ApiResult.Loading
    try{val call=viewModel.accountRepository.apiService.createPin("Bearer $token",pin,confirmPin);viewModel.deleteState.value = ApiResult.Success(call)}catch(e:Exception){util.handleApiError(e,viewModel.deleteState as kotlinx.coroutines.flow.MutableStateFlow<ApiResult<*>?>)}
}
