/*
 * Shared click handler whose branch is fixed when it is built: kind 0 sends the click to the
 * activity's back-pressed dispatcher, and any other value resets the activity's search box through
 * its binding.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFSelectContactActivity;
import dialer.util.DialerHelper;

/**
 * A click listener for [SFSelectContactActivity].
 *
 * Handles:
 * - Back button press.
 * - Cancel search button press.
 */
public final class SelectContactClickListener implements View.OnClickListener {
    /**
     * Only 0 means back navigation, so every other value, negative or large, takes the
     * search-reset branch.
     */
    public final int kind;
    public final SFSelectContactActivity activity;

    public SelectContactClickListener(SFSelectContactActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                // The steps below undo an active search: empty text, no keyboard, no clear button
                // and no focus on the input field.
                SFSelectContactActivity activity = this.activity;
                ((AppCompatEditText) activity.binding.searchInput).setText("");
                DialerHelper.hideSoftInputForActivity(activity);
                ((AppCompatImageView) activity.binding.clearButton).setVisibility(View.GONE);

                ((AppCompatEditText) activity.binding.searchInput).clearFocus();
                break;
        }
    }
}
