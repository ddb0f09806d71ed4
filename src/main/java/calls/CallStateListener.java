package calls;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.text.TextUtils;

import com.zentarel.contactsdialer.dialpad.service.SFCallReceiver;

import actions.ContactActions;
import app.callbacks.CallActionRunnable;

/**
 * Call-state listener registered by SFCallReceiver. The block-list lookup reads a provider, so it
 * runs on a worker thread; the result is handled on the main thread by CallActionRunnable with the
 * call state as its position.
 */
public final class CallStateListener extends PhoneStateListener {
    public final Object callback;
    public final Context context;
    public String number;
    public boolean isBlocked;

    public CallStateListener(SFCallReceiver receiver, Context context) {
        this.callback = receiver;
        this.context = context;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        super.onCallStateChanged(state, phoneNumber);
        // The number is only delivered while ringing; later states keep the last one.
        if (!TextUtils.isEmpty(phoneNumber)) {
            this.number = phoneNumber;
        }
        new Thread(() -> {
            this.isBlocked = ContactActions.isBlocked(this.context, this.number);
            new Handler(Looper.getMainLooper()).post(new CallActionRunnable(state, 5, this));
            SFCallReceiver.lastState = state;
        }).start();
    }
}
