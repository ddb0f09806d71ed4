/*
 * Holds background jobs chosen by kind. Kinds 0, 2 and 5 run the same contact search over
 * AdHelper.placeholderList for three different hosts. Kind 1 builds a call log list with date
 * header rows and binds it to the recent list screen. A search fills a prefix list and a contains
 * list, appends both in that order to the results list in secondArg, and posts a host-specific
 * runnable to the main thread. On every contact, the search checks that it is still the host's
 * current search thread. Kind 1 sets views and an adapter, so it must run on the main thread.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdHelper;
import app.adapter.CallLogAdapter;
import app.db.CallLogEntry;
import app.dialer.ContactsFragment;
import app.calls.CallHelper;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityContactList;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityRecentList;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSelectContactActivity;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import app.lookup.ContactLookup;
import tabs.TabHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;


public final class MultiTaskRunnable2 implements Runnable {
    public final int kind;
    /**
     * Meaning depends on kind. For searches, firstArg is the query; for kind 1, it is the source
     * call log entries.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    /**
     * Used by kind 1, with firstArg the source List of CallLogEntry, secondArg the output list and
     * thirdArg the SFActivityRecentList.
     */
    public MultiTaskRunnable2(Object firstArg, int kind, Object secondArg, Object thirdArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Used by searches: host goes to thirdArg, query to firstArg and results to secondArg. The
     * search appends to results without clearing them first.
     */
    public MultiTaskRunnable2(Object host, Object query, ArrayList results, int kind) {
        this.kind = kind;
        this.thirdArg = host;
        this.firstArg = query;
        this.secondArg = results;
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // The host's match lists are replaced with new lists rather than cleared, so a
                // list handed out earlier is not changed by this search. The search fills its own
                // two lists, which a newer search never shares.
                ArrayList<SFContactModel> tmp = new ArrayList();
                // Runs heavy contact search without blocking UI but pushes updates back to main thread
                SFActivityContactList listActivity =
                        (SFActivityContactList) thirdArg;
                // Reset shared lists before filtering
                listActivity.filteredContacts = tmp;
                ArrayList<SFContactModel> contains = new ArrayList();
                listActivity.containsMatches = contains;

                // Walk all contacts and match by name first, fallback to number
                for (int i = 0; i < AdHelper.placeholderList.size(); i++) {
                    final SFContactModel contactData = (SFContactModel) AdHelper.placeholderList.get(i);
                    // The host's thread field is read on every contact. Once a newer search
                    // replaces it, or this thread is interrupted, the search returns before
                    // appending to secondArg or posting. A null field also stops it.
                    Thread workerRef = listActivity.searchThread;
                    if (workerRef != Thread.currentThread() || workerRef.isInterrupted()) {
                        return;
                    }

                    // Names and numbers are lower-cased but the query is not, so letters match
                    // only when the query is already lower case. A name that contains the query
                    // decides alone; numbers are checked only otherwise. Example with query "12"
                    // and name "Bob": number "1234" goes to tmp, "5512" goes to contains, and
                    // "999" is skipped.
                    String name = contactData.getName().toLowerCase();
                    if (!name.contains((String) this.firstArg)) {
                        if (!contactData.getSearchAblePhoneNumbers().toLowerCase()
                                .contains((String) this.firstArg)) {
                            continue;
                        }

                        if (!contactData.getSearchAblePhoneNumbers().toLowerCase()
                                .startsWith((String) this.firstArg)) {
                            contains.add(contactData);
                        } else {
                            tmp.add(contactData);
                        }

                        continue;
                    }

                    if (!name.startsWith((String) this.firstArg)) {
                        contains.add(contactData);
                    } else {
                        tmp.add(contactData);
                    }
                }

                // Prefix matches come before contains matches. For query "an", names "Joan" and
                // "Anna" come out as [Anna, Joan].
                if (!tmp.isEmpty()) {
                    ((ArrayList) this.secondArg).addAll(tmp);
                }

                if (!contains.isEmpty()) {
                    ((ArrayList) this.secondArg).addAll(contains);
                }

                // Push results back to UI and render final list
                Thread workerRef = listActivity.searchThread;
                // The post has the same current-thread guard, so only the latest search publishes.
                // DispatchRunnable with code 2 does the main-thread step.
                if (workerRef == Thread.currentThread() && !workerRef.isInterrupted()) {
                    Looper mainLooper = Looper.getMainLooper();
                    new Handler(mainLooper).post((new DispatchRunnable(this,
                            2)));
                }
                break;
            }
            case 1: {
                // Creates call log display models
                List<CallLogEntry> tmp5 = (List) this.firstArg;
                // Add with date headers for call logs
                for (int i = 0; i < tmp5.size(); ++i) {
                    CallLogEntry call = (CallLogEntry) tmp5.get(i);
                    // The first entry always gets a header row: a bare CallLogEntry with only date
                    // set.
                    if (i == 0) {
                        CallLogEntry dateHeaderEntity = new
                                CallLogEntry();
                        dateHeaderEntity.date = call.date;
                        ((List) this.secondArg).add(dateHeaderEntity);
                    } else {
                        // A later entry gets a header only when formatDateHeader gives it a
                        // different string from the previous entry. Entries whose dates format as
                        // Today, Today and Yesterday yield: header, call, call, header, call.
                        long cdateMillis = Long.valueOf(((CallLogEntry) tmp5.get(i)).date);
                        Date date = new Date(cdateMillis);
                        String currentDate = ContactLookup.formatDateHeader(
                                (SFActivityRecentList) this.thirdArg, date);

                        String previousDate = null;
                        if (tmp5.get(i - 1) != null && tmp5.size() > i) {
                            long previousMillis = Long.valueOf(((CallLogEntry) tmp5.get(i - 1)).date);
                            Date cdate = new Date(previousMillis);
                            previousDate = ContactLookup.formatDateHeader(
                                    (SFActivityRecentList) this.thirdArg, cdate);
                        }

                        if (previousDate != null && !previousDate.equals(currentDate)) {
                            CallLogEntry tmp6 = new CallLogEntry();
                            tmp6.date = call.date;
                            ((List) this.secondArg).add(tmp6);
                        }
                    }

                    ((List) this.secondArg).add(call);
                }

                // Update UI
                SFActivityRecentList recentListActivity =
                        (SFActivityRecentList) this.thirdArg;
                // The adapter is built once and kept in callLogHelper. Later runs swap in the new
                // items and call notifyDataSetChanged instead of setting a new adapter.
                if (recentListActivity.callLogHelper == null) {
                    // Starts with an empty searchText and highlighting off, and reads its items
                    // from the same secondArg list.
                    CallLogAdapter adapter = new CallLogAdapter(0);
                    adapter.searchText = "";
                    adapter.highlightMatches = false;
                    adapter.activity = recentListActivity;
                    adapter.items = (List) this.secondArg;
                    new CallHelper(recentListActivity);
                    recentListActivity.callLogHelper = adapter;
                    ((RecyclerView) recentListActivity.binding.rvCallLogs).setAdapter(recentListActivity.callLogHelper);
                } else {
                    recentListActivity.callLogHelper.items = (List) this.secondArg;
                    recentListActivity.callLogHelper.notifyDataSetChanged();
                }

                // Emptiness is judged from the source entries in firstArg, not from the output
                // list, which also holds header rows. When empty, tvNoData is shown and the
                // RecyclerView is hidden.
                if (!((List) this.firstArg).isEmpty()) {
                    ((AppCompatTextView) recentListActivity.binding.tvNoData).setVisibility(View.GONE);
                    ((RecyclerView) recentListActivity.binding.rvCallLogs).setVisibility(View.VISIBLE);
                } else {
                    ((AppCompatTextView) recentListActivity.binding.tvNoData).setVisibility(View.VISIBLE);
                    ((RecyclerView) recentListActivity.binding.rvCallLogs).setVisibility(View.GONE);
                }
                break;
            }
            case 2: {
                ArrayList<SFContactModel> tmp = new ArrayList();
                // Runs heavy contact search without blocking UI but pushes updates back to main thread

                SFSelectContactActivity host =
                        (SFSelectContactActivity) this.thirdArg;
                // Reset shared lists before filtering
                host.matchedContacts = tmp;
                ArrayList<SFContactModel> contains = new ArrayList();
                host.matchedNames = contains;

                // Walk all contacts and match by name first, fallback to number
                for (int i = 0; i < AdHelper.placeholderList.size(); i++) {
                    final SFContactModel contactData = (SFContactModel) AdHelper.placeholderList.get(i);
                    // Same search as kind 0, but for SFSelectContactActivity: matchedContacts
                    // takes the prefix matches, matchedNames the contains matches, and
                    // filterThread is the thread checked.
                    Thread workerRef = host.filterThread;
                    if (workerRef != Thread.currentThread() || workerRef.isInterrupted()) {
                        return;
                    }

                    String name = contactData.getName().toLowerCase();
                    if (!name.contains((String) this.firstArg)) {
                        if (!contactData.getSearchAblePhoneNumbers().toLowerCase()
                                .contains((String) this.firstArg)) {
                            continue;
                        }

                        if (!contactData.getSearchAblePhoneNumbers().toLowerCase()
                                .startsWith((String) this.firstArg)) {
                            contains.add(contactData);
                        } else {
                            tmp.add(contactData);
                        }

                        continue;
                    }

                    if (!name.startsWith((String) this.firstArg)) {
                        contains.add(contactData);
                    } else {
                        tmp.add(contactData);
                    }
                }

                if (!tmp.isEmpty()) {
                    ((ArrayList) this.secondArg).addAll(tmp);
                }

                if (!contains.isEmpty()) {
                    ((ArrayList) this.secondArg).addAll(contains);
                }

                // Push results back to UI and render final list
                Thread workerRef = host.filterThread;
                // A search that is still current posts DispatchRunnable with code 21.
                if (workerRef == Thread.currentThread() && !workerRef.isInterrupted()) {
                    Looper mainLooper = Looper.getMainLooper();
                    new Handler(mainLooper).post((new DispatchRunnable(this,
                            21)));
                }
                break;
            }
            case 5: {
                ArrayList<SFContactModel> tmp = new ArrayList();
                // Runs heavy contact search without blocking UI but pushes updates back to main thread
                ContactsFragment contactsFragment =
                        (ContactsFragment) this.thirdArg;
                // Reset shared lists before filtering
                contactsFragment.prefixMatches = tmp;
                ArrayList<SFContactModel> contains = new ArrayList();
                contactsFragment.containsMatches = contains;

                // Walk all contacts and match by name first, fallback to number
                for (int i = 0; i < AdHelper.placeholderList.size(); i++) {
                    final SFContactModel contactData = (SFContactModel) AdHelper.placeholderList.get(i);
                    // Same search for ContactsFragment, which uses prefixMatches, containsMatches
                    // and its own searchThread.
                    Thread workerRef = contactsFragment.searchThread;
                    if (workerRef != Thread.currentThread() || workerRef.isInterrupted()) {
                        return;
                    }

                    String name = contactData.getName().toLowerCase();
                    if (!name.contains((String) this.firstArg)) {
                        if (!contactData.getSearchAblePhoneNumbers().toLowerCase()
                                .contains((String) this.firstArg)) {
                            continue;
                        }

                        if (!contactData.getSearchAblePhoneNumbers().toLowerCase()
                                .startsWith((String) this.firstArg)) {
                            contains.add(contactData);
                        } else {
                            tmp.add(contactData);
                        }

                        continue;
                    }

                    if (!name.startsWith((String) this.firstArg)) {
                        contains.add(contactData);
                    } else {
                        tmp.add(contactData);
                    }
                }

                if (!tmp.isEmpty()) {
                    ((ArrayList) this.secondArg).addAll(tmp);
                }

                if (!contains.isEmpty()) {
                    ((ArrayList) this.secondArg).addAll(contains);
                }

                // Push results back to UI and render final list
                Thread workerRef = contactsFragment.searchThread;
                // Here the main-thread step is a TabHolder with code 4 instead of a
                // DispatchRunnable.
                if (workerRef == Thread.currentThread() && !workerRef.isInterrupted()) {
                    Looper mainLooper = Looper.getMainLooper();
                    new Handler(mainLooper).post((new TabHolder(this,
                            4)));
                }
                break;
            }
        }
    }
}
