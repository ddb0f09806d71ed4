/*
 * Hides the soft keyboard of a contact-selection activity when the scroll state of its list
 * changes. It uses the InputMethodManager it was given to check whether input is active first.
 */
package app.callbacks;

import android.view.inputmethod.InputMethodManager;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFSelectContactActivity;
import com.tsuryo.modifyView.custom.RecyclerView;
import dialer.util.DialerHelper;

public final class HideKeyboardScrollListener extends RecyclerView.OnScrollListener {
    public final SFSelectContactActivity activity;
    public final InputMethodManager inputManager;

    public HideKeyboardScrollListener(SFSelectContactActivity activity, InputMethodManager imm) {
        super();
        this.activity = activity;
        this.inputManager = imm;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The isActive() check means a scroll state change with no keyboard in use skips the hide
        // call.
        if (inputManager.isActive()) {
            DialerHelper.hideSoftInputForActivity(activity);
        }
    }
}
