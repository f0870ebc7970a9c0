/*
 * Reads the account token kept in the data store and publishes a readable form of it through
 * keyAliasState, decrypting it with a keystore key on Android 6.0 and later. saveAccountToken
 * writes a new token and clears tokenState and tokenResultState. decryptStoredToken collects the
 * stored token flow and rewrites keyAliasState for each value it emits, so it stays suspended for
 * as long as that flow keeps emitting.
 */
package app.profile2

import android.os.Build
import android.util.Base64
import com.lorvaria.banksampah.data.api.ApiService
import com.lorvaria.banksampah.data.local.datastore.AccountDataStore
import com.lorvaria.banksampah.utility.Constants
import com.lorvaria.banksampah.utility.Helper
import java.security.KeyStore
import javax.crypto.SecretKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

internal class AccountTokenRepository(
    val apiService: ApiService,
    val accountDataStore: AccountDataStore
) {

    val keyAliasState = MutableStateFlow<String?>(null)
    val tokenState = MutableStateFlow<String?>(null)
    val tokenResultState = MutableStateFlow<String?>(null)

    suspend fun saveAccountToken(accountToken: String) {
        accountDataStore.saveAccountTokenState(accountToken)
        tokenState.value = null
        tokenResultState.value = null
    }

    suspend fun decryptStoredToken() {
        val encryptedToken = accountDataStore.accountTokenState

        // Below API 23 the stored value is passed on as it is, with no decryption.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            encryptedToken.collect { encodedToken: String? ->
                keyAliasState.value = encodedToken
            }
        } else {
            val keyStore = KeyStore.getInstance(Constants.ANDROID_KEY_STORE).apply {
                // load(null) initialises the provider-backed keystore; it runs on the IO
                // dispatcher so the blocking load stays off the caller's dispatcher.
                withContext(Dispatchers.IO) { load(null) }
            }

            if (!keyStore.containsAlias(Constants.KEY_ALIAS)) {
                keyAliasState.value = null
            }

            val secretKey = keyStore.getKey(Constants.KEY_ALIAS, null) as? SecretKey

            encryptedToken.collect {
                // When the first lookup found no key, the key is looked up again on each emission.
                // A null token or a missing key publishes null; otherwise the Base64 text is
                // decoded, decrypted and read as UTF-8.
                val key = secretKey ?: keyStore.getKey(Constants.KEY_ALIAS, null) as? SecretKey
                keyAliasState.value = if (it == null || key == null) null
                    else String(Helper.decryptData(Base64.decode(it, Base64.DEFAULT), key), Charsets.UTF_8)
            }
        }
    }

}
