/*
 * Shows the recent-calls list and lets the user search it. onCreate binds the layout's views by
 * hand and sends the user to the default-dialer screen when the check fails. It then wires click,
 * text and scroll listeners and observes a Room query that returns the latest call per phone
 * number. applySearch either republishes the whole list at once or starts a background filter
 * task, interrupting the one before it. Listeners, runnables and holders are built with this
 * activity and an integer code, and the permission callback shows or hides a no-permission
 * message.
 */
package com.zentarel.contactsdialer.dialpad.sf_activity;

import com.zentarel.contactsdialer.dialpad.R;
import androidx.core.content.ContextCompat;
import app.callbacks.RecentListClickListener;
import app.callbacks.RecentListScrollListener;
import app.callbacks.ScreenTextWatcher;
import app.callbacks.SearchFilterTask;
import app.callbacks.MultiTaskRunnable2;

import app.adapter.CallLogAdapter;


import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import app.db.CallLogDao;
import app.db.CallLogQuery;
import app.db.DatabaseHolder;

import app.media.DelegatingHolder;

import app.ids.ViewIds;

import bindings.ActivityRecentListBinding;

import androidx.viewbinding.ViewBindings;

import checks.DefaultDialerChecker;

import androidx.appcompat.app.AppCompatActivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.SFPermissionDefaultDialer;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public class SFActivityRecentList extends AppCompatActivity {

    public ActivityRecentListBinding binding;
    public DatabaseHolder database;
    public boolean isSearching = false;
    /**
     * Holds the most recent search thread; applySearch interrupts it before replacing it, and it
     * stays null until the first non-empty search.
     */
    public Thread searchThread;
    public CallLogAdapter callLogHelper;
    public List callLogs = new ArrayList();
    public String searchText = "";
    public final ArrayList cachedItems  = new ArrayList();
    /**
     * A single final list that is cleared and refilled in place, so any holder of the reference
     * sees the current contents.
     */
    public final ArrayList filteredList = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root is attached only by setContentView below; it must
        // be a RelativeLayout for the cast there.
        View view = getLayoutInflater().inflate(R.layout.activity_recent_list, null, false);
        // Bind each view by hand; a missing one ends in the exception below.
        int id = ViewIds.ivAddBlock;
        MaterialCardView ivAddBlock = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (ivAddBlock != null) {
            id = ViewIds.ivBack;
            MaterialCardView ivBack = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (ivBack != null) {
                id = ViewIds.ivClose;
                AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (ivClose != null) {
                    id = ViewIds.rVContacts;
                    RecyclerView rVContacts = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (rVContacts != null) {
                        id = ViewIds.relSearch;
                        // relSearch and toolbar are only checked for presence; neither is passed
                        // to the binding.
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = ViewIds.toolbar;
                            if ((RelativeLayout) ViewBindings.findChildViewById(view, id) != null) {
                                id = ViewIds.tvNoFound;
                                AppCompatTextView tvNoFound = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (tvNoFound != null) {
                                    id = ViewIds.tv_no_permissiom;
                                    AppCompatTextView tvNoPermission = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (tvNoPermission != null) {
                                        id = ViewIds.tvSearch;
                                        AppCompatEditText tvSearch = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
                                        if (tvSearch != null) {
                                            id = ViewIds.txtTitle;
                                            AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (txtTitle != null) {
                                                RelativeLayout root = (RelativeLayout) view;
                                                // The constructor takes the views in this order, and
                                                // the binding's fields are read under their own
                                                // names below, e.g. tvSearch as searchEditText and
                                                // ivClose as clearButton.
                                                binding = new ActivityRecentListBinding(root, ivAddBlock, ivBack, ivClose,
                                                        rVContacts, tvNoFound, tvNoPermission, tvSearch, txtTitle);
                                                setContentView(root);
                                                // When the check fails, the default-dialer screen is
                                                // started and finishAffinity finishes this task's
                                                // activities, while the setup below still runs
                                                // within this call.
                                                if (!new DefaultDialerChecker(SFActivityRecentList.this).check(false)) {
                                                    Intent i = new Intent(SFActivityRecentList.this,
                                                            (Class<?>) SFPermissionDefaultDialer.class);
                                                    startActivity(i);
                                                    finishAffinity();
                                                }
                                                database = DatabaseHolder.getInstance(SFActivityRecentList.this);

                                                ((MaterialCardView) binding.ivBack).setOnClickListener(new RecentListClickListener(SFActivityRecentList.this, 0));

                                                ((MaterialCardView) binding.ivAddBlock).setOnClickListener(new RecentListClickListener(SFActivityRecentList.this, 1));

                                                ((AppCompatEditText) binding.searchEditText).addTextChangedListener(new ScreenTextWatcher(SFActivityRecentList.this, 2));

                                                ((AppCompatImageView) binding.clearButton).setOnClickListener(new RecentListClickListener(SFActivityRecentList.this, 2));

                                                // Handed to the scroll listener along with this
                                                // activity.
                                                final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

                                                ((RecyclerView) binding.rvCallLogs).addOnScrollListener
(new RecentListScrollListener(SFActivityRecentList.this, inputMethodManager));
                                                // Row cap for the query: 50 only when the
                                                // isFirstLoad preference is true (its default when
                                                // absent) and initDone is already set; 1000 in every
                                                // other case.
                                                int limit;
                                                if (SFApplication.instance.prefs.getBoolean("isFirstLoad", true)) {
                                                    if (SFApplication.instance.initDone) {
                                                        limit = 50;
                                                    }
                                                    else {
                                                        limit = 1000;
                                                    }
                                                }
                                                else {
                                                    limit = 1000;
                                                }

                                                CallLogDao callLogDao = database.database.callLogDao();
                                                // The inner join keeps, for each callNumber, the
                                                // rows whose date equals that number's latest date.
                                                // Numbers longer than 10 characters are split so
                                                // that phone_number is the last 10 characters:
                                                // "+911234567890" (13) gives country_code "+91" and
                                                // phone_number "1234567890", and "1234567890" keeps
                                                // phone_number whole with a NULL code. The outer
                                                // group by therefore folds both into one row,
                                                // ordered newest first and capped by the bound
                                                // limit.
                                                final String sql = "select id,callid,callnumber,displayname,calltype,date,duration,simName, imguri, colorcode" +
                                                        " from (" +
                                                        "SELECT " +
                                                        " CASE WHEN length(t1.callNumber) > 10 THEN substr(t1.callNumber, 1, length(t1.callNumber) - 10) ELSE NULL " +
                                                        " END AS country_code," +
                                                        " CASE WHEN length(t1.callNumber) > 10 THEN substr(t1.callNumber, length(t1.callNumber) - 9) ELSE t1.callNumber " +
                                                        " END AS phone_number," +
                                                        "* FROM SFCallLogDbModel t1 " +
                                                        "INNER JOIN (" +
                                                        "SELECT callNumber, " +
                                                        "MAX(date) AS max_date " +
                                                        "FROM SFCallLogDbModel " +
                                                        "GROUP BY callNumber ) t2 " +
                                                        "ON t1.callNumber = t2.callNumber AND t1.date = t2.max_date " +
                                                        "ORDER BY t2.max_date DESC" +
                                                        ")" +
                                                        " as tbl group by phone_number" +
                                                        " ORDER BY MAX(date) DESC LIMIT ?";
                                                // Acquired with one argument slot for the single ?
                                                // in the SQL.
                                                RoomSQLiteQuery resolvedQueryA = RoomSQLiteQuery.acquire(sql, 1);
                                                // Binding index is 1-based. createLiveData reruns
                                                // the query each time SFCallLogDbModel changes, and
                                                // observing with this activity ties delivery to its
                                                // lifecycle.
                                                resolvedQueryA.bindLong(1, limit);
                                                ((RoomDatabase) callLogDao.database).getInvalidationTracker()
                                                        .createLiveData(new String[]{"SFCallLogDbModel"}, new CallLogQuery(callLogDao, resolvedQueryA, 0))
                                                        .observe(SFActivityRecentList.this, new DelegatingHolder(SFActivityRecentList.this, 2));
                                                // Every view was found, so the method ends here and
                                                // the exception below is skipped.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID tried, which is the first view that was not found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
    /**
     * Filters allData by query. An empty query or empty data is published straight away on the UI
     * thread; otherwise the work runs on a new background thread.
     */
    public final void applySearch(String query, List allData) {
        // Lowercased with the default locale, so the filter task receives the query in lower case.
        String lowerQuery = query.toLowerCase();
        ArrayList exactCountryMatches = new ArrayList();
        ArrayList exactPhoneMatches = new ArrayList();
        ArrayList containsMatches = new ArrayList();
        // An empty query restores the full list; empty data gives an empty list either way. No
        // thread is interrupted on this path.
        if (lowerQuery.isEmpty() || allData.isEmpty()) {
            filteredList.clear();
            filteredList.addAll(allData);
            // filteredList now mirrors allData; it is posted to the UI thread with a fresh empty
            // list and code 1.
            runOnUiThread(new MultiTaskRunnable2(SFActivityRecentList.this, filteredList, new ArrayList(), 1));
            return;
        }

        // interrupt only sets the thread's interrupt flag. The earlier search stops at its next
        // row, once searchThread holds the new thread, and posts nothing.
        if (searchThread != null) {
            searchThread.interrupt();
        }

        // The three match lists are created anew on each call, so a superseded thread never fills
        // the lists of the new one. The task gets all of them together with the data and the
        // lowercased query.
        searchThread = new Thread(new SearchFilterTask(SFActivityRecentList.this, allData, lowerQuery, exactCountryMatches, exactPhoneMatches, containsMatches, 0));
        searchThread.start();
    }
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The message is hidden if any one of the three permissions is granted, whatever the
        // request code or the grant results.
        if (ContextCompat.checkSelfPermission(SFActivityRecentList.this, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(SFActivityRecentList.this, Manifest.permission.WRITE_CALL_LOG) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(SFActivityRecentList.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            ((AppCompatTextView) binding.tvNoPermission).setVisibility(View.GONE);
        } else {
            // Below API 28 nothing changes here, so the message keeps whatever visibility it had.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ((AppCompatTextView) binding.tvNoPermission).setVisibility(View.VISIBLE);
                ((AppCompatTextView) binding.tvNoPermission).setOnClickListener(new RecentListClickListener(SFActivityRecentList.this, 3));
            }
        }
    }

}
