package app.ui.sendasoy

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.data.api.response.AddEditRecycleIndustryRequestBody
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel
import util.handleApiError

internal suspend fun SendAsoyViewModel.addRecycleIndustry(
    token: String,
    body: AddEditRecycleIndustryRequestBody
) {
    // Loading is set before the request so observers see progress; a failure is handed to
    // handleApiError with the same state.
    addRecycleIndustryState.value = ApiResult.Loading
    try {
        // The caller passes the bare token; the Bearer prefix is added here.
        val response = asoyRepository.apiService.addRecycleIndustry(
            "Bearer $token",
            body
        )
        addRecycleIndustryState.value = ApiResult.Success(
            response
        )
    } catch (e: Exception) {
        handleApiError(e, addRecycleIndustryState)
    }
}
