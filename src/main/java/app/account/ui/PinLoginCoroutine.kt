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
    // Loading is posted before device info is gathered, so it shows for the whole sequence.
    viewModel.deleteState.value = ApiResult.Loading
    val deviceInfo_OS_VERSION = android.os.Build.VERSION.SDK_INT
    val deviceInfo_OS_RELEASE = android.os.Build.VERSION.RELEASE
    val deviceInfo_DEVICE = android.os.Build.DEVICE
    val deviceInfo_MODEL = android.os.Build.MODEL
    val deviceInfo_PRODUCT = android.os.Build.PRODUCT
    val deviceInfo_BRAND = android.os.Build.BRAND
    val deviceInfo_MANUFACTURER = android.os.Build.MANUFACTURER
    val deviceInfo_BUILD_ID = android.os.Build.ID
    val deviceInfo_APP_ID = "com.lorvaria.banksampah"
    // App id and version are fixed literals here, not read from the installed package.
    val deviceInfo_APP_VERSION_CODE = 1
    val deviceInfo_APP_VERSION_NAME = "1.0"
    val deviceInfo = DeviceInfoRequestBody(
        deviceInfo_OS_VERSION,
        deviceInfo_OS_RELEASE,
        deviceInfo_DEVICE,
        deviceInfo_MODEL,
        deviceInfo_PRODUCT,
        deviceInfo_BRAND,
        deviceInfo_MANUFACTURER,
        deviceInfo_BUILD_ID,
        deviceInfo_APP_ID,
        deviceInfo_APP_VERSION_CODE,
        deviceInfo_APP_VERSION_NAME
    )
    try {
        // Both calls share this one Bearer header built from the raw token.
        val authorization = "Bearer $accessToken"
        val userResponse = viewModel.accountRepository.apiService.loginPin(authorization, pin)
        // Runs only after loginPin returns; if it throws, Success is still posted because
        // login worked.
        try {
            viewModel.accountRepository.apiService.postUserDeviceInfo(authorization, deviceInfo)
        } catch (e: Exception) {
        }
        viewModel.deleteState.value = ApiResult.Success(userResponse)
    } catch (e: Exception) { handleApiError(e, viewModel.deleteState as kotlinx.coroutines.flow.MutableStateFlow<ApiResult<*>?>) }
}
