/*
 * Logs in with a PIN using a bearer token, then sends device details, and reports progress and the
 * login response through the view model's deleteState flow.
 */
package app.account.ui

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.data.api.response.DeviceInfoRequestBody
import com.lorvaria.banksampah.ui.account.AccountViewModel
import util.handleApiError

suspend fun PinLoginCoroutine(
    viewModel: AccountViewModel,
    accessToken: String,
    pin: String
) {
    viewModel.deleteState.value = ApiResult.Loading
    // The device body is built before any network call from android.os.Build fields plus fixed
    // literal values.
    val deviceInfo = DeviceInfoRequestBody(
        android.os.Build.VERSION.SDK_INT,
        android.os.Build.VERSION.RELEASE,
        android.os.Build.DEVICE,
        android.os.Build.MODEL,
        android.os.Build.PRODUCT,
        android.os.Build.BRAND,
        android.os.Build.MANUFACTURER,
        android.os.Build.ID,
        "com.lorvaria.banksampah",
        1,
        "1.0"
    )
    try {
        // Both requests send the same header value, for example "Bearer abc" for token abc.
        val authorization = "Bearer $accessToken"
        val userResponse = viewModel.accountRepository.apiService.loginPin(authorization, pin)
        // Runs only after loginPin returns; if it throws, Success is still posted because
        // login worked.
        try {
            viewModel.accountRepository.apiService.postUserDeviceInfo(authorization, deviceInfo)
        } catch (e: Exception) {
        }
        // This line is reached only if loginPin returned; a loginPin failure skips it and goes to
        // handleApiError instead.
        viewModel.deleteState.value = ApiResult.Success(userResponse)
    } catch (e: Exception) { handleApiError(e, viewModel.deleteState as kotlinx.coroutines.flow.MutableStateFlow<ApiResult<*>?>) }
}
