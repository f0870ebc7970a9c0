package app.transactionhistory.ui

import com.lorvaria.banksampah.ui.transactionhistory.TransactionHistoryViewModel

import kotlinx.coroutines.CoroutineScope

class FetchTransactionsContinuation(
    private val model: TransactionHistoryViewModel,
    private val keyword: String,
    private val type: String,
    private val startDate: String,
    private val endDate: String?
) : suspend (CoroutineScope) -> Unit {

    // Loads the transaction history through the view model's repository
    override suspend fun invoke(scope: CoroutineScope) {
        model.transactionRepository.fetchTransactionHistory(keyword, type, startDate, endDate)
    }
}
