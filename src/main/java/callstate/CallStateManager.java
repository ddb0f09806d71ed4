package callstate;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.zentarel.contactsdialer.dialpad.service.sf_telephonic.SFIncomingCallReceiver;
import com.zentarel.contactsdialer.dialpad.sf_callendservice.SFMainCallActivity;

import java.util.Collection;
import java.util.HashSet;

import prefs.AppPreferences;

/**
 * Follows the phone state for the whole process. Tasks queued for the ongoing call (for example
 * "PUT_CALL_ON_SPEAKER_TASK" from the call notification) wait in pendingTasks, and when a call
 * that went active ends, the after-call screen opens if "after_caller_id" is on.
 */
public final class CallStateManager {
    public static final CallStateManager instance = new CallStateManager();

    public Context context;
    public final Collection<String> pendingTasks = new HashSet<>();
    public int lastState = TelephonyManager.CALL_STATE_IDLE;
    public boolean callWasActive;
    public SFIncomingCallReceiver receiver;

    /** Follows PHONE_STATE for as long as the process lives (SFBootStarter does the same after a boot). */
    public void register(Application application) {
        this.context = application;
        if (this.receiver == null) {
            this.receiver = new SFIncomingCallReceiver();
            try {
                application.registerReceiver(this.receiver, new IntentFilter("android.intent.action.PHONE_STATE"));
            } catch (Exception e) {
                this.receiver = null;
            }
        }
    }

    public void onCallActive() {
        this.callWasActive = true;
    }

    /**
     * Reads the current call state. Going back to idle after a call clears the queued tasks and
     * opens SFMainCallActivity for a call that was answered or placed.
     */
    public void start(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
        int state;
        try {
            state = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getCallState();
        } catch (Exception e) {
            // READ_PHONE_STATE is missing: the state cannot be followed.
            return;
        }
        if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
            this.callWasActive = true;
        }
        if (state == TelephonyManager.CALL_STATE_IDLE && this.lastState != TelephonyManager.CALL_STATE_IDLE) {
            this.pendingTasks.clear();
            if (this.callWasActive && AppPreferences.getInstance().preferences.getBoolean("after_caller_id", true)) {
                try {
                    Intent intent = new Intent(this.context, SFMainCallActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.context.startActivity(intent);
                } catch (Exception e) {
                    Log.d("TAG", "after call screen: " + e.getMessage());
                }
            }
            this.callWasActive = false;
        }
        this.lastState = state;
    }
}
