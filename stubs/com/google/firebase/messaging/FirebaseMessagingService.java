// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging,
// not served by any registry). No connection to FCM: an intent started on the service (as the
// Play services receiver would deliver it) is handed to onMessageReceived as a RemoteMessage on a
// worker thread, and the app's own subclass does the work.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        RemoteMessage message = new RemoteMessage(intent.getExtras());
        new Thread(() -> {
            try {
                onMessageReceived(message);
            } finally {
                stopSelf(startId);
            }
        }, "Firebase-Messaging-Intent-Handle").start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
