package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel

/**
 * Written from its callers (the PIN screen's success branch, named SavePendingIdCoroutine there,
 * and the login's success with a PIN already made): stores the signed-in token, kept in the view
 * model until then, as the session; the repository encrypts it into the data store.
 */
suspend fun savePendingId(viewModel: AccountViewModel, pendingId: String) {
    viewModel.accountRepository.saveAccountToken(pendingId)
}
