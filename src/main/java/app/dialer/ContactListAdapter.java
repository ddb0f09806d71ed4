package app.dialer;

import com.tsuryo.modifyView.custom.LinearLayoutManager;
import com.tsuryo.modifyView.custom.RecyclerView;
import com.tsuryo.modifyView.scrollbar.SeslIndexScrollView;

/**
 * Moves the contacts tab's list from the side index bar and holds off the bar's auto-hide while
 * it is touched.
 */
public final class ContactListAdapter implements SeslIndexScrollView.OnIndexBarEventListener {
    public final ContactsFragment fragment;

    public ContactListAdapter(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onIndexChanged(int position) {
        ContactsFragment fragment = this.fragment;
        // Repeated events for the same index are ignored, so the list only jumps when the index
        // really changes.
        if (fragment.selectedIndex != position) {
            fragment.selectedIndex = position;
            if (((RecyclerView) fragment.views.listSecond).getScrollState() != 0) {
                ((RecyclerView) fragment.views.listSecond).stopScroll();
            }
            ((LinearLayoutManager) ((RecyclerView) fragment.views.listSecond).getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }

    @Override
    public final void onPressed(float position) {
        // scrollLocked tells ContactScrollListener not to schedule a hide while the bar is held.
        fragment.scrollLocked = true;
        ((RecyclerView) fragment.views.listSecond).removeCallbacks(fragment.hideIndexRunnable);
    }

    @Override
    public final void onReleased(float position) {
        fragment.scrollLocked = false;
        // The hide is rescheduled only if the list is idle; otherwise ContactScrollListener
        // schedules it when scrolling stops.
        if (((RecyclerView) fragment.views.listSecond).getScrollState() == 0) {
            ((RecyclerView) fragment.views.listSecond).postDelayed(fragment.hideIndexRunnable, 1500L);
        }
    }
}
