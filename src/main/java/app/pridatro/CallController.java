/*
 * Coordinates the in-call UI for the calls the call service holds, through one shared instance.
 * Incoming and waiting calls are pushed to a lazily created call notification manager and to the
 * parent call activity's in-call fragment. If no activity exists yet, the model is stored as a
 * pending launch instead. updateCallState maps each telecom Call state to showing, updating,
 * rebinding or dismissing the fragment's call popup. cleanupCall removes a call's model and, once
 * the service holds no calls, releases the wake lock, announcer, saved ringer values, activity,
 * receivers, flash and floating head.
 */
package app.pridatro;

import app.dialer.InCallFragment2;
import flash.FlashHelper;
import call.popup.CallNotificationManager;
import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.service.SFCallService;
import com.zentarel.contactsdialer.dialpad.service.sf_block.SFBlockCallService;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFParentCallAcitvity;
import com.zentarel.contactsdialer.dialpad.sf_models.SFCallModel;
import com.zentarel.contactsdialer.dialpad.sf_models.SFParentActivityLaunchModel;
import dialer.util.ActivityContext;
import actions.ContactActions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;
import android.os.PowerManager;
import android.telecom.Call;
import android.telecom.PhoneAccountHandle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class CallController {
    public Context context;
    public SFParentCallAcitvity parentActivity;
    public BroadcastReceiver callReceiver;
    public PhoneAccountHandle accountHandle;
    public CallerNameAnnouncer blinkTask;
    public PowerManager.WakeLock wakeLock;
    public ArrayList<SFCallModel> callModels;
    /**
     * Set when a launch model is stored while no parent activity exists; while true, later calls
     * cannot overwrite pendingLaunch or pendingModel, and only cleanupCall clears it.
     */
    public boolean launchPending;
    /**
     * True while call flash blinking runs; stopFlashing does nothing unless it is set, and clears
     * it afterwards.
     */
    public boolean flashing;
    public SFParentActivityLaunchModel pendingLaunch;
    public SFCallModel pendingModel;
    public PridaTroView pridaTro;
    /**
     * Shared controller, cleared in cleanupCall when the last call ends; updateCallState reads
     * callModels through this field, so it must be set while that method runs.
     */
    public static CallController instance = null;
    public CallNotificationManager overlayHelper;

    /**
     * Drops the notification manager so the next call builds a fresh one, after it cancels its
     * notifications and unregisters both broadcast receivers.
     */
    public final void releaseOverlayHelper() {
        if (this.overlayHelper != null) {
            this.overlayHelper.cancelNotifications();
            CallNotificationManager callNotificationManager = this.overlayHelper;
            // Falls back to the application context so that the unregister calls below have a
            // context to run on.
            if (callNotificationManager.context == null) {
                callNotificationManager.context = SFApplication.instance;
            }
            // Each unregister has its own try, because Android throws for a receiver that was
            // never registered; a failure on the decline receiver must not skip the speaker
            // receiver.
            try {
                if (callNotificationManager.declineReceiver != null) {
                    callNotificationManager.context.unregisterReceiver(callNotificationManager.declineReceiver);
                }
            } catch (Exception e) {
            }
            try {
                if (callNotificationManager.speakerReceiver != null) {
                    callNotificationManager.context.unregisterReceiver(callNotificationManager.speakerReceiver);
                }
            } catch (Exception e2) {
            }
            callNotificationManager.callModel = null;
            callNotificationManager.callState = -5;
            this.overlayHelper = null;
        }
    }

    /**
     * Tags the model as incoming. With two or more tracked models, for example an active call plus
     * a new ringing one, the call is handled as a waiting call and the single-call path below is
     * skipped.
     */
    public final void handleIncomingCall(SFCallModel callModel) {
        callModel.setCallType("CallIn");
        if (this.callModels.size() > 1) {
            Log.d("TAG", "handleIncominggetCall(): " + this.callModels.size() + "---");
            handleWaitingCall(callModel, true);
            return;
        }
        if (callModel.getCall() != null) {
            if (this.overlayHelper == null) {
                this.overlayHelper = new CallNotificationManager(SFApplication.instance);
            }
            // The manager is created on first use and given state 0 for this call, with a
            // WrapperHolder callback bound to this controller.
            this.overlayHelper.updateState(0, callModel, true, new WrapperHolder(this, 0));
        }
        if (callModel.getCall() != null) {
            new Thread(new DelayedCallTask(this, callModel, 1)).start();
            new Thread(new CallActionTask(this, 0)).start();
        }
        // The account handle is kept so later steps know which phone account the call uses.
        this.accountHandle = callModel.getCallDetails().getAccountHandle();
    }

    /**
     * The UI is updated before the background task and the overlay state 2, so the fragment
     * already reflects the waiting call when the notification changes.
     */
    public final void handleWaitingCall(SFCallModel callModel, boolean isIncoming) {
        updateCallState(callModel, isIncoming);
        new Thread(new CallActionTask(this, 2)).start();
        if (this.overlayHelper == null) {
            this.overlayHelper = new CallNotificationManager(SFApplication.instance);
        }
        this.overlayHelper.updateState(2, callModel, isIncoming, new ActivityContext(this, 28));
        callModel.getCallType().equals("CallOut");
    }

    /**
     * The model is removed first. Teardown runs only when the service has no calls left, so ending
     * one of two calls keeps the UI, the receivers and the floating head in place.
     */
    public final void cleanupCall(Call call) {
        SFCallModel.removeNewCallModel(this.callModels, call);
        if (SFCallService.service.getCalls().isEmpty()) {
            releaseWakeLock();
            // -1 marks the saved ringer mode and volumes as unset.
            SFBlockCallService.savedRingerMode = -1;
            SFBlockCallService.savedRingVolume = -1;
            SFBlockCallService.savedMusicVolume = -1;
            if (this.blinkTask != null) {
                this.blinkTask.reset();
                this.blinkTask = null;
            }
            Log.d("TAG", "cleanCallOperation: ");
            SFBlockCallService.savedRingerMode = -1;
            SFBlockCallService.savedRingVolume = -1;
            SFBlockCallService.savedMusicVolume = -1;
            // The activity is finished before the reference is dropped, so no call screen is left
            // behind with nothing driving it.
            if (this.parentActivity != null) {
                this.parentActivity.finishCallUi();
                this.parentActivity = null;
            }
            this.pendingLaunch = null;
            this.accountHandle = null;
            this.context = null;
            this.launchPending = false;
            // The static reference is cleared, but this method keeps using this object's fields
            // until it returns.
            instance = null;
            releaseOverlayHelper();
            // An exception from unregistering is swallowed so the flash and floating head teardown
            // below still runs.
            try {
                if (this.callReceiver != null) {
                    SFApplication.instance.unregisterReceiver(this.callReceiver);
                    this.callReceiver = null;
                }
            } catch (Exception e) {
            }
            try {
                stopFlashing();
            } catch (Exception e2) {
            }
            // After dismissing, the head's window manager and view are nulled, so a later show()
            // inflates a new view rather than reusing this one.
            if (this.pridaTro != null) {
                PridaTroView pridaTroView = this.pridaTro;
                pridaTroView.dismiss();
                pridaTroView.windowManager = null;
                pridaTroView.view = null;
                this.pridaTro = null;
            }
        }
    }

    /**
     * Applies the chosen SIM account to a call waiting for account selection. With no model given,
     * it takes the first service call that is neither DISCONNECTED (7) nor DISCONNECTING (10) and
     * looks up its model. If none is found it returns without selecting anything.
     */
    public final void onSimSelected(PhoneAccountHandle phoneAccountHandle, SFCallModel callModel) {
        Call call;
        Log.d("TAG", "onSimSelected: ParentCallAcitvity");
        this.accountHandle = phoneAccountHandle;
        if (callModel == null && SFCallService.service != null && SFCallService.service.getCalls().size() > 0) {
            Iterator iterator = SFCallService.service.getCalls().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                call = (Call) iterator.next();
                if (call.getState() != 7 && call.getState() != 10) {
                    callModel = SFCallModel.callModelForCall(this.callModels, call);
                    break;
                }
            }
        }
        if (callModel == null) {
            return;
        }
        // false means this choice is not saved as the default account.
        callModel.getCall().phoneAccountSelected(phoneAccountHandle, false);
        // The follow-up task runs 300 ms later on a Handler for the current thread's Looper, so
        // this method must be called on a thread that has one.
        new Handler().postDelayed(new CallActionTask(this, 3), 300L);
    }

    /**
     * Releases only a lock that is still held. The field is cleared only after a release, and any
     * exception is swallowed so teardown goes on.
     */
    public final void releaseWakeLock() {
        try {
            if (this.wakeLock != null && this.wakeLock.isHeld()) {
                this.wakeLock.release();
                this.wakeLock = null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Maps the model's Call state onto the UI. With an activity, the in-call fragment's popup and
     * bound call are updated. Without one, a launch is queued. A call that becomes ACTIVE also
     * stops the name announcer and clears the saved ringer values.
     */
    public final void updateCallState(SFCallModel callModel, boolean isIncoming) {
        if (this.parentActivity != null) {
            if (callModel != null) {
                if (this.parentActivity.fragment != null && this.parentActivity.fragment.getClass() == InCallFragment2.class) {
                    boolean isPopupCall = true;
                    // RINGING (2) always shows the popup for the new call.
                    if (callModel.getCall().getState() == 2) {
                        ((InCallFragment2) this.parentActivity.fragment).showCallPopup(callModel);
                    } else if (instance.callModels.size() == 2 && callModel.getCall().getState() == 1) {
                        ContactActions.setCallWaiting(true);
                        ((InCallFragment2) this.parentActivity.fragment).showCallPopup(callModel);
                    } else {
                        InCallFragment2 inCallFragment2 = (InCallFragment2) this.parentActivity.fragment;
                        inCallFragment2.getClass();
                        // Conference participants and child calls are skipped; only top-level
                        // calls change the fragment.
                        if (!callModel.isPartOfConfressCall() && callModel.getCall().getParent() == null) {
                            // The call is ending, DISCONNECTING (10) or DISCONNECTED (7). If the
                            // popup shows this call, the popup is dismissed. Otherwise the
                            // fragment moves to the first other model, unless it already shows
                            // that one.
                            if (callModel.getCall().getState() == 10 || callModel.getCall().getState() == 7) {
                                if (inCallFragment2.callInfoPopup != null && inCallFragment2.callInfoPopup.callModel != null && inCallFragment2.callInfoPopup.callModel.equals(callModel)) {
                                    inCallFragment2.dismissCallPopup(callModel, true);
                                } else if (inCallFragment2.callInfoPopup == null || !inCallFragment2.callModel.equals(callModel)) {
                                    SFCallModel otherModel;
                                    Iterator iterator = instance.callModels.iterator();
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            otherModel = null;
                                            break;
                                        }
                                        SFCallModel next = (SFCallModel) iterator.next();
                                        if (!next.equals(callModel)) {
                                            otherModel = next;
                                            break;
                                        }
                                    }
                                    if (otherModel != null && !otherModel.equals(inCallFragment2.callModel)) {
                                        inCallFragment2.bindCallModel(otherModel);
                                    }
                                } else {
                                    isPopupCall = false;
                                    inCallFragment2.dismissCallPopup(callModel, isPopupCall);
                                }
                            } else if (callModel.getCall().getState() == 4 || callModel.getCall().getState() == 9) {
                                inCallFragment2.bindCallModel(callModel);
                            } else if (callModel.getCall().getState() == 3) {
                                if (inCallFragment2.callInfoPopup == null) {
                                    Iterator iterator = instance.callModels.iterator();
                                    while (iterator.hasNext()) {
                                        SFCallModel otherModel = (SFCallModel) iterator.next();
                                        if (!otherModel.equals(callModel) && otherModel.getCall().getState() == 4) {
                                            try {
                                                inCallFragment2.showCallPopup(callModel);
                                                inCallFragment2.callInfoPopup.update(callModel);
                                            } catch (Exception e) {
                                            }
                                            break;
                                        }
                                    }
                                } else {
                                    inCallFragment2.callInfoPopup.update(callModel);
                                }
                            }
                            if (inCallFragment2.callInfoPopup != null) {
                                inCallFragment2.callInfoPopup.refresh(callModel);
                            }
                        }
                    }
                    // With exactly two calls, when one ends and the other is RINGING, the ringing
                    // call becomes the activity's pending model and is shown.
                    if (instance.callModels.size() == 2 && (callModel.getCall().getState() == 10 || callModel.getCall().getState() == 7)) {
                        Iterator iterator = instance.callModels.iterator();
                        while (iterator.hasNext()) {
                            SFCallModel otherModel = (SFCallModel) iterator.next();
                            if (!otherModel.equals(callModel)) {
                                if (otherModel.getCall().getState() == 2) {
                                    this.parentActivity.pendingModel = otherModel;
                                    instance.pendingModel = null;
                                    this.parentActivity.showPendingCall();
                                }
                                break;
                            }
                        }
                    }
                } else {
                    // Any other fragment gets the model as the activity's pending model, and the
                    // incoming screen opens once the call is ACTIVE.
                    this.parentActivity.pendingModel = callModel;
                    instance.pendingModel = null;
                    if (callModel.getCall().getState() == 4) {
                        this.parentActivity.showIncomingCall();
                    }
                }
            }
        } else {
            // With no activity, a call that is not ending queues a launch model of type 2, but
            // only if none is pending yet. An ending call just releases the overlay.
            if (callModel.getCall() == null || !(callModel.getCall().getState() == 10 || callModel.getCall().getState() == 7)) {
                if (!this.launchPending) {
                    this.launchPending = true;
                    this.pendingLaunch = new SFParentActivityLaunchModel(2, isIncoming);
                    this.pendingModel = callModel;
                }
            } else {
                releaseOverlayHelper();
            }
        }
        // Once the call is ACTIVE, the caller-name announcer is reset and the saved ringer mode
        // and volumes are marked unset.
        if (callModel.getCall() != null && callModel.getCall().getState() == 4) {
            if (this.blinkTask != null) {
                this.blinkTask.reset();
                this.blinkTask = null;
            }
            Log.d("TAG", "cleanCallOperation: ");
            SFBlockCallService.savedRingerMode = -1;
            SFBlockCallService.savedRingVolume = -1;
            SFBlockCallService.savedMusicVolume = -1;
        }
    }

    /**
     * Turns the flash off if it was blinking. The FlashHelper singleton is created with this
     * context when absent, its timer is cancelled so it cannot switch the flash back on, the flash
     * is switched off, mode 1 is set, and the flag is cleared.
     */
    public final void stopFlashing() {
        if (this.flashing) {
            if (FlashHelper.instance == null) {
                FlashHelper.instance = new FlashHelper(this.context);
            }
            FlashHelper flashHelper = FlashHelper.instance;
            if (flashHelper.timer != null) {
                flashHelper.timer.cancel();
                Log.d("flash", "Timer cancel");
            }
            if (flashHelper.on) {
                flashHelper.setFlashOn(false);
            }
            flashHelper.setFlashOn(false);
            Log.d("flash", "turn off call");
            Log.d("flash", "stop blinking");
            if (FlashHelper.instance == null) {
                FlashHelper.instance = new FlashHelper(this.context);
            }
            FlashHelper.instance.setMode(1);
            this.flashing = false;
        }
    }
}
