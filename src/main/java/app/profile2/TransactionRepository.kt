/*
 * Sends new transactions and pages through an account's transaction history, publishing each
 * result as a state flow. addTransaction records the latest response and clears any earlier error.
 * fetchTransactionHistory keeps a page cursor in currentPage: any type other than "next" resets
 * the list and loads page 1, while "next" loads the page at the cursor and appends it.
 * hasMorePages tells callers when to stop asking for more. historyResult, historyList and
 * addTransactionErrorState are read-only views of the matching mutable flows.
 */
package app.profile2

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.data.api.ApiService
import com.lorvaria.banksampah.data.api.response.AddTransactionBody
import com.lorvaria.banksampah.data.api.response.ScannedUser
import com.lorvaria.banksampah.data.api.response.TransactionHistoryItem
import com.lorvaria.banksampah.data.api.response.TransactionHistoryResponse
import com.lorvaria.banksampah.data.api.response.TransactionResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import util.handleApiError

internal class TransactionRepository(
    private val apiService: ApiService
) {

    @JvmField val addTransactionState = MutableStateFlow<ApiResult<*>?>(ApiResult.None)
    @JvmField val lastTransaction = MutableStateFlow<TransactionResponse?>(null)
    @JvmField val historyState = MutableStateFlow<ApiResult<*>?>(ApiResult.None)
    val historyResult: StateFlow<ApiResult<*>?> = historyState
    @JvmField val historyItems = MutableStateFlow<List<TransactionHistoryItem>>(emptyList())
    val historyList: StateFlow<List<TransactionHistoryItem>> = historyItems
    /**
     * Holds the page that the next "next" call requests, which is one past the page the server
     * last reported: after page 1 loads, it is 2.
     */
    private var currentPage = 1
    @JvmField val hasMorePages = MutableStateFlow(true)
    @JvmField val addTransactionError = MutableStateFlow<ScannedUser?>(null)
    val addTransactionErrorState: StateFlow<ScannedUser?> = addTransactionError

    suspend fun addTransaction(accountToken: String, requestBody: AddTransactionBody) {
        addTransactionState.value = ApiResult.Loading
        try {
            // The token is sent prefixed with "Bearer ".
            val response = apiService.addTransaction("Bearer $accountToken", requestBody)
            addTransactionState.value = ApiResult.Success(response)
            lastTransaction.value = response
            addTransactionError.value = null
        } catch (e: Exception) {
            // On failure only addTransactionState reports the error; lastTransaction and
            // addTransactionError keep their earlier values.
            handleApiError(e, addTransactionState)
        }
    }

    suspend fun fetchTransactionHistory(
        accountToken: String,
        transactionType: String,
        date: String,
        type: String?
    ) {
        val token = "Bearer $accountToken"
        try {
            // The "next" path sets no Loading state, so the list already shown stays visible while
            // the next page loads.
            if (type == "next") {
                val response = apiService.fetchTransactionHistory(
                    token,
                    transactionType,
                    date,
                    currentPage
                )
                // The cursor comes from the page number the server reports rather than a local
                // count: if the server reports page 3, the next request asks for 4.
                currentPage = response.currentPage + 1
                // A null nextPage marks the last page.
                hasMorePages.value = response.nextPage != null

                // Append the next page to the items already loaded
                val currentData = historyItems.value
                // distinct() drops items equal to ones already loaded, such as when a page
                // overlaps the previous one, and keeps older items first.
                val combinedData = (currentData + response.data).distinct()

                historyItems.value = combinedData
                historyState.value = ApiResult.Success(response)
            } else {
                // A fresh load clears the list and resets the cursor before the request, so a
                // failed request leaves an empty list alongside the error state.
                historyState.value = ApiResult.Loading
                historyItems.value = emptyList()
                currentPage = 1
                hasMorePages.value = true

                val response = apiService.fetchTransactionHistory(
                    token,
                    transactionType,
                    date,
                    1
                )
                currentPage = response.currentPage + 1
                hasMorePages.value = response.nextPage != null

                historyItems.value = response.data

                historyState.value = ApiResult.Success(response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            handleApiError(e, historyState)
        }
    }

}
