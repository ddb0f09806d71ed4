/*
 * Handles taps on rows of MultiViewAdapter2, whose items field must be a RecentSearches that holds
 * the SFSearchActivity. Action 0 copies the tapped record's callId into the search field and puts
 * the cursor at the end. Any other action passes the record's id to a ClickDispatchTask run on a
 * new single-thread executor.
 */
package app.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFSearchActivity;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.db.CallRecord;
import app.callbacks.ClickDispatchTask;

public final class SuggestionClickListener implements View.OnClickListener {

    public final MultiViewAdapter2 host;
    public final int position;
    public final int actionType;

    public SuggestionClickListener(MultiViewAdapter2 host, int position, int actionType) {
        this.actionType = actionType;
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0:
                RecentSearches bindingSuggest = (RecentSearches) host.items;
                // The text comes from host.source, while the default branch reads the id from
                // bindingRecents.records, so position must index whichever list that branch uses.
                String searchText = ((CallRecord) ((List) host.source).get(position)).callId;
                SFSearchActivity activity = (SFSearchActivity) bindingSuggest.activity;
                activity.binding.searchField.setText(searchText);
                activity.binding.searchField.setSelection(activity.binding.searchField.getText().length());
                break;
            default:
                RecentSearches bindingRecents = (RecentSearches) host.items;
                final int iId = ((CallRecord) ((List) bindingRecents.records).get(position)).id;
                SFSearchActivity recentsActivity = (SFSearchActivity) bindingRecents.activity;

                recentsActivity.getClass();
                ExecutorService executor = Executors.newSingleThreadExecutor();
                // A handler on the main looper is passed to the task, along with the activity, the
                // id and 0.
                Handler handler = new Handler(Looper.getMainLooper());
                executor.execute(new ClickDispatchTask(recentsActivity, iId, handler, 0));
                // shutdown lets the submitted task finish but accepts no more work, so the
                // executor's thread ends when the task does.
                executor.shutdown();
        }
    }
}
