/*
 * Routes broadcasts to a screen or helper chosen by the integer type given at construction, with
 * target holding the object each branch casts and acts on. Most branches react only to specific
 * action strings and ignore the rest. Contact edits and deletions make the contact and dialer
 * lists drop cached data and reload, and call-log updates start a sync. Other branches forward the
 * intent, refresh the target or react to network and unlock events. A target of the wrong class
 * for its type fails with a ClassCastException when a broadcast arrives.
 */
package app.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFContactDetailActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFParentCallAcitvity;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactLoaderBuilder;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFDialerLoaderContact;
import com.zentarel.contactsdialer.dialpad.sf_models.SFCallModel;

import java.util.ArrayList;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.calllog.CallLogFragment;
import app.pridatro.CallActionTask;
import app.pridatro.CallController;
import app.pridatro.CallerNameAnnouncer;
import app.pridatro.DelayedCallTask;
import app.dialer.BaseCallFragment;
import app.dialer.ContactsFragment;
import app.dialer.DialerFragment;
import app.receiver.BroadcastHandler;
import app.dialer.Refreshable;
import app.speech.NetworkStatusTarget;
import app.sync.ContactSyncManager;

public final class AppBroadcastReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive. Types 0 to 8 have their own cases, and any other value
     * falls to the call-log branch.
     */
    public final int type;
    /**
     * Cast to a different class in each branch, so it must match the type it was paired with.
     */
    public final Object target;

    public AppBroadcastReceiver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            case 0:
                // The action is compared ignoring case. A null action would throw here, since no
                // catch wraps this branch.
                if (intent.getAction().equalsIgnoreCase("isChangesCreated")) {
                    SFContactDetailActivity sFContactDetailActivity = (SFContactDetailActivity) this.target;
                    // Re-announces the change locally as "isEdited", the same action the contact
                    // and dialer branches below reload on, and then closes the detail screen.
                    LocalBroadcastManager.getInstance(sFContactDetailActivity).sendBroadcast(new Intent("isEdited"));
                    sFContactDetailActivity.finish();
                    return;
                }
                return;
            case 1:
                SFParentCallAcitvity sFParentCallAcitvity = (SFParentCallAcitvity) this.target;
                try {
                    // Any exception, including one from a null action, is swallowed, so the
                    // broadcast is simply dropped.
                    if (intent.getAction().equals("PhoneInMuteBroadcast")) {
                        // Passing true lets the task move back even when this activity is not the
                        // task's root.
                        sFParentCallAcitvity.moveTaskToBack(true);
                        return;
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    return;
                }
            case 2:
                ((BaseCallFragment) this.target).handleAudioBroadcast(intent);
                return;
            case 3:
                ContactsFragment contactsFragment = (ContactsFragment) this.target;
                Log.d("TAG", "onReceive: " + intent.getAction());
                // Only "isEdited" and "isDeleted" clear the loader cache and go on to the reload.
                // Every other action returns without touching the list.
                if (intent.getAction().equalsIgnoreCase("isEdited")) {
                    SFContactLoaderBuilder.getInstance(contactsFragment.requireContext(), null).clearContacts();
                } else if (!intent.getAction().equalsIgnoreCase("isDeleted")) {
                    return;
                } else {
                    SFContactLoaderBuilder.getInstance(contactsFragment.requireContext(), null).clearContacts();
                }
                SFApplication sFApplication = SFApplication.instance;
                // Reloads with the application's current account type, after the cache has been
                // cleared.
                contactsFragment.loadFreshContacts(sFApplication.getAccountType());
                return;
            case 4:
                DialerFragment dialerFragment = (DialerFragment) this.target;
                Log.d("TAG", "onReceive: " + intent.getAction());
                // Cleared before the action is checked, so any action delivered here drops the
                // dialer's cached contacts, even one that then returns early.
                SFDialerLoaderContact.getInstance(SFApplication.instance, null).clearContactsData();
                if (intent.getAction().equalsIgnoreCase("isEdited")) {
                    dialerFragment.contactList = new ArrayList<>();
                } else if (!intent.getAction().equalsIgnoreCase("isDeleted")) {
                    return;
                } else {
                    dialerFragment.contactList = new ArrayList<>();
                }
                // For "isEdited" or "isDeleted" the list is replaced with an empty one before the
                // search runs again.
                dialerFragment.requestPermissionAndSearch();
                return;
            case 5:
                // The USER_PRESENT action, sent when the device is unlocked, hands only the first
                // queued call model to a DelayedCallTask. An empty queue does nothing.
                if (intent.getAction().equals("android.intent.action.USER_PRESENT")) {
                    CallActionTask callActionTask = (CallActionTask) this.target;
                    if (!callActionTask.manager.callModels.isEmpty()) {
                        CallController callController = callActionTask.manager;
                        SFCallModel sFCallModel = callController.callModels.get(0);
                        new Thread(new DelayedCallTask(callController, sFCallModel, 0)).run();
                        return;
                    }
                    return;
                }
                // Any other action mutes the announcer of the current CallController, but only if
                // both the controller and its announcer exist.
                CallController currentController = CallController.instance;
                if (currentController != null) {
                    CallerNameAnnouncer callerNameAnnouncer = currentController.blinkTask;
                    if (callerNameAnnouncer != null) {
                        callerNameAnnouncer.mute();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                ((Refreshable) this.target).refresh();
                return;
            case 7:
                ((BroadcastHandler) this.target).handleBroadcast(intent);
                return;
            case 8:
                NetworkStatusTarget networkStatusTarget = (NetworkStatusTarget) this.target;
                try {
                    if (intent.getAction().equals("InternetStatusChanged")) {
                        networkStatusTarget.onNetworkChanged();
                        System.out.println("[Jordan] progress : onNewBroadcastRecived");
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                // Reached for any type outside 0 to 8.
                CallLogFragment callLogFragment = (CallLogFragment) this.target;
                if (intent.getAction().equalsIgnoreCase("callLogUpdate")) {
                    // The static flag is cleared before the sync starts, and an exception from the
                    // sync is swallowed.
                    CallLogFragment.dataLoaded = false;
                    try {
                        new ContactSyncManager(SFApplication.instance).sync(true);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                } else if (intent.getAction().equalsIgnoreCase("isGroupRecent")) {
                    // "isGroupRecent" reloads the logs directly, without a sync.
                    callLogFragment.loadCallLogs();
                    return;
                } else {
                    return;
                }
        }
    }
}
