/*
 * Wraps one transaction history request as a suspend function value over a CoroutineScope, and
 * holds the request's arguments until the value is invoked.
 */
package app.transactionhistory.ui

import com.lorvaria.banksampah.ui.transactionhistory.TransactionHistoryViewModel

import kotlinx.coroutines.CoroutineScope

class FetchTransactionsContinuation(
    private val model: TransactionHistoryViewModel,
    private val token: String,
    private val type: String,
    private val date: String,
    private val pageType: String?
) : suspend (CoroutineScope) -> Unit {

    // Loads the transaction history through the view model's repository
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is ignored. The fetch runs in the caller's coroutine, and whatever it
        // returns is dropped.
        model.transactionRepository.fetchTransactionHistory(token, type, date, pageType)
    }
}
