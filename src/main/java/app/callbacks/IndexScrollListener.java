/*
 * Manages the contact picker's index bar from the list's scroll state. When scrolling stops (state
 * 0, idle) and the bar is not being pressed, the activity's scrollListener task is posted to run
 * after 1.5 s. Any other case cancels that task and animates the index bar visible.
 */
package app.callbacks;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFSelectContactActivity;
import com.tsuryo.modifyView.IndexScrollUtils;
import com.tsuryo.modifyView.custom.RecyclerView;
import com.tsuryo.modifyView.scrollbar.SeslIndexScrollView;

public final class IndexScrollListener extends RecyclerView.OnScrollListener {
    public final SFSelectContactActivity activity;

    public IndexScrollListener(SFSelectContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView view, int newState) {
        super.onScrollStateChanged(view, newState);
        SFSelectContactActivity activity = this.activity;

        if (newState == 0 && !activity.isFiltering) {
            view.postDelayed(activity.scrollListener, 1500L);
        } else {
            ((RecyclerView) activity.binding.recyclerView).removeCallbacks(activity.scrollListener);
            IndexScrollUtils.animateVisibility((SeslIndexScrollView) activity.binding.indexBar, true);

        }
    }
}
