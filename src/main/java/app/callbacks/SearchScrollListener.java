/*
 * Hides the keyboard and records the search query whenever the result list changes scroll state.
 * Each start, settle or stop of a scroll triggers both checks, so one query may be saved more than
 * once per scroll.
 */
package app.callbacks;

import android.view.inputmethod.InputMethodManager;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFSearchActivity;
import com.tsuryo.modifyView.custom.RecyclerView;

import dialer.util.DialerHelper;

public final class SearchScrollListener extends RecyclerView.OnScrollListener {
    public final SFSearchActivity activity;
    public final InputMethodManager inputManager;

    public SearchScrollListener(SFSearchActivity sFSearchActivity, InputMethodManager inputMethodManager) {
        this.activity = sFSearchActivity;
        this.inputManager = inputMethodManager;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        // The keyboard is hidden only while the input method is active.
        if (this.inputManager.isActive()) {
            DialerHelper.hideSoftInputForActivity(this.activity);
        }
        // Only a non-empty search field is saved as a recent search.
        if (this.activity.binding.searchField.getText().length() > 0) {
            this.activity.saveRecentSearch(this.activity.binding.searchField.getText().toString());
        }
    }
}
