/*
 * Runs one search pass for one of four owners, chosen by mode: 0 is the recent-calls activity, 1
 * the search activity, 2 the speed-dial activity, and any other value a call-log adapter holder.
 * Every mode compares the owner's searchThread with the running thread, so work happens only on
 * the thread stored there. A finished pass hands this task to DispatchRunnable or TabHolder, with
 * a numeric code, on the main looper.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityRecentList;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSearchActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSpeedDialActivity;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;

import app.db.CallLogEntry;
import app.recents.CallLogAdapterHolder;
import tabs.TabHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Filters a list by a search query off the main thread. Items starting with the query are
 * collected ahead of items that only contain it, and the combined result is posted back
 * to the main thread while the owner's search is still running.
 */
public final class SearchFilterTask implements Runnable {
    public final int mode;
    /**
     * Owner object, cast according to mode; a mode that does not match the target fails with
     * ClassCastException.
     */
    public final Object target;
    /**
     * The lists play different roles by mode. In modes 0 and 2 and the default, resultList is the
     * input, sourceList collects prefix matches, prefixMatches collects contains-only matches, and
     * containsMatches receives the combined output. Mode 1 reads sourceList, fills prefixMatches
     * and containsMatches, and finally fills resultList.
     */
    public final List resultList;
    public final String query;
    public final ArrayList sourceList;
    public final ArrayList prefixMatches;
    public final ArrayList containsMatches;

    /**
     * Mode-selecting constructor. No list is cleared here or in run, so any items already in an
     * output list stay ahead of the new results.
     */
    public SearchFilterTask(Object target, List resultList, String
            query, ArrayList sourceList, ArrayList prefixMatches, ArrayList
                                    containsMatches, int mode) {
        this.mode = mode;
        this.target = target;
        this.resultList = resultList;
        this.query = query;
        this.sourceList = sourceList;
        this.prefixMatches = prefixMatches;
        this.containsMatches = containsMatches;
    }

