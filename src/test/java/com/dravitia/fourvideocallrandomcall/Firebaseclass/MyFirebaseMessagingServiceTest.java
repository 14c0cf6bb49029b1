/*
 * Feeds MyFirebaseMessagingService two RemoteMessages built from bundles. A message with only data
 * must post no notification. A message with a title and body in its notification part must post
 * exactly one, with matching title and text and a content intent that opens SplashActivity.
 */
package com.dravitia.fourvideocallrandomcall.Firebaseclass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.dravitia.fourvideocallrandomcall.welcome.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void aMessageWithANotificationPartPostsOneThatOpensTheSplash() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Bundle dataOnly = new Bundle();
        dataOnly.putString("room", "7");
        Bundle push = new Bundle();
        // Keys with the gcm.n. prefix make up the notification part of a RemoteMessage; the
        // data-only bundle has none of them.
        push.putString("gcm.n.title", "New match");
        push.putString("gcm.n.body", "Someone is live now");

        service.onMessageReceived(new RemoteMessage(dataOnly));
        assertEquals(0, shadowOf(manager).size());

        service.onMessageReceived(new RemoteMessage(push));
        assertEquals(1, shadowOf(manager).size());
        // The notification is looked up by id 1, so the service must post it under that id.
        Notification shown = shadowOf(manager).getNotification(1);
        assertEquals("New match", shadowOf(shown).getContentTitle());
        assertEquals("Someone is live now", shadowOf(shown).getContentText());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
