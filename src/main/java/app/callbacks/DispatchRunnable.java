/*
 * Runs one of many small UI and data callbacks, chosen by an integer kind, on a target object
 * whose type depends on that kind. Several kinds chain together: kinds 7 and 15 delete call-log
 * rows off the main thread and then post kind 6 or 14 to reset the selection UI, while kinds 9 and
 * 11 decide whether to start a thread running kind 8 or 10, which delete rows by number and finish
 * the activity. Per-item kinds (0, 1, 4, 18) act on one element of a list shared with the host
 * activity and run cleanup only when that element was the last one. Search kinds (2, 5, 20, 21,
 * 23) clear the owner's search or filter thread reference before publishing results, so a new
 * search can start.
 */
package app.callbacks;

import com.zentarel.contactsdialer.dialpad.R;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.BlockedNumberContract;
import android.provider.CallLog;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityBlockNumberList;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityContactList;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityRecentList;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFCallLogDetailActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFContactDetailActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFHistoryActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSearchActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSelectContactActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSpeedDialActivity;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactLoaderBuilder;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactPresenter;
import com.zentarel.contactsdialer.dialpad.sf_models.SFContactModel_Favorites;
import com.zentarel.contactsdialer.dialpad.sf_models.SFPhoneModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tsuryo.modifyView.IndexScrollUtils;
import com.tsuryo.modifyView.scrollbar.SeslIndexScrollView;

import actions.ContactActions;
import app.adapter.CallRowHolder;
import app.db.CallLogDao;
import app.db.CallLogEntry;
import app.db.SpeedDialRow;
import app.db.DatabaseHolder;
import app.photos.PhotoLoader;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.models.DialogBinding;
import dialer.util.DialerHelper;

import java.util.ArrayList;

