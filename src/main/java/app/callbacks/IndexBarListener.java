/*
 * Lets the contact picker's alphabet index bar drive its list. A new index jumps the list so that
 * row sits at the top, stopping any fling first. While the bar is pressed, the shared isFiltering
 * flag is set and the activity's delayed scrollListener task is cancelled. On release the task is
 * posted again to run 1.5 s later, but only if the list is idle; IndexScrollListener reads the
 * same flag and task.
 */
package app.callbacks;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFSelectContactActivity;
import com.tsuryo.modifyView.custom.LinearLayoutManager;
import com.tsuryo.modifyView.custom.RecyclerView;
import com.tsuryo.modifyView.scrollbar.SeslIndexScrollView;

public final class IndexBarListener implements SeslIndexScrollView.OnIndexBarEventListener {

    public final SFSelectContactActivity activity;

    public IndexBarListener(SFSelectContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onIndexChanged(int position) {
        SFSelectContactActivity activity = this.activity;
        // Repeated events for the same index are skipped, so a drag within one letter does not
        // jump the list again.
        if (activity.lastIndex != position) {
            activity.lastIndex = position;
            if (((RecyclerView) activity.binding.recyclerView).getScrollState() != 0) {
                ((RecyclerView) activity.binding.recyclerView).stopScroll();
            }
            ((LinearLayoutManager) ((RecyclerView) activity.binding.recyclerView).getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }

    @Override
    public final void onPressed(float position) {
        SFSelectContactActivity activity = this.activity;
        activity.isFiltering = true;
        ((RecyclerView) activity.binding.recyclerView).removeCallbacks(activity.scrollListener);
    }

    @Override
    public final void onReleased(float position) {
        SFSelectContactActivity activity = this.activity;
        activity.isFiltering = false;
        if (((RecyclerView) activity.binding.recyclerView).getScrollState() == 0) {
            ((RecyclerView) activity.binding.recyclerView).postDelayed(activity.scrollListener, 1500L);
        }
    }
}
