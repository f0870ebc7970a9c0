package app.account.ui

/**
 * Only u4.g_2 and l8.c_2 are caught and shown as a toast; the email is then left unchanged.
 */
suspend fun CredentialFetchCoroutine(credentialManager:t4.k_2,context:android.content.Context,request:t4.s_2,vm:com.lorvaria.banksampah.ui.account.AccountViewModel){
    try{
        // Requires credentialManager to be an a_2, or the cast throws.
        val aresps=(credentialManager as androidx.credentials.playservices.a_2).o(context,request)as t4.t_2
        val cb = androidx.credentials.playservices.a_2.m(aresps.a.a)
        vm.updateEmail(cb.c.toString(),cb.b)
    }catch(e:u4.g_2){
        android.widget.Toast.makeText(context,e.message,android.widget.Toast.LENGTH_SHORT).show()
    }catch(e:l8.c_2){
        android.widget.Toast.makeText(context,e.message,android.widget.Toast.LENGTH_SHORT).show()
    }
}
