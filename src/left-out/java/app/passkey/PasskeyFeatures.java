/*
 * Holds two shared Feature constants, each built from a string name and the long value 1; the
 * second name extends the first with a "for_credential" suffix.
 */
package app.passkey;

import m7.Feature;

public abstract class PasskeyFeatures {
    public static final Feature PLATFORM_AUTHENTICATOR_AVAILABLE_FEATURE =
            new Feature("is_user_verifying_platform_authenticator_available", 1L);
    public static final Feature PLATFORM_AUTHENTICATOR_CREDENTIAL_AVAILABLE_FEATURE =
            new Feature(
                    "is_user_verifying_platform_authenticator_available_for_credential", 1L);
}
