/*
 * Turns incoming push messages that carry a notification part into a system notification that
 * opens SplashActivity when tapped. onMessageReceived copies the title and body into the fields
 * and passes them to showNotification. showNotification builds a high-priority notification with
 * the default sound, registers channel "101" on Android 8 and later, and posts it. Every
 * notification is posted under id 1, so a new message replaces the one already shown instead of
 * adding another. The static notificationManager is fetched again on each post, and onNewToken
 * leaves a refreshed token unhandled.
 */
package com.dravitia.fourvideocallrandomcall.Firebaseclass;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.welcome.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Posts a system notification for each incoming message where remoteMessage.getNotification() is non-null. title
 * and body are fields, so they keep the values of the last message shown.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public String title = "",body = "";
    /**
     * Static, so every instance shares it; it stays null until showNotification first runs and is
     * reassigned on each call.
     */
    public static NotificationManager notificationManager;
    @SuppressLint("WrongThread")
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Messages without a notification part post nothing and leave title and body as they were.
        if (remoteMessage.getNotification() != null) {
            // Concatenating with "" logs the text "null" for a missing body instead of throwing.
            Log.e("sacihihih",""+remoteMessage.getNotification().getBody());
            body = remoteMessage.getNotification().getBody();
            title = remoteMessage.getNotification().getTitle();
            showNotification(title,body);
        }

    }

    @SuppressLint("WrongConstant")
    public final void showNotification(String title, String message) {

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        intent.putExtra("isNotification",true);
        // CLEAR_TOP with SINGLE_TOP reuses a SplashActivity already in the task and closes the
        // activities above it, rather than stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel id "101" must match the NotificationChannel created below, or Android 8 and
        // later has no channel to post this into.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "101");
        notificationBuilder.setSmallIcon(getNotificationIcon(notificationBuilder));
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setContentText(message);
        notificationBuilder.setContentIntent(contentIntent);
        Notification notification;
        notificationBuilder.setWhen(System.currentTimeMillis());
        // DEFAULT_ALL asks for the default sound, vibration and lights, which take effect before
        // Android 8; from Android 8 on, the channel's settings govern them.
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("101", "Notification", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(message);
            notificationChannel.enableLights(true);
            // Pattern in milliseconds: no delay, vibrate 1000, pause 500, vibrate 1000.
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            try {
                notificationManager.createNotificationChannel(notificationChannel);
            }

            catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        }

        notification = notificationBuilder.build();
        notificationManager.notify(1, notification);
    }

    @Override
    public void onNewToken(String s) {

    }

    /**
     * Ignores the builder passed in and always returns the launcher icon.
     */
    public final int getNotificationIcon(NotificationCompat.Builder notificationBuilder) {

        return R.mipmap.ic_launcher;


    }
}
