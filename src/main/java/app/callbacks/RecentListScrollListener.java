/*
 * Hides the soft keyboard whenever the recent list's scroll state changes while an input method is
 * active. Nothing else happens on scroll here, so no refresh or search is triggered.
 */
package app.callbacks;

import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityRecentList;

import dialer.util.DialerHelper;

public final class RecentListScrollListener extends RecyclerView.OnScrollListener {
    public final SFActivityRecentList activity;
    public final InputMethodManager inputManager;

    public RecentListScrollListener(SFActivityRecentList act, InputMethodManager inputManager) {
        this.activity = act;
        this.inputManager = inputManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (this.inputManager.isActive()) {
            DialerHelper.hideSoftInputForActivity(this.activity);
        }

    }

}
