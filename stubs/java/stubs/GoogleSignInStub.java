/*
 * A stand-in for Google sign-in, which can't be had under Robolectric: a credential provider that
 * androidx.credentials' CredentialManager finds the way it finds Play services' provider (a service
 * of the app whose meta-data androidx.credentials.CREDENTIAL_PROVIDER_KEY names the provider
 * class). Asked for credentials, it hands back a Google ID token credential for the account set
 * with signInAs (id = the email, display name = the name), or the sign-in error set with failWith.
 */
package stubs;

import android.content.Context;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.util.concurrent.Executor;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowServiceManager;

public final class GoogleSignInStub implements CredentialProvider {
    private static volatile String email;
    private static volatile String name;
    private static volatile GetCredentialException failure;
    private static volatile int requests;

    /** Providers are made by the credential library through this constructor. */
    public GoogleSignInStub(Context context) {
    }

    /**
     * Registers the provider with the app's package (Robolectric's package manager). Robolectric's
     * framework credential service (Android 14 and up) answers nothing, so it is switched off: the
     * library then takes the providers the app declares, as it does before Android 14.
     */
    public static void install(Context context) {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
        ServiceInfo service = new ServiceInfo();
        service.name = GoogleSignInStub.class.getName() + "Holder";
        service.packageName = context.getPackageName();
        service.applicationInfo = context.getApplicationInfo();
        service.enabled = true;
        service.metaData = new Bundle();
        service.metaData.putString("androidx.credentials.CREDENTIAL_PROVIDER_KEY", GoogleSignInStub.class.getName());
        Shadows.shadowOf(context.getPackageManager()).addOrUpdateService(service);
        signInAs(null, null);
    }

    /** The Google account the next sign-ins hand over; null email: the user has none. */
    public static void signInAs(String accountEmail, String displayName) {
        email = accountEmail;
        name = displayName;
        failure = null;
        requests = 0;
    }

    public static void failWith(GetCredentialException error) {
        failure = error;
    }

    /** How many times the app asked for a credential. */
    public static int requests() {
        return requests;
    }

    @Override
    public boolean isAvailableOnDevice() {
        return true;
    }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        requests++;
        GetCredentialException error = failure;
        String accountEmail = email;
        if (error == null && accountEmail == null) {
            error = new NoCredentialException("No Google account on this device");
        }
        if (error != null) {
            GetCredentialException e = error;
            executor.execute(() -> callback.onError(e));
            return;
        }
        GoogleIdTokenCredential credential = new GoogleIdTokenCredential.Builder()
                .setId(accountEmail)
                .setIdToken("stub-id-token-" + accountEmail)
                .setDisplayName(name)
                .build();
        executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException("Not offered by the stand-in")));
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<Void, ClearCredentialException> callback) {
        executor.execute(() -> callback.onResult(null));
    }
}
