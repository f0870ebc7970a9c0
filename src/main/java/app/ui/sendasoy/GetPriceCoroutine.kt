/*
 * Fetches the asoy price through settingRepository, writes it to priceAsoy and brackets the call
 * with isPriceLoading. On any exception the flag is cleared, the stack trace is printed and a
 * short toast is shown, while priceAsoy keeps its previous value.
 */
package app.ui.sendasoy

import android.content.Context
import android.widget.Toast
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.data.api.response.PriceData
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the asoy price into the view model and shows a toast when the request fails.
 */
internal class GetPriceCoroutine(
    private val viewModel: SendAsoyViewModel,
    private val token: String,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this@GetPriceCoroutine.viewModel.isPriceLoading.value = true

        try {
            val data =
                this@GetPriceCoroutine.viewModel.settingRepository.apiService.getPriceAsoy("Bearer " + this@GetPriceCoroutine.token).data

            // Only the first entry is read. An empty list gives null here, and the price below
            // then falls back to 0, as it does for a null price.
            val priceData = data.firstOrNull() as PriceData?

            val price: Int = priceData?.price ?: 0

            this@GetPriceCoroutine.viewModel.priceAsoy.value = price

            this@GetPriceCoroutine.viewModel.isPriceLoading.value = false
        } catch (e: Exception) {
            // Cleared here as well, so a failure does not leave the loading flag set to true.
            this@GetPriceCoroutine.viewModel.isPriceLoading.value = false

            e.printStackTrace()

            Toast.makeText(context, this@GetPriceCoroutine.context.getString(R.string.failed_to_get_price), Toast.LENGTH_SHORT).show()
        }
    }
}
