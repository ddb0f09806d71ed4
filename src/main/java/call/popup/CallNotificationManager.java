package call.popup;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telecom.Call;
import android.telecom.CallAudioState;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.zentarel.contactsdialer.dialpad.service.SFCallService;
import com.zentarel.contactsdialer.dialpad.sf_models.SFCallModel;

import actions.ContactActions;
import callstate.CallStateManager;
import dialer.util.DialerHelper;

/**
 * The call notification: state 0 rings (full-screen intent to the call screen, Decline), state 2
 * is the ongoing call (Speaker, Hang up). "Answer on speaker" queues "PUT_CALL_ON_SPEAKER_TASK" for
 * the call screen. Its two receivers act on the notification's buttons;
 * speakerReceiver also hears the call screen's "bolo.codeplay.action.SPEAKER_CALL_CHANGE".
 */
public final class CallNotificationManager {
    public static final String CHANNEL_ID = "call_channel";
    public static final int NOTIFICATION_ID = 1101;
    public static final String ACTION_DECLINE = "bolo.codeplay.action.DECLINE_CALL";
    public static final String ACTION_SPEAKER = "bolo.codeplay.action.SPEAKER_CALL";
    public static final String ACTION_SPEAKER_CHANGED = "bolo.codeplay.action.SPEAKER_CALL_CHANGE";

    public static boolean speakerOn = false;

    public Context context;
    public BroadcastReceiver declineReceiver;
    public BroadcastReceiver speakerReceiver;
    public SFCallModel callModel;
    public int callState = -5;
    public boolean incoming;
    public CallEventListener listener;

    public CallNotificationManager(Context context) {
        this.context = context;
    }

    public final void updateState(int state, SFCallModel callModel, boolean incoming, CallEventListener listener) {
        this.callState = state;
        this.callModel = callModel;
        this.incoming = incoming;
        this.listener = listener;
        Call call = callModel == null ? null : callModel.getCall();
        if (call == null || call.getState() == Call.STATE_DISCONNECTED || call.getState() == Call.STATE_DISCONNECTING) {
            cancelNotifications();
            return;
        }
        registerReceivers();
        postNotification();
        if (listener != null) {
            listener.onItemSelected(state);
        }
    }

    public final void cancelNotifications() {
        if (this.context != null) {
            NotificationManagerCompat.from(this.context).cancel(NOTIFICATION_ID);
        }
    }

    private void registerReceivers() {
        if (this.declineReceiver == null) {
            this.declineReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (callModel != null && callModel.getCall() != null) {
                        ContactActions.rejectCall(context, callModel.getCall(), null);
                    }
                }
            };
            ContextCompat.registerReceiver(this.context, this.declineReceiver, new IntentFilter(ACTION_DECLINE), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        if (this.speakerReceiver == null) {
            this.speakerReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // While ringing the button answers, and the call screen puts the call on the
                    // speaker once it is up. Later it toggles the route; the call screen's
                    // broadcast only reports it.
                    if (ACTION_SPEAKER.equals(intent.getAction()) && callState == 0 && callModel != null) {
                        CallStateManager.instance.pendingTasks.add("PUT_CALL_ON_SPEAKER_TASK");
                        ContactActions.answerCall(false, context, callModel.getCall());
                        try {
                            ContactActions.buildPendingIntent(true, false).send();
                        } catch (PendingIntent.CanceledException e) {
                        }
                        return;
                    }
                    if (ACTION_SPEAKER.equals(intent.getAction()) && SFCallService.service != null) {
                        speakerOn = !speakerOn;
                        SFCallService.service.setAudioRoute(speakerOn ? CallAudioState.ROUTE_SPEAKER : CallAudioState.ROUTE_WIRED_OR_EARPIECE);
                    }
                    if (callState == 2) {
                        postNotification();
                    }
                }
            };
            IntentFilter filter = new IntentFilter(ACTION_SPEAKER);
            filter.addAction(ACTION_SPEAKER_CHANGED);
            ContextCompat.registerReceiver(this.context, this.speakerReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    private PendingIntent broadcast(String action, int requestCode) {
        Intent intent = new Intent(action);
        intent.setPackage(this.context.getPackageName());
        return PendingIntent.getBroadcast(this.context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private void postNotification() {
        if (this.callModel == null || this.context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Calls", NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(null, null);
            manager.createNotificationChannel(channel);
        }
        PendingIntent screen = ContactActions.buildPendingIntent(true, false);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.sym_action_call)
                .setContentTitle(DialerHelper.getDisplayName(this.callModel))
                .setContentText(DialerHelper.getPhoneNumber(this.callModel))
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setOngoing(true)
                .setContentIntent(screen);
        if (this.callState == 0) {
            builder.setPriority(NotificationCompat.PRIORITY_MAX)
                    .setFullScreenIntent(screen, true)
                    .addAction(0, "Decline", broadcast(ACTION_DECLINE, 1))
                    .addAction(0, "Answer on speaker", broadcast(ACTION_SPEAKER, 2));
        } else {
            Call.Details details = this.callModel.getCall().getDetails();
            if (details != null && details.getConnectTimeMillis() > 0) {
                builder.setWhen(details.getConnectTimeMillis()).setUsesChronometer(true);
            }
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .addAction(0, speakerOn ? "Speaker off" : "Speaker", broadcast(ACTION_SPEAKER, 2))
                    .addAction(0, "Hang up", broadcast(ACTION_DECLINE, 1));
        }
        try {
            manager.notify(NOTIFICATION_ID, builder.build());
        } catch (SecurityException e) {
            // POST_NOTIFICATIONS not granted.
        }
    }
}
