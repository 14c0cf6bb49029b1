// Stand-in for Google Play services' CredentialsApi (play-services-auth). The hint picker offers no hint: its intent
// opens no picker screen (an empty intent), so the screen that starts it gets no phone number back.
package com.google.android.gms.auth.api.credentials;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class CredentialsApi {
    public PendingIntent getHintPickerIntent(GoogleApiClient client, HintRequest request) {
        return PendingIntent.getActivity(client.getContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
    }
}
