/*
 * Connects the contact list's index bar to its RecyclerView. A new index position makes the list
 * jump there. Pressing the bar suspends the activity's refreshTask and releasing it reschedules
 * the task. Both use the shared isSearching flag, which the contact list scroll listener also
 * reads.
 */
package app.callbacks;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityContactList;
import com.tsuryo.modifyView.custom.LinearLayoutManager;
import com.tsuryo.modifyView.custom.RecyclerView;
import com.tsuryo.modifyView.scrollbar.SeslIndexScrollView;

public final class ContactIndexListener implements SeslIndexScrollView.OnIndexBarEventListener {
    public final SFActivityContactList activity;

    public ContactIndexListener(SFActivityContactList activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexChanged(int position) {
        // listPosition caches the last index applied, so a repeated event for the same position
        // does nothing.
        if (activity.listPosition != position) {
            activity.listPosition = position;
            // A scroll still in motion is stopped first, so it cannot carry the list away from the
            // jump target.
            if (((RecyclerView) activity.binding.recyclerView).getScrollState() != 0)
                ((RecyclerView) activity.binding.recyclerView).stopScroll();

            ((LinearLayoutManager) ((RecyclerView) activity.binding.recyclerView).getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }

    }

    @Override
    public void onPressed(float v) {
        activity.isSearching = true;
        ((RecyclerView) activity.binding.recyclerView).removeCallbacks(activity.refreshTask);

    }

    @Override
    public void onReleased(float v) {
        activity.isSearching = false;
        // The refresh is rescheduled here only at scroll state 0. Otherwise the scroll listener
        // posts it once the state returns to 0, because isSearching is already false.
        if (((RecyclerView) activity.binding.recyclerView).getScrollState() == 0) {
            ((RecyclerView) activity.binding.recyclerView).postDelayed(activity.refreshTask, 1500);
        }
    }
}
