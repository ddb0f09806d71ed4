/*
 * Handles the keyboard's search action on the search screen by saving a non-empty query as a
 * recent search and hiding the soft keyboard.
 */
package app.callbacks;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFSearchActivity;

import dialer.util.DialerHelper;

/**
 * `callback` must be an SFSearchActivity for `kind` 0; any other `kind` does nothing.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final int kind;

    public final KeyEvent.Callback callback;

    public SearchEditorActionListener(KeyEvent.Callback  callback, int  kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (kind) {
            case 0: {
                // Only the search action is handled; other action ids return false so the TextView
                // applies its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                   SFSearchActivity searchActivity=  (SFSearchActivity )callback;
                    // Empty text is not saved, but the keyboard still closes; returning true marks
                    // the action as consumed.
                    if (searchActivity.binding.searchField.getText().length() > 0) {
                        searchActivity.saveRecentSearch(searchActivity.binding.searchField.getText().toString());
                    }
                    DialerHelper.hideSoftInputForActivity(searchActivity);
                    return true;
                }
                return false;
            }
        }
        return false;
    }



}
