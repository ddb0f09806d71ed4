/*
 * On the broadcast it registers a phone-state receiver on the application context, because a
 * manifest receiver's own context cannot register receivers, and then starts the shared call-state
 * manager. Each delivery registers one more receiver instance.
 */
package com.zentarel.contactsdialer.dialpad.service.sf_telephonic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import callstate.CallStateManager;

public class SFBootStarter extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            Context appContext = context.getApplicationContext();
            SFIncomingCallReceiver callReceiver = new SFIncomingCallReceiver();
            IntentFilter filter = new IntentFilter("android.intent.action.PHONE_STATE");
            appContext.registerReceiver(callReceiver, filter);
        } catch (Exception e) {
        }

        // A failure to register is caught, so the manager starts either way.
        CallStateManager stateManager = CallStateManager.instance;
        stateManager.start(context);
    }
}
