package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel

/**
 * Stores userId in the data store's user-id slot.
 */
suspend fun saveUserId(viewModel: AccountViewModel, userId: String) {
    viewModel.accountRepository.accountDataStore.saveUserIdState(userId)
}
