/*
 * Persists the account token and user id as strings in a Preferences DataStore and exposes each as
 * a Flow. On API 23 and above, the token is encrypted with an AES-GCM key kept in the Android
 * Keystore via Helper.encryptData, then Base64-encoded before storage; older versions store it as
 * plain text. The token Flow emits the stored string unchanged, so on newer devices readers
 * receive the Base64 ciphertext and must decode and decrypt it with the same key alias.
 */
package com.lorvaria.banksampah.data.local.datastore

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.lorvaria.banksampah.utility.Helper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class AccountDataStore(private val context: Context) {

    private val dataStoreDelegate = preferencesDataStore("account_data_store")
    private val Context.dataStore by dataStoreDelegate
    private val accountTokenStateKey = stringPreferencesKey("account_token_state_key")
    private val userIdStateKey = stringPreferencesKey("user_id_state_key")

    val accountTokenState: Flow<String?> get() = context.dataStore.data.map { preferences ->
        preferences[accountTokenStateKey]
    }
    val userIdState: Flow<String?> get() = context.dataStore.data.map { preferences ->
        preferences[userIdStateKey]
    }

    suspend fun saveAccountTokenState(accountTokenState: String) {
        val string = accountTokenState

        val value: ByteArray

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            context.dataStore.edit { preferences ->
                preferences[accountTokenStateKey] = string
            }
        } else {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            withContext(Dispatchers.IO) {
                // The Android Keystore has to be loaded before aliases can be queried; this
                // blocking call runs on the IO dispatcher.
                keyStore.load(null)
            }

            val keyAlias = "key_alias"
            // The key is generated only on the first save and reused after that, so earlier
            // ciphertexts stay decryptable.
            if (!keyStore.containsAlias(keyAlias)) {
                // Create the keys if necessary
                val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
                val keyGenParameterSpec = KeyGenParameterSpec.Builder(
                    keyAlias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
                keyGenerator.init(keyGenParameterSpec)
                keyGenerator.generateKey()
            }
            // Android Keystore keys have no password, so null is passed.
            val secretKey = keyStore.getKey(keyAlias, null) as SecretKey

            val data = string.toByteArray(Charsets.UTF_8)
            value = Helper.encryptData(data, secretKey)
            context.dataStore.edit { preferences ->
                preferences[accountTokenStateKey] = Base64.encodeToString(value, Base64.DEFAULT)
            }
        }
    }

    suspend fun saveUserIdState(userId: String?) {
        context.dataStore.edit { preferences ->
            preferences[userIdStateKey] = userId ?: ""
        }
    }

    suspend fun destroyAccountTokenState() {
        // clear() drops every key in this store, so the user id is removed along with the token.
        context.dataStore.edit { preferences ->
            preferences.clear()
        }
    }
}
