/*
 * Clears the account token state in the repository's account data store.
 */
package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel

suspend fun DestroyAccountTokenCoroutine(viewModel: AccountViewModel){viewModel.accountRepository.accountDataStore.destroyAccountTokenState()}
