/*
 * On every phone-state broadcast it hands the receiving context to the shared call-state manager
 * and calls start, so each broadcast restarts the manager with that context.
 */
package com.zentarel.contactsdialer.dialpad.service.sf_telephonic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import callstate.CallStateManager;

public class SFIncomingCallReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        CallStateManager stateManager = CallStateManager.instance;
        stateManager.context = context;
        stateManager.start(context);
    }
}
