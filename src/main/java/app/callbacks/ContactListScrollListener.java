/*
 * Reacts to each scroll state change of the contact list. It first hides the soft keyboard if an
 * input method is active. It then either schedules the activity's refreshTask, or cancels it and
 * shows the index bar.
 */
package app.callbacks;

import android.view.inputmethod.InputMethodManager;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityContactList;
import com.tsuryo.modifyView.IndexScrollUtils;
import com.tsuryo.modifyView.custom.RecyclerView;
import com.tsuryo.modifyView.scrollbar.SeslIndexScrollView;

import dialer.util.DialerHelper;

public final class ContactListScrollListener extends RecyclerView.OnScrollListener {
    public final SFActivityContactList contactList;
    public final InputMethodManager inputManager;

    public ContactListScrollListener(SFActivityContactList contactList, InputMethodManager inputManager) {
        this.contactList = contactList;
        this.inputManager = inputManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (inputManager.isActive()) {
            DialerHelper.hideSoftInputForActivity(contactList);
        }
        // At state 0, with the index bar not held, refreshTask runs 1500 ms later; isSearching is
        // set while the index listener's bar is pressed. Any other state cancels a pending run and
        // animates the index bar into view.
        if (newState == 0 && !contactList.isSearching) {
            recyclerView.postDelayed(contactList.refreshTask, 1500);

        } else {
            ((RecyclerView) contactList.binding.recyclerView).removeCallbacks(contactList.refreshTask);
            IndexScrollUtils.animateVisibility((SeslIndexScrollView) contactList.binding.indexScrollView, true);
        }
    }
}
