package calls;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.zentarel.contactsdialer.dialpad.service.SFCallReceiver;

import actions.ContactActions;
import app.callbacks.CallActionRunnable;

/**
 * Call-state listener registered by SFCallReceiver. The block-list lookup reads a provider, so it
 * runs on a worker thread; the result is handled on the main thread by CallActionRunnable with the
 * call state as its position.
 */
public final class CallStateListener extends PhoneStateListener {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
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
        final String callNumber = this.number;
        WORKER.execute(() -> {
            final boolean blocked = ContactActions.isBlocked(this.context, callNumber);
            new Handler(Looper.getMainLooper()).post(() -> {
                this.isBlocked = blocked;
                new CallActionRunnable(state, 5, this).run();
            });
            SFCallReceiver.lastState = state;
        });
    }
}
