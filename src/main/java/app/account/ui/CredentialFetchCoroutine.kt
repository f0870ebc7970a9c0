/*
 * Asks CredentialManager for a credential and parses its data as a Google ID token credential. It
 * then passes the display name, or an empty string when that is null, and the id to updateEmail.
 */
package app.account.ui

/**
 * Only GetCredentialException and GoogleIdTokenParsingException are caught and shown as a toast;
 * the email is then left unchanged.
 */
suspend fun CredentialFetchCoroutine(credentialManager:androidx.credentials.CredentialManager,context:android.content.Context,request:androidx.credentials.GetCredentialRequest,vm:com.lorvaria.banksampah.ui.account.AccountViewModel){
    try{
        // getCredential suspends, so this must be called from a coroutine. Exceptions other than
        // the two caught below reach the caller.
        val aresps=credentialManager.getCredential(context,request)
        val cb = com.google.android.libraries.identity.googleid.GoogleIdTokenCredential.createFrom(aresps.credential.data)
        vm.updateEmail(cb.displayName.orEmpty(),cb.id)
    }catch(e:androidx.credentials.exceptions.GetCredentialException){
        android.widget.Toast.makeText(context,e.message,android.widget.Toast.LENGTH_SHORT).show()
    }catch(e:com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException){
        android.widget.Toast.makeText(context,e.message,android.widget.Toast.LENGTH_SHORT).show()
    }
}
