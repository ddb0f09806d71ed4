/*
 * Drives the recent calls screen from the Room table SFCallLogDbModel. loadCallLogs builds a
 * LiveData query on it, filtered by the callToShow preference and limited to 100 or 1000 rows, and
 * hands each result to an observer object. refreshList runs a received list on the UI thread
 * through the stored activity. The activity, liveData and receiver fields carry state between view
 * creation, reloads and teardown.
 */
package app.calllog;

import com.zentarel.contactsdialer.dialpad.R;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import app.callbacks.AppBroadcastReceiver;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.db.CallLogDao;
import app.db.CallLogQuery;
import app.db.DatabaseHolder;
import app.pridatro.WrapperHolder;
import app.calllog.CallLogFilter;
import app.ids.ViewIds;
import app.models.SwipeListBinding;
import app.observers.CallLogObserver;
import app.recents.CallLogAdapterHolder;
import app.tasks.DispatchRunnable;
import androidx.viewbinding.ViewBindings;

import androidx.lifecycle.LiveData;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.google.android.material.card.MaterialCardView;
import com.tsuryo.swipeablerv.SwipeableRecyclerView;

import android.app.Activity;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen holding the recent calls list. onCreateView builds the view, starts the call log query,
 * and registers the content observer and a receiver for two actions. onDestroyView unregisters
 * the receiver and onDestroy removes the content observer.
 */
public class CallLogFragment extends Fragment {
    public SwipeListBinding binding;


    public static boolean dataLoaded;

    public CallLogObserver observer;

    /**
     * Created only once: onDestroyView unregisters it but leaves the field set, so a recreated
     * view registers the same instance again.
     */
    public AppBroadcastReceiver receiver;

    /**
     * Set from requireActivity in onCreateView and null before that, which refreshList checks;
     * onDestroy reads it to reach the content resolver.
     */
    public Activity activity;
    public CallLogAdapterHolder controller;

    public ArrayList callLogs = new ArrayList<>();

    public ArrayList pending;

    /**
     * Latest query LiveData, held so the next loadCallLogs can remove its observers before
     * replacing it.
     */
    public LiveData liveData;

    public CallLogFragment() {
    }


