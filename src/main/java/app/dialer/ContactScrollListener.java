/*
 * Scroll listener for the contacts list that keeps the index bar shown while the list moves and
 * schedules the fragment's hideIndexRunnable once movement settles.
 */
package app.dialer;

import com.tsuryo.modifyView.IndexScrollUtils;
import com.tsuryo.modifyView.custom.RecyclerView;
import com.tsuryo.modifyView.scrollbar.SeslIndexScrollView;
import com.tsuryo.swipeablerv.SwipeableRecyclerView;

public final class ContactScrollListener extends RecyclerView.OnScrollListener {
    public final ContactsFragment fragment;

    public ContactScrollListener(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        ContactsFragment f = fragment;
        // Any non-zero scroll state, or scrollLocked being set, cancels a pending
        // hideIndexRunnable and shows the index bar; state 0 without the lock posts the runnable
        // after 1500 ms.
        if (newState != 0 || f.scrollLocked) {
            ((SwipeableRecyclerView) f.views.listSecond).removeCallbacks(f.hideIndexRunnable);
            IndexScrollUtils.animateVisibility((SeslIndexScrollView) f.views.listFirst, true);
            return;
        }
        recyclerView.postDelayed(f.hideIndexRunnable, 1500L);
    }
}
