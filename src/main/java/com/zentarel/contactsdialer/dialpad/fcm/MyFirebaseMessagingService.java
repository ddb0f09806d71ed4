/*
 * Firebase messaging service that turns incoming messages into one ongoing, high-importance
 * notification. A message with a data payload is shown only when check_status is present and not
 * "ping", using the title and message data fields. A message without data uses the notification
 * payload, or fixed fallback text when that payload is missing. showNotification creates the
 * channel, builds a tap intent that restarts the app at the splash screen and posts under a fixed
 * id.
 */
package com.zentarel.contactsdialer.dialpad.fcm;

import com.zentarel.contactsdialer.dialpad.R;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;

import com.zentarel.contactsdialer.dialpad.SFSplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String CHANNEL_ID = "sticky_channel";
    /**
     * One id is reused by every post, so a new message replaces the previous notification rather
     * than stacking.
     */
    private static final int NOTIFICATION_ID = 1001;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        String statusValue = remoteMessage.getData().get("check_status");
        String title;
        String message;

        // Handle data payload
        if (!remoteMessage.getData().isEmpty()) {
            String checkStatus = remoteMessage.getData().get("check_status");

            // Skip messages without a status and "ping" messages
            if (checkStatus == null || checkStatus.equals("ping")) {
                return;
            }

            // Either field may be absent, in which case null is passed on as the title or the
            // text.
            title = remoteMessage.getData().get("title");
            message = remoteMessage.getData().get("message");
        } else {
            // Fallback: notification payload
            title = remoteMessage.getNotification() != null
                    ? remoteMessage.getNotification().getTitle()
                    : "FCM";
            message = remoteMessage.getNotification() != null
                    ? remoteMessage.getNotification().getBody()
                    : "No message";
        }

        // Show sticky notification
        showNotification(title, message);
    }

    public final void showNotification(String title, String body) {
        // Ensure channel exists
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Repeating this for each message is allowed: an existing channel with this id keeps
            // its current settings.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Sticky notifications", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Ongoing notifications from the app");
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // Intent to open the splash screen
        Intent intent = new Intent(this, SFSplashActivity.class);
        intent.putExtra("fromNotification", true);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK is needed to start an activity from a service, and CLEAR_TASK discards the
        // app's existing task so a tap starts fresh at the splash screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras; FLAG_IMMUTABLE is required when targeting API 31 or later.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        // Sticky notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setContentTitle(title);
        builder.setContentText(body);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setColor(getColor(R.color.accent));
        // Not colorized, so the accent color only tints the icon and accents instead of filling
        // the notification background.
        builder.setColorized(false);
        builder.setContentIntent(pendingIntent);  // tap -> open the splash screen
        builder.setOngoing(true);                 // sticky -> cannot be swiped away
        builder.setPriority(1);
        builder.setVisibility(1);
        builder.setDefaults(3);
        Notification notification = builder.build();

        // Show notification
        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification);
    }
}