    /**
     * Static helper given the fragment and a result list. It acts only when the isloadData
     * preference is true, its default when unset. It then resets callLogs to an empty list and
     * runs DispatchRunnable with the fragment and list through runOnUiThread. Nothing runs when
     * activity is null, and any exception is ignored.
     */
    public static void refreshList(CallLogFragment callLogFragment, List list) {
        if (SFApplication.instance.prefs.getBoolean("isloadData", true)) {
            callLogFragment.callLogs = new ArrayList<>();
            try {
                if (callLogFragment.activity != null) {
                    callLogFragment.activity.runOnUiThread(new DispatchRunnable(4, callLogFragment, list));
                }
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Needs the fragment's view to exist: getViewLifecycleOwner throws IllegalStateException
     * without one, and the surrounding catch would leave the list unloaded with no sign.
     */
    public final void loadCallLogs() {
        try {
            // 0 selects every call type; any other value is bound as the callType to match.
            int callToShow = SFApplication.instance.getIntPref("callToShow");

            // fewer rows on the very first load
            int callsToShow = (SFApplication.instance.prefs.getBoolean("isFirstLoad", true) && SFApplication.instance.initDone)
                    ? 100 : 1000;
            // A reload replaces the previous observation, so an older filter stops delivering.
            if (liveData != null) {
                liveData.removeObservers(getViewLifecycleOwner());
            }

            // Example: with callToShow 0, isFirstLoad true and initDone true, this query runs with
            // LIMIT 100; with initDone false the same query uses LIMIT 1000.
            if (callToShow == 0) {
                CallLogDao dao = DatabaseHolder.getInstance(activity).database.callLogDao();
                dao.getClass();
                // Keep the second argument of acquire equal to the number of ? marks in the SQL.
                // bindLong binds by position starting at 1, so position 1 here is the LIMIT.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from SFCallLogDbModel ORDER BY date desc LIMIT ?", 1);
                query.bindLong(1, callsToShow);

                // createLiveData reruns the query whenever Room's invalidation tracker sees a
                // write to SFCallLogDbModel. The table array must list every table the SQL reads,
                // or writes to a missing one would not refresh the list.
                liveData = ((RoomDatabase) dao.database).getInvalidationTracker().createLiveData(new String[]{"SFCallLogDbModel"}, new CallLogQuery(dao, query, 1));
                // Observing with the view lifecycle owner stops delivery once the view is
                // destroyed.
                liveData.observe(getViewLifecycleOwner(), new CallLogFilter(this, 20));
            } else {
                CallLogDao dao = DatabaseHolder.getInstance(activity).database.callLogDao();
                // The preference is read a second time here, so a change between the two reads
                // binds the newer value.
                int callToShow1 = SFApplication.instance.getIntPref("callToShow");
                dao.getClass();
                // Two placeholders: position 1 is callType and position 2 is the LIMIT. Example:
                // callToShow 3 after the first load gives WHERE callType=3 with LIMIT 1000.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from SFCallLogDbModel WHERE callType=? ORDER BY date desc LIMIT ?", 2);

                query.bindLong(1, callToShow1);
                query.bindLong(2, callsToShow);

                liveData = ((RoomDatabase) dao.database).getInvalidationTracker().createLiveData(new String[]{"SFCallLogDbModel"}, new CallLogQuery(dao, query, 2));
                // Results in this branch go to a WrapperHolder, not the CallLogFilter used for the
                // unfiltered query.
                liveData.observe(getViewLifecycleOwner(), new WrapperHolder(this, 17));
            }

        } catch (Exception ignored) {
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent, so the root's layout attributes are not turned into
        // LayoutParams here.
        View inflate = layoutInflater.inflate(R.layout.fragment_call_log, null, false);
        // i always holds the id being checked, so a failed lookup falls through to the throw
        // below, which names that view.
        int i = ViewIds.frame_all;
        @NonNull FrameLayout frameAll = ((FrameLayout) ViewBindings.findChildViewById(inflate, ViewIds.frame_all));
        if (frameAll != null) {

            i = ViewIds.icScroll;
            @NonNull MaterialCardView icScroll = ((MaterialCardView) ViewBindings.findChildViewById(inflate, ViewIds.icScroll));
            if (icScroll != null) {

                i = ViewIds.ivClose;
                @NonNull AppCompatImageView ivClose = ((AppCompatImageView) ViewBindings.findChildViewById(inflate, ViewIds.ivClose));
                if (ivClose != null) {

                    // The root is cast before the remaining lookups, so a layout whose root is not
                    // a RelativeLayout throws ClassCastException even when every child exists.
                    RelativeLayout headerContainer = (RelativeLayout) inflate;
                    i = ViewIds.proload;
                    @NonNull ProgressBar proload = ((ProgressBar) ViewBindings.findChildViewById(inflate, ViewIds.proload));
                    if (proload != null) {

                        i = ViewIds.recent_all_emptyLayout;
                        @NonNull LinearLayout recentAllEmptyLayout = ((LinearLayout) ViewBindings.findChildViewById(inflate, ViewIds.recent_all_emptyLayout));
                        if (recentAllEmptyLayout != null) {

                            i = ViewIds.recent_all_recycler_view;
                            @NonNull SwipeableRecyclerView recentAllRecyclerView = ((SwipeableRecyclerView) ViewBindings.findChildViewById(inflate, ViewIds.recent_all_recycler_view));
                            if (recentAllRecyclerView != null) {

                                i = ViewIds.relSearch;
                                @NonNull RelativeLayout relSearch = ((RelativeLayout) ViewBindings.findChildViewById(inflate, ViewIds.relSearch));
                                if (relSearch != null) {

                                    i = ViewIds.tvSearch;
                                    @NonNull AppCompatEditText tvSearch = ((AppCompatEditText) ViewBindings.findChildViewById(inflate, ViewIds.tvSearch));
                                    if (tvSearch != null) {

                                        // headerContainer, the root, fills both the first and
                                        // fifth positions; the arguments are positional, so their
                                        // order must match SwipeListBinding's constructor.
                                        this.binding = new SwipeListBinding(headerContainer, frameAll,
                                                icScroll, ivClose, headerContainer, proload,
                                                recentAllEmptyLayout, recentAllRecyclerView,
                                                relSearch, tvSearch);

                                        // Created before the permission check, so onDestroy finds
                                        // a non-null observer even when it was never registered.
                                        this.observer = new CallLogObserver(this);

                                        activity = requireActivity();
                                        // Without READ_CALL_LOG, both READ_CALL_LOG and CALL_PHONE
                                        // are requested under code 102 and the observer is not
                                        // registered; the Room query below still runs either way.
                                        if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_CALL_LOG")
                                                != PackageManager.PERMISSION_GRANTED) {

                                            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_CALL_LOG", "android.permission.CALL_PHONE"}, 102);
                                        } else {
                                            // Passing true also delivers changes to URIs below
                                            // CONTENT_URI.
                                            activity.getContentResolver().registerContentObserver(
                                                    CallLog.Calls.CONTENT_URI, true, this.observer);
                                        }
                                        this.controller = new CallLogAdapterHolder(activity, this.binding);

                                        loadCallLogs();

                                        SwipeListBinding listBinding = this.controller.binding;
                                        ((RelativeLayout) listBinding.container).setVisibility(View.VISIBLE);
                                        ((RelativeLayout) listBinding.container).bringToFront();
                                        // Reuses the receiver kept from an earlier view instead of
                                        // making a second instance.
                                        if (this.receiver == null) {
                                            this.receiver = new AppBroadcastReceiver(this, 9);
                                        }
                                        LocalBroadcastManager.getInstance(SFApplication.instance).registerReceiver(
                                                this.receiver, new IntentFilter("callLogUpdate"));

                                        // The same receiver is registered under two filters; the
                                        // single unregisterReceiver in onDestroyView removes both
                                        // registrations.
                                        LocalBroadcastManager.getInstance(SFApplication.instance).registerReceiver(
                                                this.receiver, new IntentFilter("isGroupRecent"));

                                        return this.binding.container;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String name = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs once per view; onCreateView registers again when the view is rebuilt.
        if (this.receiver != null) {
            LocalBroadcastManager.getInstance(SFApplication.instance).unregisterReceiver(this.receiver);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CallLogObserver observer = this.observer;
        if (observer != null) {
            // Uses the activity stored in onCreateView.
            this.activity.getContentResolver().unregisterContentObserver(observer);
        }
    }
}
