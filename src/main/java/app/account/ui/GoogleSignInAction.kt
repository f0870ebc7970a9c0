package app.account.ui

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.lorvaria.banksampah.ui.account.AccountViewModel
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Source form of the compiled click handler ActionRunner variant 5 (the login screen's Google
 * button): asks the credential manager for a Google ID token credential and hands it to
 * CredentialFetchCoroutine, which registers or signs in through AccountViewModel.updateEmail.
 */
fun googleSignInAction(context: Context, scope: CoroutineScope, model: AccountViewModel) {
    val credentialManager = CredentialManager.create(context)
    // The nonce sent is the SHA-256 of a random UUID string, written as two lowercase hex digits
    // per byte, so the result is always 64 characters.
    val rawNonce = UUID.randomUUID().toString()
    val bytes = rawNonce.toByteArray(Charsets.UTF_8)
    val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
    var hashedNonce = ""
    for (value in digest) {
        hashedNonce += String.format("%02x", value)
    }
    val googleIdOption = GetGoogleIdOption("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com",
        hashedNonce, false, null, null, false, false)
    val request = GetCredentialRequest(listOf(googleIdOption))
    scope.launch { CredentialFetchCoroutine(credentialManager, context, request, model) }
}
