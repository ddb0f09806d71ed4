package app.receiver;

import android.content.Intent;

/** A screen that handles the local broadcasts an AppBroadcastReceiver (kind 7) receives for it. */
public interface BroadcastHandler {
    void handleBroadcast(Intent intent);
}
