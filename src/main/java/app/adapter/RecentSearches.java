package app.adapter;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFSearchActivity;

import java.util.List;

/**
 * The recent searches shown by MultiViewAdapter2 mode 3, with the search screen they belong to.
 */
public final class RecentSearches {
    public final SFSearchActivity activity;
    public final List records;

    public RecentSearches(SFSearchActivity activity, List records) {
        this.activity = activity;
        this.records = records;
    }
}
