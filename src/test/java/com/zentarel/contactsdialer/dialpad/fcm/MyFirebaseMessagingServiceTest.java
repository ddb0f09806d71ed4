package com.zentarel.contactsdialer.dialpad.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.zentarel.contactsdialer.dialpad.SFSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

/** A data message from FCM becomes the sticky notification that opens the app. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private static ShadowNotificationManager receive(String... keysAndValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        return Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
    }

    @Test
    public void dataMessagePostsStickyNotificationThatOpensSplash() {
        ShadowNotificationManager notifications = receive("check_status", "active", "title", "Hello", "message", "New features");

        Notification notification = notifications.getNotification(1001);
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New features", notification.extras.getString(Notification.EXTRA_TEXT));
        assertNotEquals(0, notification.flags & Notification.FLAG_ONGOING_EVENT);
        Intent tap = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SFSplashActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("fromNotification", false));
    }

    @Test
    public void pingAndStatuslessMessagesPostNothing() {
        receive("check_status", "ping", "title", "t", "message", "m");
        ShadowNotificationManager notifications = receive("title", "t", "message", "m");
        assertEquals(0, notifications.size());
    }
}
