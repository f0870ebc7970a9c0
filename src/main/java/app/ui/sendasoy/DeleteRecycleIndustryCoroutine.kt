package app.ui.sendasoy

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel
import kotlinx.coroutines.CoroutineScope
import util.handleApiError

/**
 * Deletes a recycle industry and publishes the result to the view model.
 */
internal class DeleteRecycleIndustryCoroutine(
    private val viewModel: SendAsoyViewModel, private val token: String, private val recycleIndustryId: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val liveResult = this@DeleteRecycleIndustryCoroutine.viewModel.deleteRecycleIndustryResult
        // Loading is posted before the request, so observers see it while the call is suspended.
        liveResult.value = ApiResult.Loading

        try {
            // The token gets a "Bearer " prefix here, so a token that already carries it would be
            // sent with the prefix twice.
            val response =
                this@DeleteRecycleIndustryCoroutine.viewModel.asoyRepository.apiService
                    .deleteRecycleIndustry(
                        "Bearer " + this@DeleteRecycleIndustryCoroutine.token,
                        this@DeleteRecycleIndustryCoroutine.recycleIndustryId,
                    )

            liveResult.value = ApiResult.Success(response)
        } catch (e: Exception) {
            // Any exception goes to handleApiError with the same result holder. Success is set only
            // when the call returns.
            handleApiError(e, this@DeleteRecycleIndustryCoroutine.viewModel.deleteRecycleIndustryResult)
        }
    }
}
