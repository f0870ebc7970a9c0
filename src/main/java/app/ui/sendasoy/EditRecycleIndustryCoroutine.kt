/*
 * Runs one edit request for a recycle industry and reports its progress through
 * viewModel.editRecycleIndustryResult. The holder is set to Loading first. It then becomes Success
 * holding the response once editRecycleIndustry returns, or is handed to handleApiError if the
 * call throws. The caller supplies the scope, but the scope argument itself is not used.
 */
package app.ui.sendasoy

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.data.api.response.AddEditRecycleIndustryRequestBody
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel
import kotlinx.coroutines.CoroutineScope
import util.handleApiError

/**
 * Edits a recycle industry and publishes the result to the view model.
 */
internal class EditRecycleIndustryCoroutine(
    private val viewModel: SendAsoyViewModel, private val token: String, private val recycleIndustryId: Int,
    private val requestBody: AddEditRecycleIndustryRequestBody,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val liveResult = this@EditRecycleIndustryCoroutine.viewModel.editRecycleIndustryResult
        // Set before the request, so observers see Loading for the whole call and the previous
        // result is replaced at once.
        liveResult.value = ApiResult.Loading

        try {
            // The header is the token after the prefix "Bearer ", so a token "abc" is sent as
            // "Bearer abc".
            val response =
                this@EditRecycleIndustryCoroutine.viewModel.asoyRepository.apiService
                    .editRecycleIndustry(
                        "Bearer " + this@EditRecycleIndustryCoroutine.token,
                        this@EditRecycleIndustryCoroutine.recycleIndustryId,
                        this@EditRecycleIndustryCoroutine.requestBody,
                    )

            liveResult.value = ApiResult.Success(response)
        } catch (e: Exception) {
            // Any exception, not only a network failure, is passed to handleApiError with the same
            // result holder.
            handleApiError(e, this@EditRecycleIndustryCoroutine.viewModel.editRecycleIndustryResult)
        }
    }
}
