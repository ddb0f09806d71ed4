/*
 * Reacts to any broadcast it receives, whatever the intent's action, by starting
 * SFParentCallAcitvity or bringing it to the front.
 */
package com.zentarel.contactsdialer.dialpad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFParentCallAcitvity;

public class SFRemoveBroadCastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d("TAG", "onReceiveclalisadfnf: running");
        Intent callIntent = new Intent(context, SFParentCallAcitvity.class);
        // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an activity.
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        context.startActivity(callIntent);
    }
}
