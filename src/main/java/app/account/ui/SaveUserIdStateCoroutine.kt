/*
 * Suspends while the account data store saves the given user id.
 */
package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel

private suspend fun saveUserIdState(viewModel: AccountViewModel, userId: String) {
    viewModel.accountRepository.accountDataStore.saveUserIdState(userId)
}
