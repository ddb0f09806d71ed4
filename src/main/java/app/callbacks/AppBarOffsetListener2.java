/*
 * Cross-fades the block-list screen's expanded and collapsed titles as its app bar scrolls. The
 * first offset callback reads the total scroll range and caches it, with -1 meaning it has not
 * been read yet. The collapsed flag records which fade ran last, so the expand fade runs only once
 * each time the threshold is crossed back.
 */
package app.callbacks;

import android.view.View;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityBlockNumberList;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener2 implements AppBarLayout.OnOffsetChangedListener {
    public final SFActivityBlockNumberList activity;
    public boolean collapsed;
    public int scrollRange;

    public AppBarOffsetListener2(SFActivityBlockNumberList activity) {
        this.activity = activity;
        this.collapsed = false;
        this.scrollRange = -1;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        int total = this.scrollRange;
        if (total == -1) {
            total = layout.getTotalScrollRange();
            this.scrollRange = total;
        }
        // Offsets run from 0 (expanded) down to -total, so this is the distance left before full
        // collapse: total 250 with offset -160 gives 90.
        int percent = total + verticalOffset;
        SFActivityBlockNumberList activity = this.activity;
        if (total == verticalOffset) {
            activity.binding.collapsedTitle.setVisibility(View.GONE);
        } else if (verticalOffset == 0) {
            activity.binding.collapsedTitle.setVisibility(View.VISIBLE);
        }
        // The collapse threshold is total / 2.5. With total 250 the threshold is 100, so 90 fades
        // to the collapsed title; both fades last 200 ms.
        if (total / 2.5d > percent) {
            this.collapsed = true;
            activity.binding.expandedTitle.animate().alpha(0.0F).setDuration(200).setStartDelay(0);
            activity.binding.collapsedTitle.animate().alpha(1.0F).setDuration(200).setStartDelay(0);
            return;
        }
        if (!this.collapsed) {
            return;
        }
        this.collapsed = false;
        activity.binding.expandedTitle.animate().alpha(1.0F).setDuration(200).setStartDelay(0);
        activity.binding.collapsedTitle.animate().alpha(0.0F).setDuration(200).setStartDelay(0);
    }
}