    /**
     * Fixed to mode 1; listOne and listTwo become the prefix and contains buckets, and resultList
     * receives their concatenation.
     */
    public SearchFilterTask(SFSearchActivity target, ArrayList sourceList, String query, ArrayList listOne, ArrayList listTwo, ArrayList resultList) {
        this.mode = 1;
        this.target = target;
        this.sourceList = sourceList;
        this.query = query;
        this.prefixMatches = listOne;
        this.containsMatches = listTwo;
        this.resultList = resultList;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                SFActivityRecentList activity = (SFActivityRecentList) this.target;
                Iterator iterator = this.resultList.iterator();
                while (iterator.hasNext()) {
                    CallLogEntry entry = (CallLogEntry) iterator.next();
                    // A null entry ends the pass at once with nothing posted, even if later
                    // entries exist.
                    if (entry == null) {
                        return;
                    }
                    // The owner's thread field is read again for each item, so clearing,
                    // replacing or interrupting it stops the filter mid-list.
                    Thread thread = activity.searchThread;
                    if (thread != Thread.currentThread() || thread.isInterrupted()) {
                        return;
                    }
                    String name = entry.name;
                    // Only the item text is lowercased; the query is compared as given, so an
                    // uppercase letter in it never matches. Example with query an: name Anna goes
                    // to the prefix bucket and Dan to the contains bucket.
                    if (name != null && name.toLowerCase().contains(this.query)) {
                        if (entry.name.toLowerCase().startsWith(this.query)) {
                            this.sourceList.add(entry);
                            continue;
                        }
                    } else {
                        if (!entry.number.toLowerCase().contains(this.query)) {
                            continue;
                        }
                        if (entry.number.toLowerCase().startsWith(this.query)) {
                            this.sourceList.add(entry);
                            continue;
                        }
                    }
                    // Reached when the name contains the query without starting with it, or when
                    // the number does. A name hit always decides the bucket, even if the number
                    // would start with the query.
                    this.prefixMatches.add(entry);
                }
                // Prefix matches come first, then contains-only matches, each in input order.
                // Example: query 12 over numbers 1234 and 0123 gives 1234, then 0123.
                containsMatches.addAll(this.sourceList);
                containsMatches.addAll(this.prefixMatches);
                Thread thread = activity.searchThread;
                // A pass stopped after the loop still fills the lists but posts nothing. An empty
                // input passes this check and posts an empty result.
                if (thread == Thread.currentThread() && !thread.isInterrupted()) {
                    (new Handler(Looper.getMainLooper())).post(new DispatchRunnable(this, 5));
                }
                return;
            }
            case 1: {
                SFSearchActivity activity = (SFSearchActivity) this.target;
                // Mode 1 walks sourceList and checks the thread before each item, bucketing into
                // prefixMatches and containsMatches before concatenating into resultList.
                Iterator iterator = this.sourceList.iterator();
                while (iterator.hasNext()) {
                    SFContactModel model = (SFContactModel) iterator.next();
                    Thread thread = activity.searchThread;
                    if (thread != Thread.currentThread() || thread.isInterrupted()) {
                        return;
                    }
                    if (model.getName().toLowerCase().contains(this.query)) {
                        if (model.getName().toLowerCase().startsWith(this.query)) {
                            this.prefixMatches.add(model);
                            continue;
                        }
                    } else {
                        // getSearchAblePhoneNumbers is searched as one string, so a match anywhere
                        // within it counts.
                        if (!model.getSearchAblePhoneNumbers().toLowerCase().contains(this.query)) {
                            continue;
                        }
                        if (model.getSearchAblePhoneNumbers().toLowerCase().startsWith(this.query)) {
                            this.prefixMatches.add(model);
                            continue;
                        }
                    }
                    this.containsMatches.add(model);
                }
                resultList.addAll(this.prefixMatches);
                resultList.addAll(this.containsMatches);
                Thread thread = activity.searchThread;
                if (thread == Thread.currentThread() && !thread.isInterrupted()) {
                    (new Handler(Looper.getMainLooper())).post(new DispatchRunnable(this, 20));
                }
                return;
            }
            case 2: {
                // Mode 2 keeps mode 0's list roles and bucket order, using contact models from the
                // speed-dial activity in place of call-log entries.
                SFSpeedDialActivity activity = (SFSpeedDialActivity) this.target;
                Iterator iterator = this.resultList.iterator();
                while (iterator.hasNext()) {
                    SFContactModel model = (SFContactModel) iterator.next();
                    Thread thread = activity.searchThread;
                    if (thread != Thread.currentThread() || thread.isInterrupted()) {
                        return;
                    }
                    if (model.getName().toLowerCase().contains(this.query)) {
                        if (model.getName().toLowerCase().startsWith(this.query)) {
                            this.sourceList.add(model);
                            continue;
                        }
                    } else {
                        if (!model.getSearchAblePhoneNumbers().toLowerCase().contains(this.query)) {
                            continue;
                        }
                        if (model.getSearchAblePhoneNumbers().toLowerCase().startsWith(this.query)) {
                            this.sourceList.add(model);
                            continue;
                        }
                    }
                    this.prefixMatches.add(model);
                }
                containsMatches.addAll(this.sourceList);
                containsMatches.addAll(this.prefixMatches);
                Thread thread = activity.searchThread;
                if (thread == Thread.currentThread() && !thread.isInterrupted()) {
                    (new Handler(Looper.getMainLooper())).post(new DispatchRunnable(this, 23));
                }
                return;
            }
            default: {
                // Default mode: call-log entries from the adapter holder, with the same list roles
                // as mode 0.
                CallLogAdapterHolder holder = (CallLogAdapterHolder) this.target;
                Iterator iterator = this.resultList.iterator();
                while (iterator.hasNext()) {
                    CallLogEntry entry = (CallLogEntry) iterator.next();
                    // Here the loop only checks that the thread field still holds this thread. An
                    // interrupt is seen only just before posting.
                    if (entry == null || holder.searchThread != Thread.currentThread()) {
                        return;
                    }
                    String name = entry.name;
                    if (name != null && name.toLowerCase().contains(this.query)) {
                        if (entry.name.toLowerCase().startsWith(this.query)) {
                            this.sourceList.add(entry);
                            continue;
                        }
                    } else {
                        // An entry whose name misses the query and whose number is null is skipped
                        // without ending the pass.
                        String number = entry.number;
                        if (number == null || !number.toLowerCase().contains(this.query)) {
                            continue;
                        }
                        if (entry.number.toLowerCase().startsWith(this.query)) {
                            this.sourceList.add(entry);
                            continue;
                        }
                    }
                    this.prefixMatches.add(entry);
                }
                containsMatches.addAll(this.sourceList);
                containsMatches.addAll(this.prefixMatches);
                // This mode's result goes back through TabHolder with code 28 rather than through
                // DispatchRunnable.
                Thread thread = holder.searchThread;
                if (thread == Thread.currentThread() && !thread.isInterrupted()) {
                    (new Handler(Looper.getMainLooper())).post(new TabHolder(this, 28));
                }
                return;
            }
        }
    }
}
