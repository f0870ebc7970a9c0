package app.ui.setting

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.data.api.response.GetPriceResponse
import com.lorvaria.banksampah.data.api.response.PriceData
import com.lorvaria.banksampah.ui.setting.SettingViewModel
import errors.ErrorLogger

suspend fun SettingViewModel.fetchPrice(token: String) {
   // Loading is set before the request, so observers see it even if the call throws.
   this.priceState.i(ApiResult.Loading)
   try {
      val response: GetPriceResponse = this.repository.apiService.getPriceAsoy("Bearer $token")
      // When m1 yields null, the price falls back to 0.
      val data = xa.r_2.m1(response.data) as PriceData?
      this.priceValue.i(data?.price ?: 0)
      this.priceState.i(ApiResult.Success(response))
   } catch (e: Exception) {
      // Any exception, including one from the cast, goes to ErrorLogger with priceState.
      ErrorLogger.report(e, this.priceState)
   }
}
