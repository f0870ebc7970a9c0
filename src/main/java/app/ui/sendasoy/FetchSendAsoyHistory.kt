package app.ui.sendasoy

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel
import util.handleApiError

/**
 * Page state lives on the view model. "next" appends the page after viewModel.page, and any other
 * pageType resets to page 1. startDate filters by date and item is the search text (the API's
 * tanggal and item queries).
 */
suspend fun fetchSendAsoyHistory(
    token: String,
    pageType: String?,
    viewModel: SendAsoyViewModel,
    startDate: String,
    item: String
) {
    try {
        val authToken = "Bearer $token"

        if (pageType == "next") {
            val response = viewModel.asoyRepository.apiService.getSendAsoyHistory(
                bearerToken = authToken,
                date = startDate,
                item = item,
                pageIndex = viewModel.page
            )
            // The next page comes from the server's currentPage, not a local counter. If page 3
            // returns, page becomes 4.
            viewModel.page = response.currentPage + 1
            // A null nextPageUrl ends paging, so further "next" calls should not be made.
            viewModel.hasMore.value = response.nextPageUrl != null
            // Items from the fetched page go after the items already held. distinct() drops equal
            // items, so an overlap between pages is not shown twice.
            val updatedList = (viewModel.historyItems.value + (response.data ?: emptyList())).distinct()
            viewModel.historyItems.value = updatedList
            viewModel.historyResult.value = ApiResult.Success(response)
        } else {
            // State is reset before the request so the loading state and an empty list show at
            // once. On failure they stay reset, with page 1.
            viewModel.historyResult.value = ApiResult.Loading
            viewModel.historyItems.value = emptyList()
            viewModel.page = 1
            viewModel.hasMore.value = true
            val response = viewModel.asoyRepository.apiService.getSendAsoyHistory(
                bearerToken = authToken,
                date = startDate,
                item = item,
                pageIndex = 1
            )
            viewModel.page = response.currentPage + 1
            viewModel.hasMore.value = response.nextPageUrl != null
            viewModel.historyItems.value = response.data ?: emptyList()
            viewModel.historyResult.value = ApiResult.Success(response)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        handleApiError(e, viewModel.historyResult)
    }
}