/**
 * Each instance is built for one kind and posted to a thread, handler or runOnUiThread; run()
 * casts target to the type that kind expects, so pairing a kind with the wrong target fails with a
 * ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the switch branch in run(); any value without its own case falls to the default
     * branch, which hides the soft keyboard.
     */
    public final int kind;
    /**
     * Context for the chosen kind: an activity, a listener, a holder, or another DispatchRunnable
     * whose own target is read through it (kinds 6, 8, 10, 14).
     */
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        // Loop counter used only by the deletion loops of kinds 7 and 15.
        int index = 0;
        switch (i) {
            case 0: {
                TaskRunner taskRunner = (TaskRunner) this.target;
                String number = ((SFContactModel_Favorites) taskRunner.data).getNumber();
                SFActivityBlockNumberList sFActivityBlockNumberList = (SFActivityBlockNumberList) ((MultiClickListener) taskRunner.target).host;
                // The provider is touched only when the app is the default dialer and both contact
                // permissions are granted; otherwise the user is sent to the default-dialer
                // prompt, but the entry is still dropped from the list below either way.
                if (DialerHelper.isDefaultDialer(sFActivityBlockNumberList) && ContextCompat.checkSelfPermission(sFActivityBlockNumberList, "android.permission.READ_CONTACTS") == 0 && ContextCompat.checkSelfPermission(sFActivityBlockNumberList, "android.permission.WRITE_CONTACTS") == 0) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("original_number", number);
                    // The insert returns the URI of the row it wrote, and that same URI is then
                    // passed to delete, so the number ends up with no row in the blocked-numbers
                    // provider.
                    Uri insert = sFActivityBlockNumberList.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, contentValues);
                    sFActivityBlockNumberList.getContentResolver().delete(insert, null, null);
                } else {
                    DialerHelper.launchSetDefaultDialer(sFActivityBlockNumberList);
                }
                ((SFActivityBlockNumberList) ((MultiClickListener) taskRunner.target).host).blockedNumbers.remove((SFContactModel_Favorites) taskRunner.data);
                // One runnable runs per selected entry; only the run that removes the last entry
                // resets the list, refreshes the screen and closes the bottom sheet. For example,
                // with two blocked numbers selected, the first run only removes its entry and the
                // second performs the cleanup.
                if (((SFActivityBlockNumberList) ((MultiClickListener) taskRunner.target).host).blockedNumbers.isEmpty()) {
                    ((SFActivityBlockNumberList) ((MultiClickListener) taskRunner.target).host).blockedNumbers = new ArrayList<>();
                    ((SFActivityBlockNumberList) ((MultiClickListener) taskRunner.target).host).refreshBlockedList();
                    ((BottomSheetDialog) ((MultiClickListener) taskRunner.target).payload).dismiss();
                    return;
                }
                return;
            }
            case 1: {
                TaskRunner taskRunner2 = (TaskRunner) this.target;
                SFActivityContactList sFActivityContactList = ((ContactListClickListener) ((ActionClickListener) taskRunner2.target).listener).contactList;
                int initialPosition = SFActivityContactList.initialPosition;
                SFContactModel sFContactModel = (SFContactModel) taskRunner2.data;
                // A contact with stored numbers has every one of them blocked; a contact with none
                // falls back to its display number, so each contact blocks at least one number.
                if (!sFContactModel.getNumbers().isEmpty()) {
                    for (SFPhoneModel phoneModel : sFContactModel.getNumbers()) {
                        ContactActions.blockNumber(sFActivityContactList, phoneModel.getCallNumber());
                    }
                } else {
                    ContactActions.blockNumber(sFActivityContactList, sFContactModel.getDisplayNumber());
                }
                ((ContactListClickListener) ((ActionClickListener) taskRunner2.target).listener).contactList.selectedNumbers.remove(sFContactModel);
                // Cleanup runs once, after the last selected contact is removed: selection state
                // is reset, the contact cache is cleared and reloaded with all contacts, then the
                // sheet is dismissed and the activity finished.
                if (((ContactListClickListener) ((ActionClickListener) taskRunner2.target).listener).contactList.selectedNumbers.isEmpty()) {
                    SFActivityContactList sFActivityContactList2 = ((ContactListClickListener) ((ActionClickListener) taskRunner2.target).listener).contactList;
                    sFActivityContactList2.isLoading = false;
                    sFActivityContactList2.selectedNumbers = new ArrayList<>();
                    sFActivityContactList2.updateSelectionCount();
                    SFContactLoaderBuilder.getInstance(sFActivityContactList2, null).clearContacts();
                    SFContactPresenter instance = SFContactLoaderBuilder.getInstance(sFActivityContactList2, sFActivityContactList2);
                    instance.loadContacts(true, "all");
                    ((BottomSheetDialog) ((ActionClickListener) taskRunner2.target).parent).dismiss();
                    ((ContactListClickListener) ((ActionClickListener) taskRunner2.target).listener).contactList.finish();
                    return;
                }
                return;
            }
            case 2: {
                MultiTaskRunnable2 multiTaskRunnable2 = (MultiTaskRunnable2) this.target;
                SFActivityContactList sFActivityContactList3 = (SFActivityContactList) multiTaskRunnable2.thirdArg;
                // Clearing the thread reference marks the search as done before its results are
                // handed to the UI thread.
                sFActivityContactList3.searchThread = null;
                ArrayList arrayList = (ArrayList) multiTaskRunnable2.secondArg;
                sFActivityContactList3.pendingContacts.clear();
                // Any exception from posting the results is swallowed, so a failed hand-off leaves
                // pendingContacts empty and shows nothing.
                try {
                    sFActivityContactList3.runOnUiThread(new DispatchTask(0, sFActivityContactList3, arrayList));
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            case 3:
                // Hides the alphabetical index bar with an animation rather than at once.
                IndexScrollUtils.animateVisibility((SeslIndexScrollView) ((SFActivityContactList) this.target).binding.indexScrollView, false);
                return;
            case 4: {
                TaskRunner taskRunner3 = (TaskRunner) this.target;
                String str = ((CallLogEntry) taskRunner3.data).number;
                ContactActions.blockNumber(((RecentListClickListener) ((ActionClickListener) taskRunner3.target).listener).activity, str);
                ((RecentListClickListener) ((ActionClickListener) taskRunner3.target).listener).activity.cachedItems.remove((CallLogEntry) taskRunner3.data);
                // As in kind 0, only the run that empties cachedItems closes the sheet and
                // finishes the recent-list activity.
                if (((RecentListClickListener) ((ActionClickListener) taskRunner3.target).listener).activity.cachedItems.isEmpty()) {
                    ((BottomSheetDialog) ((ActionClickListener) taskRunner3.target).parent).dismiss();
                    ((RecentListClickListener) ((ActionClickListener) taskRunner3.target).listener).activity.finish();
                    return;
                }
                return;
            }
            case 5: {
                SearchFilterTask searchFilterTask = (SearchFilterTask) this.target;
                SFActivityRecentList sFActivityRecentList = (SFActivityRecentList) searchFilterTask.target;
                sFActivityRecentList.searchThread = null;
                // filteredList is cleared and refilled in place, so holders of the same list
                // object see the new matches; the empty list posted alongside it goes to kind 1 of
                // MultiTaskRunnable2.
                ArrayList arrayList2 = sFActivityRecentList.filteredList;
                arrayList2.clear();
                arrayList2.addAll(searchFilterTask.containsMatches);
                ArrayList emptyList = new ArrayList<>();
                sFActivityRecentList.runOnUiThread(new MultiTaskRunnable2(sFActivityRecentList, arrayList2, emptyList, 1));
                return;
            }
            case 6:
                ((ExecutorClickListener) ((DispatchRunnable) this.target).target).activity.resetSelection();
                return;
            case 7:
                while (true) {
                    ExecutorClickListener executorClickListener = (ExecutorClickListener) this.target;
                    // The size is read again on every pass; each selected entry is deleted from
                    // the system call log by _id and from the local DAO by the same id. Three
                    // selected entries give three provider deletes and three DAO deletes, then one
                    // post of kind 6 to the UI thread.
                    if (index < executorClickListener.activity.selectedItems.size()) {
                        executorClickListener.activity.getContentResolver().delete(CallLog.Calls.CONTENT_URI, "_id = ? ", new String[]{String.valueOf(((CallLogEntry) executorClickListener.activity.selectedItems.get(index)).id)});
                        executorClickListener.activity.repository.database.callLogDao().deleteById(((CallLogEntry) executorClickListener.activity.selectedItems.get(index)).id);
                        index++;
                    } else {
                        // Wraps this runnable as kind 6 so the selection reset runs on the UI
                        // thread after every delete has finished.
                        executorClickListener.activity.runOnUiThread(new DispatchRunnable(this, 6));
                        return;
                    }
                }
            case 8: {
                // Target is the kind 9 runnable that started this thread; every call-log row whose
                // number equals the activity's phoneNumber is removed from the system log and the
                // local DAO before the activity closes.
                DispatchRunnable dispatchRunnable = (DispatchRunnable) this.target;
                ContentResolver contentResolver = ((ExecutorClickListener) dispatchRunnable.target).activity.getContentResolver();
                Uri uri = CallLog.Calls.CONTENT_URI;
                contentResolver.delete(uri, "number = ? ", new String[]{String.valueOf(((ExecutorClickListener) dispatchRunnable.target).activity.phoneNumber)});
                ((ExecutorClickListener) dispatchRunnable.target).activity.repository.database.callLogDao().deleteByCallNumber(((ExecutorClickListener) dispatchRunnable.target).activity.phoneNumber);
                ((ExecutorClickListener) dispatchRunnable.target).activity.finish();
                return;
            }
            case 9:
                // The dialer prompt is shown only when the app is not default and both contact
                // permissions are denied; in any other combination the deletion thread for kind 8
                // is started.
                if (!DialerHelper.isDefaultDialer(((ExecutorClickListener) this.target).activity) && ContextCompat.checkSelfPermission(((ExecutorClickListener) this.target).activity, "android.permission.READ_CONTACTS") != 0 && ContextCompat.checkSelfPermission(((ExecutorClickListener) this.target).activity, "android.permission.WRITE_CONTACTS") != 0) {
                    DialerHelper.launchSetDefaultDialer(((ExecutorClickListener) this.target).activity);
                    return;
                } else {
                    // Deletion runs on a new thread so the provider and database calls stay off
                    // the UI thread.
                    new Thread(new DispatchRunnable(this, 8)).start();
                    return;
                }
            case 10: {
                // Same deletion by number as kind 8, reached through the kind 11 runnable and a
                // CallLogDetailClickListener.
                DispatchRunnable dispatchRunnable2 = (DispatchRunnable) this.target;
                ContentResolver contentResolver2 = ((CallLogDetailClickListener) ((ActionClickListener) dispatchRunnable2.target).listener).activity.getContentResolver();
                Uri uri2 = CallLog.Calls.CONTENT_URI;
                contentResolver2.delete(uri2, "number = ? ", new String[]{String.valueOf(((CallLogDetailClickListener) ((ActionClickListener) dispatchRunnable2.target).listener).activity.phoneNumber)});
                ((CallLogDetailClickListener) ((ActionClickListener) dispatchRunnable2.target).listener).activity.repository.database.callLogDao().deleteByCallNumber(((CallLogDetailClickListener) ((ActionClickListener) dispatchRunnable2.target).listener).activity.phoneNumber);
                ((CallLogDetailClickListener) ((ActionClickListener) dispatchRunnable2.target).listener).activity.finish();
                return;
            }
            case 11:
                // Same decision as kind 9: only when all three checks fail is the user asked to
                // make the app the default dialer; otherwise kind 10 runs on a new thread.
                if (!DialerHelper.isDefaultDialer(((CallLogDetailClickListener) ((ActionClickListener) this.target).listener).activity) && ContextCompat.checkSelfPermission(((CallLogDetailClickListener) ((ActionClickListener) this.target).listener).activity, "android.permission.READ_CONTACTS") != 0 && ContextCompat.checkSelfPermission(((CallLogDetailClickListener) ((ActionClickListener) this.target).listener).activity, "android.permission.WRITE_CONTACTS") != 0) {
                    DialerHelper.launchSetDefaultDialer(((CallLogDetailClickListener) ((ActionClickListener) this.target).listener).activity);
                    return;
                } else {
                    new Thread(new DispatchRunnable(this, 10)).start();
                    return;
                }
            case 12: {
                String str2 = ((SFCallLogDetailActivity) this.target).contactEntry.number;
                SFApplication application = SFApplication.instance;
                // The photo is loaded on the current thread and the bitmap is posted to the main
                // looper as TaskRunner kind 3, since views may only be touched on the UI thread.
                Bitmap bitmap = PhotoLoader.loadBitmap(str2);
                new Handler(Looper.getMainLooper()).post(new TaskRunner(3, this, bitmap));
                return;
            }
            case 13: {
                ActionClickListener actionClickListener = (ActionClickListener) this.target;
                // Removes the local call-log rows stored under the contact's key; the last two
                // arguments are passed as null.
                DatabaseHolder.getInstance((SFContactDetailActivity) actionClickListener.listener).database.callLogDao().deleteByKey(((SFContactDetailActivity) actionClickListener.listener).contactKey, null, null);
                return;
            }
            case 14: {
                // Reached from kind 15, whose target ActionClickListener holds the history
                // activity as its listener.
                SFHistoryActivity sFHistoryActivity = (SFHistoryActivity) ((ActionClickListener) ((DispatchRunnable) this.target).target).listener;
                sFHistoryActivity.unusedCount = 0;
                ((AppCompatTextView) sFHistoryActivity.binding.tvTitle).setText(sFHistoryActivity.getString(R.string.select_items));
                // Resets the loading flag and replaces pendingLogs with a new empty list, ending
                // selection mode after the deletes.
                sFHistoryActivity.loading = false;
                sFHistoryActivity.pendingLogs = new ArrayList<>();
                return;
            }
            case 15:
                while (true) {
                    ActionClickListener actionClickListener2 = (ActionClickListener) this.target;
                    // Same per-id deletion as kind 7, over the history activity's pendingLogs,
                    // followed by one post of kind 14 to the UI thread.
                    if (index < ((SFHistoryActivity) actionClickListener2.listener).pendingLogs.size()) {
                        ((SFHistoryActivity) actionClickListener2.listener).getContentResolver().delete(CallLog.Calls.CONTENT_URI, "_id = ? ", new String[]{String.valueOf(((CallLogEntry) ((SFHistoryActivity) actionClickListener2.listener).pendingLogs.get(index)).id)});
                        ((SFHistoryActivity) actionClickListener2.listener).repository.database.callLogDao().deleteById(((CallLogEntry) ((SFHistoryActivity) actionClickListener2.listener).pendingLogs.get(index)).id);
                        index++;
                    } else {
                        ((SFHistoryActivity) actionClickListener2.listener).runOnUiThread(new DispatchRunnable(this, 14));
                        return;
                    }
                }
            case 16: {
                ActionClickListener actionClickListener3 = (ActionClickListener) this.target;
                // Queries every row of the system call log and deletes them one at a time by _id;
                // a null cursor means nothing is deleted, locally or in the provider.
                Cursor query = ((Activity) actionClickListener3.parent).getContentResolver().query(CallLog.Calls.CONTENT_URI, null, null, null, null);
                if (query != null) {
                    int columnIndex = query.getColumnIndex("_id");
                    while (query.moveToNext()) {
                        ((Activity) actionClickListener3.parent).getContentResolver().delete(CallLog.Calls.CONTENT_URI, "_id = ? ", new String[]{query.getString(columnIndex)});
                    }
                    CallLogDao callLogDao = DatabaseHolder.getInstance((Activity) actionClickListener3.parent).database.callLogDao();
                    RoomDatabase databaseHelper = (RoomDatabase) callLogDao.database;
                    // Room throws here when called on the main thread, so this kind must run on a
                    // background thread.
                    databaseHelper.assertNotMainThread();
                    SharedSQLiteStatement sharedStatement = (SpeedDialRow) callLogDao.extraStatement;
                    // The shared statement is acquired and always released in the outer finally,
                    // and it runs inside a transaction that commits only when execute returns
                    // without throwing.
                    SupportSQLiteStatement statement = sharedStatement.acquire();
                    try {
                        databaseHelper.beginTransaction();
                        try {
                            statement.execute();
                            databaseHelper.setTransactionSuccessful();
                        } finally {
                            databaseHelper.endTransaction();
                        }
                    } finally {
                        sharedStatement.release(statement);
                    }
                    // The cursor is closed only after both the provider deletes and the local
                    // statement have finished.
                    query.close();
                    return;
                }
                return;
            }
            case 17: {
                SFMainActivity sFMainActivity = (SFMainActivity) this.target;
                sFMainActivity.selectedCount = 0;
                ((AppCompatTextView) sFMainActivity.binding.selectedCountText).setText(sFMainActivity.selectedCount + " selected");
                sFMainActivity.binding.selectAllImage.setImageResource(R.drawable.ic_radio_unchecked);
                sFMainActivity.selectingAll = false;
                // Clears searchResults by giving it a new empty list and redraws the search bar
                // with it, so the log below always reports a size of 0.
                sFMainActivity.updateSearchBar(sFMainActivity.searchResults = new ArrayList<>(), false);
                Log.d("TAG", "refreshAllContactList: " + sFMainActivity.searchResults.size());
                // contactFragment is static and may not exist yet; when it does, its cancel button
                // is hidden and the contact cache is cleared before a fresh load for the current
                // account type.
                if (SFMainActivity.contactFragment != null) {
                    Log.d("TAG", "refreshAllContactList: true");
                    DialogBinding headerBinding = SFMainActivity.contactFragment.views;

                    if (headerBinding != null) {
                        ((RelativeLayout) headerBinding.cancelButton).setVisibility(View.GONE);
                    }
                    SFContactLoaderBuilder.getInstance(sFMainActivity, null).clearContacts();
                    SFMainActivity.contactFragment.loadFreshContacts(SFApplication.instance.getAccountType());
                    return;
                }
                return;
            }
            case 18: {
                DeferredCallbackRunnable deferredCallbackRunnable = (DeferredCallbackRunnable) this.target;
                // Deletes the contact at position value in searchResults by its display number;
                // one such runnable runs per selected position.
                SFContactLoaderBuilder.getInstance(((DeleteContactClickListener) deferredCallbackRunnable.payload).owner.activity, null).deleteContact(((DeleteContactClickListener) deferredCallbackRunnable.payload).owner.activity.getContentResolver(), ((SFContactModel) ((DeleteContactClickListener) deferredCallbackRunnable.payload).owner.activity.searchResults.get(deferredCallbackRunnable.value)).getDisplayNumber());
                // Only the runnable for the last index performs cleanup. With 4 results, value 3
                // schedules the kind 17 refresh and restores the normal header and actions, while
                // values 0 to 2 only delete.
                if (deferredCallbackRunnable.value == ((DeleteContactClickListener) deferredCallbackRunnable.payload).owner.activity.searchResults.size() - 1) {
                    SFMainActivity sFMainActivity2 = ((DeleteContactClickListener) deferredCallbackRunnable.payload).owner.activity;
                    // A Handler made without a looper uses the current thread's looper, so this
                    // branch must run on a thread that has one; the 100 ms delay lets the deletes
                    // before it run first.
                    new Handler().postDelayed(new DispatchRunnable(sFMainActivity2, 17), 100);
                    ((DeleteContactClickListener) deferredCallbackRunnable.payload).owner.activity.allSelectedCount = 0;
                    ((RelativeLayout) ((DeleteContactClickListener) deferredCallbackRunnable.payload).owner.activity.binding.normalHeader).setVisibility(View.VISIBLE);
                    ((DeleteContactClickListener) deferredCallbackRunnable.payload).owner.activity.binding.normalActions.setVisibility(View.VISIBLE);
                    ((RelativeLayout) ((DeleteContactClickListener) deferredCallbackRunnable.payload).owner.activity.binding.selectionHeader).setVisibility(View.GONE);
                    ((DeleteContactClickListener) deferredCallbackRunnable.payload).owner.activity.binding.selectionActions.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            case 19: {
                // Stores the isloadData preference as true and then leaves contact selection mode:
                // counts and the selected list are reset and the normal header and actions replace
                // the selection ones.
                SFApplication.instance.putBooleanPref("isloadData", true);
                SFMainActivity sFMainActivity3 = ((DeleteContactClickListener) this.target).owner.activity;
                sFMainActivity3.contactSelectedCount = 0;
                ((AppCompatTextView) sFMainActivity3.binding.selectedCountText).setText(sFMainActivity3.contactSelectedCount + " selected");
                sFMainActivity3.binding.selectAllImage.setImageResource(R.drawable.ic_radio_unchecked);
                sFMainActivity3.selectingContacts = false;
                sFMainActivity3.selectedContacts = new ArrayList<>();
                sFMainActivity3.keypadSelectedCount = 0;
                ((RelativeLayout) sFMainActivity3.binding.normalHeader).setVisibility(View.VISIBLE);
                sFMainActivity3.binding.normalActions.setVisibility(View.VISIBLE);
                ((RelativeLayout) sFMainActivity3.binding.selectionHeader).setVisibility(View.GONE);
                sFMainActivity3.binding.selectionActions.setVisibility(View.GONE);
                return;
            }
            case 20: {
                SearchFilterTask searchFilterTask = (SearchFilterTask) this.target;
                ((SFSearchActivity) searchFilterTask.target).searchThread = null;
                // When the filter found nothing and the query is empty, the whole source list is
                // shown, so clearing the search restores every item instead of an empty screen.
                if (((ArrayList) searchFilterTask.resultList).isEmpty() && searchFilterTask.query.isEmpty()) {
                    ((ArrayList) searchFilterTask.resultList).addAll(searchFilterTask.sourceList);
                }
                ((SFSearchActivity) searchFilterTask.target).updateResultList(searchFilterTask.query, (ArrayList) searchFilterTask.resultList);
                return;
            }
            case 21: {
                MultiTaskRunnable2 multiTaskRunnable22 = (MultiTaskRunnable2) this.target;
                SFSelectContactActivity sFSelectContactActivity = (SFSelectContactActivity) multiTaskRunnable22.thirdArg;
                sFSelectContactActivity.filterThread = null;
                ArrayList arrayList3 = (ArrayList) multiTaskRunnable22.secondArg;
                sFSelectContactActivity.contactArrayList.clear();
                try {
                    // Same hand-off as kind 2 for the select-contact screen: contactArrayList is
                    // cleared and DispatchTask kind 5 fills the UI on the main thread, with any
                    // exception swallowed.
                    sFSelectContactActivity.runOnUiThread(new DispatchTask(5, sFSelectContactActivity, arrayList3));
                    return;
                } catch (Exception unused2) {
                    return;
                }
            }
            case 22:
                // Hides the select-contact screen's index bar with an animation.
                IndexScrollUtils.animateVisibility((SeslIndexScrollView) ((SFSelectContactActivity) this.target).binding.indexBar, false);

                return;
            case 23: {
                SearchFilterTask searchFilterTask2 = (SearchFilterTask) this.target;
                ((SFSpeedDialActivity) searchFilterTask2.target).searchThread = null;
                // Same fallback as case 20, over the speed-dial lists.
                if (searchFilterTask2.containsMatches.isEmpty() && searchFilterTask2.query.isEmpty()) {
                    searchFilterTask2.containsMatches.addAll(searchFilterTask2.resultList);
                }
                ((SFSpeedDialActivity) searchFilterTask2.target).updateContactList(searchFilterTask2.containsMatches);
                return;
            }
            case 24:
                try {
                    ((TextView) ((CallRowHolder) this.target).binding.numberTv).setSelected(true);

                    return;
                } catch (Exception unused3) {
                    return;
                }
            default:
                // The target must be a FragmentActivity, or the cast throws before the keyboard is
                // hidden.
                DialerHelper.hideSoftInputOnMain((FragmentActivity) ((Activity) this.target));
                return;
        }
    }
}
