/*
 * Sends a price update with a bearer token and reports the outcome in mutableUpdateState as
 * Loading, then Success or handleApiError's result.
 */
package app.ui.setting

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.data.api.response.UpdatePriceRequestBody
import com.lorvaria.banksampah.ui.setting.SettingViewModel
import util.handleApiError

suspend fun SettingViewModel.updateAsoyPriceAction(token: String, body: UpdatePriceRequestBody) {
    // This is set before the suspending call, so observers see Loading until it returns.
    mutableUpdateState.value = ApiResult.Loading
    try {
        val response = repository.apiService.updateAsoyPrice("Bearer $token", body)
        mutableUpdateState.value = ApiResult.Success(response)
    } catch (e: Exception) {
        println(e)
        handleApiError(e, mutableUpdateState)
    }
}
