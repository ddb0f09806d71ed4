/*
 * Runnable whose kind picks one action on a CallController. Kind 0 starts the flash LED blinking
 * when the led_flash preference is on, 1 registers a user-present broadcast receiver, 2 stops
 * flashing, and any other kind sends a PendingIntent built by ContactActions.
 */
package app.pridatro;

import android.app.PendingIntent;
import android.content.IntentFilter;

import app.callbacks.AppBroadcastReceiver;

import com.zentarel.contactsdialer.dialpad.SFApplication;

import flash.FlashHelper;

import prefs.AppPreferences;

import actions.ContactActions;

public final class CallActionTask implements Runnable {
    public final int kind;
    public final CallController manager;

    public CallActionTask(CallController callController, int kind) {
        this.kind = kind;
        this.manager = callController;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Blink the flash LED when enabled in the settings
                CallController manager = this.manager;
                if (AppPreferences.getInstance().getBoolean("led_flash")) {
                    // The helper is created once, from the controller's context, and later runs
                    // reuse it.
                    if (FlashHelper.instance == null) {
                        FlashHelper.instance = new FlashHelper(manager.context);
                    }
                    FlashHelper.instance.startBlinking(-1);
                    manager.flashing = true;
                }
                return;
            }
            case 1: {
                AppBroadcastReceiver broadcastReceiver = new AppBroadcastReceiver(this, 5);
                // The receiver is stored on the controller before it is registered on the
                // application object.
                this.manager.callReceiver = broadcastReceiver;
                try {
                    CallController session2 = this.manager;
                    SFApplication instance2 = SFApplication.instance;
                    // A failed registration is swallowed, which leaves callReceiver set even
                    // though it was never registered.
                    instance2.registerReceiver(session2.callReceiver, new IntentFilter("android.intent.action.USER_PRESENT"));
                } catch (Exception e) {
                }
                return;
            }
            case 2: {
                this.manager.stopFlashing();
                return;
            }
            default:
                try {
                    // A cancelled PendingIntent is ignored.
                    ContactActions.buildPendingIntent(true, false).send();
                } catch (PendingIntent.CanceledException e) {
                }
                return;

        }
    }


}
