package com.zentarel.contactsdialer.dialpad.service;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.InCallService;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFParentCallAcitvity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSimChooseActivity;
import com.zentarel.contactsdialer.dialpad.sf_models.SFCallModel;

import java.util.ArrayList;

import app.pridatro.CallController;
import app.pridatro.CallStateCallback;

/**
 * The app's in-call service, bound by telecom while the app is the default dialer. Each call gets
 * an SFCallModel in CallController.instance and a CallStateCallback; the call screen is
 * SFParentCallAcitvity.
 */
public class SFCallService extends InCallService {
    public static SFCallService service;

    /** Cleared by SFBlockCallService once the system has screened the incoming call. */
    public boolean screeningPending = true;

    @Override
    public void onCreate() {
        super.onCreate();
        service = this;
    }

    @Override
    public void onDestroy() {
        if (service == this) {
            service = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCallAdded(Call call) {
        super.onCallAdded(call);
        CallController controller = CallController.instance;
        if (controller == null) {
            controller = new CallController();
            controller.callModels = new ArrayList();
            CallController.instance = controller;
        }
        controller.context = this;
        if (controller.wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
                controller.wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "contactsdialer:incall");
                controller.wakeLock.acquire(3 * 60 * 60 * 1000L);
            }
        }
        SFCallModel callModel = SFCallModel.callModelForCall(controller.callModels, call);
        if (callModel == null) {
            callModel = SFCallModel.addNewCallModel(controller.callModels, call);
        }
        call.registerCallback(new CallStateCallback(controller));
        Log.d("TAG", "onCallAdded: " + call.getState());
        if (call.getState() == Call.STATE_RINGING) {
            controller.handleIncomingCall(callModel);
        } else {
            callModel.setCallType("CallOut");
            controller.handleWaitingCall(callModel, false);
        }
        // A call placed without a default SIM waits for the account chosen in SFSimChooseActivity.
        if (call.getState() == Call.STATE_SELECT_PHONE_ACCOUNT) {
            controller.pendingModel = callModel;
            Intent intent = new Intent(this, SFSimChooseActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return;
        }
        if (controller.parentActivity == null) {
            try {
                Intent intent = new Intent(this, SFParentCallAcitvity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                startActivity(intent);
            } catch (Exception e) {
                // The ringing notification's full-screen intent opens the screen instead.
                Log.d("TAG", "onCallAdded: " + e.getMessage());
            }
        }
    }

    @Override
    public void onCallRemoved(Call call) {
        super.onCallRemoved(call);
        if (CallController.instance != null) {
            CallController.instance.cleanupCall(call);
        }
    }

    @Override
    public void onCallAudioStateChanged(CallAudioState audioState) {
        super.onCallAudioStateChanged(audioState);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("CallAudioRouteChanged"));
    }
}
