package com.zentarel.contactsdialer.dialpad.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.zentarel.contactsdialer.dialpad.SFSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowService;

/** A message from FCM becomes the sticky notification that opens the app. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * Delivers a message as Google Play services does, a high-priority RECEIVE broadcast with
     * FCM's extras, which the manifest hands to the library's receiver; starts the service with the intent that the library
     * then starts, and waits until the service has handled the message.
     */
    private static ShadowNotificationManager receive(String messageId, String... keysAndValues) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                .putExtra("from", "123456789012")
                .putExtra("google.message_id", "0:" + messageId)
                .putExtra("google.sent_time", 1700000000000L)
                .putExtra("google.ttl", 2419200)
                .putExtra("google.original_priority", "high")
                .putExtra("google.delivered_priority", "high")
                .putExtra("collapse_key", app.getPackageName());
        for (int i = 0; i < keysAndValues.length; i += 2) {
            message.putExtra(keysAndValues[i], keysAndValues[i + 1]);
        }
        app.sendBroadcast(message);
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = Shadows.shadowOf(app).getNextStartedService();
            // The library also starts Play services' REGISTER service to acknowledge the message
            if (started != null && !"com.google.firebase.MESSAGING_EVENT".equals(started.getAction())) {
                started = null;
            }
        }
        assertEquals(MyFirebaseMessagingService.class.getName(), started.getComponent().getClassName());
        ShadowService service = Shadows.shadowOf(Robolectric.buildService(MyFirebaseMessagingService.class, started).create().startCommand(0, 1).get());
        for (int i = 0; i < 100 && !service.isStoppedBySelf(); i++) {
            Thread.sleep(50);
        }
        assertTrue(service.isStoppedBySelf());
        return Shadows.shadowOf(app.getSystemService(NotificationManager.class));
    }

    @Test
    public void dataMessagePostsStickyNotificationThatOpensSplash() throws InterruptedException {
        Notification notification = receive("1", "check_status", "active", "title", "Hello", "message", "New features").getNotification(1001);
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New features", notification.extras.getString(Notification.EXTRA_TEXT));
        assertNotEquals(0, notification.flags & Notification.FLAG_ONGOING_EVENT);
        Intent tap = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SFSplashActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("fromNotification", false));
    }

    @Test
    public void pingAndStatuslessMessagesPostNothing() throws InterruptedException {
        receive("2", "check_status", "ping", "title", "t", "message", "m");
        ShadowNotificationManager notifications = receive("3", "title", "t", "message", "m");
        assertEquals(0, notifications.size());
    }

    /** The library hands a notification message to the app while the app is in the foreground, as it is here. */
    @Test
    public void notificationMessagePostsItsTitleAndBody() throws InterruptedException {
        Notification notification = receive("4", "gcm.n.e", "1", "gcm.notification.title", "Sale", "gcm.notification.body", "Today only").getNotification(1001);
        assertEquals("Sale", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Today only", notification.extras.getString(Notification.EXTRA_TEXT));
    }
}
