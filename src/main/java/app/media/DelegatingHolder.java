/*
 * Routes callbacks from several unrelated screens through one class: an int kind, fixed at
 * construction, picks the branch, and target holds the screen or helper that branch casts to and
 * updates. onChanged shows observed call-log lists, either in the recent list (kind 2) or in the
 * history screen (any other kind). onSelected applies a storage account picked in a popup to the
 * contact-add screen. The swipe handlers send an SMS (left) or place a call (right) for a contact
 * in the search screen (kind 4) or the contacts fragment. runSafely runs a call-log sync on a
 * ContactSyncManager target.
 */
package app.media;

import com.zentarel.contactsdialer.dialpad.R;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;










import android.util.Log;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MultiTaskRunnable2;
import app.callbacks.TaskRunner;
import app.dialer.ContactsFragment;
import app.picker.AccountItem;
import app.picker.OnStorageSelectedListener;
import app.picker.StoragePopup;
import app.swipe.SwipeListener;
import app.sync.ContactSyncManager;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityRecentList;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFHistoryActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSearchActivity;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.google.android.material.card.MaterialCardView;

import contact.sync.ContactAddClickListener;

import java.util.ArrayList;
import java.util.List;



public final class DelegatingHolder implements Observer, SwipeListener, OnStorageSelectedListener {
    // Selects which of the merged behaviours this instance performs.
    public final int kind;
    /**
     * Each method casts target to the type its branch expects, so a target that doesn't match the
     * kind throws ClassCastException. The one-argument constructor leaves it null until the caller
     * sets it.
     */
    public Object target;

    /**
     * Leaves target null; the caller sets it later.
     */
    public DelegatingHolder(int kind) {
        this.kind = kind;
    }

    public DelegatingHolder(Object target, int kindx) {
        kind = kindx;
        this.target = target;
    }

