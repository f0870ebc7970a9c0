package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel

/**
 * Passes userId to saveAccountToken; the repository decides where it is stored.
 */
private suspend fun saveUserId(viewModel: AccountViewModel, userId: String) {
    viewModel.accountRepository.saveAccountToken(userId)
}
