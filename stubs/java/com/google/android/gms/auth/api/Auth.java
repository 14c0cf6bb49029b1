// Stand-in for Google Play services' Auth entry points (play-services-auth): the credentials API of the phone-number
// hint picker, which offers no hint here.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.credentials.CredentialsApi;
import com.google.android.gms.common.api.Api;

public final class Auth {
    public static final Api<?> CREDENTIALS_API = new Api<>();
    public static final CredentialsApi CredentialsApi = new CredentialsApi();

    private Auth() {
    }
}