    @Override
    public void onChanged(Object list) {
        // Kind 2 feeds the recent list; every other kind, not only one value, falls to the history
        // branch.
        int currentKind = this.kind;
        List logs = (List) list;
        switch (currentKind) {
            case 2:
                SFActivityRecentList recentListActivity = (SFActivityRecentList) this.target;
                // A null or empty result is replaced by a fresh list, so callLogs is never null
                // after this.
                recentListActivity.callLogs = logs == null || logs.isEmpty() ? new ArrayList() : logs;
                List callLogs = recentListActivity.callLogs;
                ArrayList arrayList = new ArrayList();
                // The runnable gets the activity, the logs, an empty list and mode 1, and runs on
                // the UI thread.
                recentListActivity.runOnUiThread(new MultiTaskRunnable2(recentListActivity, callLogs, arrayList, 1));
                break;
            default:
                // This branch calls logs.size() without a null check, so it needs a non-null list.
                SFHistoryActivity historyActivity = (SFHistoryActivity) this.target;
                ((ProgressBar) historyActivity.binding.progressBar).setVisibility(View.GONE);
                Log.d("TAG", "loadCallLogsForContact: " + logs.size() + " people");
                // A non-empty list shows the list and delete card and hides the empty layout. An
                // empty list does the reverse.
                if (!logs.isEmpty()) {
                    ((RecyclerView) historyActivity.binding.historyList).setVisibility(View.VISIBLE);
                    ((LinearLayoutCompat) historyActivity.binding.emptyLayout).setVisibility(View.GONE);
                    ((MaterialCardView) historyActivity.binding.cardDelete).setVisibility(View.VISIBLE);
                    // TaskRunner code 6 receives this holder and the logs and is posted to the UI
                    // thread.
                    historyActivity.runOnUiThread(new TaskRunner(6, this, logs));
                } else {
                    ((RecyclerView) historyActivity.binding.historyList).setVisibility(View.GONE);
                    ((LinearLayoutCompat) historyActivity.binding.emptyLayout).setVisibility(View.VISIBLE);
                    ((MaterialCardView) historyActivity.binding.cardDelete).setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onSelected(int position) {
        // The popup's listener must itself hold a ContactAddClickListener as its target, as the
        // cast below expects.
        StoragePopup storagePopup = (StoragePopup) this.target;
        ((AccountItem) storagePopup.items.get(position)).getClass();
        ((AccountItem) storagePopup.items.get(position)).getClass();
        ContactAddClickListener contactAddClickListener = (ContactAddClickListener) storagePopup.listener.target;
        // position indexes the activity's accountItems, not the popup's items, so both lists must
        // share the same order.
        contactAddClickListener.activity.selectedAccountName = ((AccountItem) contactAddClickListener.activity.accountItems.get(position)).accountName;
        contactAddClickListener.activity.selectedAccountType = ((AccountItem) contactAddClickListener.activity.accountItems.get(position)).accountType;
        contactAddClickListener.activity.binding.labelSecond.setText(((AccountItem) contactAddClickListener.activity.accountItems.get(position)).accountName);
        // The first character of the account's name becomes the badge letter. An empty name throws
        // StringIndexOutOfBoundsException here.
        contactAddClickListener.activity.binding.labelThird.setText(String.valueOf(((AccountItem) contactAddClickListener.activity.accountItems.get(position)).name.charAt(0)));
        // Only an exact match on "Phone storage" picks the device icon with the tint cleared
        // (filter 0) and hides the letter. Any other account is tinted with its own colour.
        if (contactAddClickListener.activity.selectedAccountName.equals("Phone storage")) {
            ((AppCompatImageView) contactAddClickListener.activity.binding.headerView).setImageResource(R.drawable.ic_device_c);
            ((AppCompatImageView) contactAddClickListener.activity.binding.headerView).setColorFilter(0);
            contactAddClickListener.activity.binding.labelThird.setVisibility(View.GONE);
        } else {
            ((AppCompatImageView) contactAddClickListener.activity.binding.headerView).setColorFilter(((AccountItem) contactAddClickListener.activity.accountItems.get(position)).color.intValue());
            ((AppCompatImageView) contactAddClickListener.activity.binding.headerView).setImageResource(R.drawable.ic_selected_account);
            contactAddClickListener.activity.binding.labelThird.setVisibility(View.VISIBLE);
        }
        // The popup is dismissed only after every field and view has been updated.
        storagePopup.popup.dismiss();
    }

    @Override
    public void onSwipeLeft(int position) {
        // Kind 4 acts on the search screen; every other kind acts on the contacts fragment.
        switch (this.kind) {
            case 4:
                SFSearchActivity searchActivity = (SFSearchActivity) this.target;
                searchActivity.adapter.notifyDataSetChanged();
                // A result other than 0 (PERMISSION_GRANTED) triggers an asynchronous request with
                // code 112. The send below is still attempted at once, without waiting for the
                // answer.
                if (ContextCompat.checkSelfPermission(searchActivity, "android.permission.SEND_SMS") != 0) {
                    ActivityCompat.requestPermissions(searchActivity, new String[]{"android.permission.SEND_SMS"}, 112);
                }
                // Any exception here is swallowed and the method just returns, for example an
                // out-of-range position or a refused send.
                try {
                    searchActivity.permissionHelper.sendMessage(((SFContactModel) searchActivity.filteredContacts.get(position)).getDisplayNumber());
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                ContactsFragment contactsFragment = (ContactsFragment) this.target;
                contactsFragment.loadedContacts.notifyDataSetChanged();
                if (ContextCompat.checkSelfPermission(contactsFragment.requireContext(), "android.permission.SEND_SMS") != 0) {
                    ActivityCompat.requestPermissions(contactsFragment.requireActivity(), new String[]{"android.permission.SEND_SMS"}, 112);
                }
                try {
                    contactsFragment.progressHelper.sendMessage(((SFContactModel) contactsFragment.displayedContacts.get(position)).getDisplayNumber());
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }

    @Override
    public void onSwipeRight(int position) {
        // Mirrors onSwipeLeft but needs CALL_PHONE, uses request code 111 and places a call
        // instead of sending a message.
        switch (this.kind) {
            case 4:
                SFSearchActivity searchActivity = (SFSearchActivity) this.target;
                searchActivity.adapter.notifyDataSetChanged();
                // As with SMS, the call is attempted right after the request, without waiting for
                // the user's answer.
                if (ContextCompat.checkSelfPermission(searchActivity, "android.permission.CALL_PHONE") != 0) {
                    ActivityCompat.requestPermissions(searchActivity, new String[]{"android.permission.CALL_PHONE"}, 111);
                }
                try {
                    searchActivity.permissionHelper.callNumber(((SFContactModel) searchActivity.filteredContacts.get(position)).getDisplayNumber());
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                ContactsFragment contactsFragment = (ContactsFragment) this.target;
                contactsFragment.loadedContacts.notifyDataSetChanged();
                if (ContextCompat.checkSelfPermission(contactsFragment.requireContext(), "android.permission.CALL_PHONE") != 0) {
                    ActivityCompat.requestPermissions(contactsFragment.requireActivity(), new String[]{"android.permission.CALL_PHONE"}, 111);
                }
                try {
                    contactsFragment.progressHelper.callNumber(((SFContactModel) contactsFragment.displayedContacts.get(position)).getDisplayNumber());
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }

    /**
     * Returns the result of syncCallLog. The obj argument is not read.
     */
    public Object runSafely(Object obj) {
        try {
            // The flag is set before the sync starts and stays true even if the sync then fails.
            SFApplication.instance.initDone = true;
            Log.d("TAG", "isRunningisRunning: " + SFApplication.instance.initDone);
            return ((ContactSyncManager) this.target).syncCallLog();
        } catch (Throwable th) {
            Log.d("TAG", "sdsdsddsad: " + th.getMessage());
            // Any Throwable is logged, then rethrown wrapped in a RuntimeException, so the caller
            // still sees the failure.
            throw new RuntimeException(th);
        }
    }

}
