// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the base of a service that receives
// push messages and new tokens. There is no push service here, so nothing calls it but a test.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
