/*
 * Fetches the recycle industry list with the bearer token and publishes it twice: the list goes
 * into recycleIndustries and the whole response goes into recycleIndustryResult as Success.
 * Failures go to handleApiError, and on that path recycleIndustries is left as it was.
 */
package app.ui.sendasoy

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel
import kotlinx.coroutines.CoroutineScope
import util.handleApiError

/**
 * Loads the recycle industries, stores the list and publishes the result to the view model.
 */
internal class GetRecycleIndustryCoroutine(
    private val viewModel: SendAsoyViewModel, private val token: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this@GetRecycleIndustryCoroutine.viewModel.recycleIndustryResult.value = ApiResult.Loading

        try {
            val response =
                this@GetRecycleIndustryCoroutine.viewModel.asoyRepository.apiService
                    .getRecycleIndustry(
                        "Bearer " + this@GetRecycleIndustryCoroutine.token,
                    )

            // A null data field is stored as an empty list, so this path never stores null. The
            // list is written before Success, so it is already in place when observers react to
            // Success.
            this@GetRecycleIndustryCoroutine.viewModel.recycleIndustries.value =
                response.data
                    ?: emptyList()

            this@GetRecycleIndustryCoroutine.viewModel.recycleIndustryResult.value = ApiResult.Success(response)
        } catch (e: Exception) {
            handleApiError(e, this@GetRecycleIndustryCoroutine.viewModel.recycleIndustryResult)
        }
    }
}
