package app.ui.setting

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.data.api.response.GetPriceResponse
import com.lorvaria.banksampah.data.api.response.PriceData
import com.lorvaria.banksampah.ui.setting.SettingViewModel
import util.handleApiError

suspend fun SettingViewModel.fetchPrice(token: String) {
   // Loading is set before the request, so observers see it even if the call throws.
   this.priceState.value = ApiResult.Loading
   try {
      val response: GetPriceResponse = this.repository.apiService.getPriceAsoy("Bearer $token")
      // When firstOrNull yields null, the price falls back to 0.
      val data = response.data.firstOrNull() as PriceData?
      this.price.value = data?.price ?: 0
      this.priceState.value = ApiResult.Success(response)
   } catch (e: Exception) {
      // Any exception, including one from the cast, goes to handleApiError with priceState.
      handleApiError(e, this.priceState)
   }
}
