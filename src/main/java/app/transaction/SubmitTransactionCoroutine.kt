/*
 * Suspends while the view model's repository adds the transaction for this reference and body. Any
 * value the repository returns is discarded.
 */
package app.transaction

import com.lorvaria.banksampah.data.api.response.AddTransactionBody
import com.lorvaria.banksampah.ui.transaction.TransactionViewModel

internal suspend fun submitTransaction(
    viewModel: TransactionViewModel,
    reference: String,
    body: AddTransactionBody,
) {
    viewModel.transactionRepository.addTransaction(reference, body)
}
