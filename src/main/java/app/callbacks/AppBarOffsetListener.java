/*
 * Fades between an expanded and a collapsed title as the activity's app bar scrolls. While the
 * pager shows its first page, it also forces the bar collapsed with the collapsed title visible.
 * The scroll range is read once, on the first offset callback, and then cached. The titleShown
 * flag keeps the fade back to the expanded title from restarting on every callback.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final SFMainActivity activity;
    public boolean titleShown = false;
    /**
     * -1 means the range has not been read yet; it is filled on the first callback and never
     * refreshed afterwards.
     */
    public int totalScrollRange = -1;

    public AppBarOffsetListener(SFMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (totalScrollRange == -1) {
            totalScrollRange = appBarLayout.getTotalScrollRange();
        }

        // On the first pager page the bar is collapsed without animation on every offset change,
        // so that page never shows the expanded header.
        if (((ViewPager2) activity.binding.viewPager).getCurrentItem() == 0) {
            ((AppBarLayout) activity.binding.appBarLayout).setExpanded(false, false);
            ((AppCompatTextView) activity.binding.collapsedTitle).setVisibility(View.VISIBLE);
        }

        // verticalOffset runs from 0 when fully expanded down to minus the range; with a range of
        // 250 the test is 100 > 250 + offset, true once the offset passes -150.
        if ((totalScrollRange / 2.5) > totalScrollRange + verticalOffset) {
            titleShown = true;
            ((AppCompatTextView) activity.binding.expandedTitle).animate().alpha(0).setDuration(200).setStartDelay(0);
            ((AppCompatTextView) activity.binding.collapsedTitle).animate().alpha(1).setDuration(200).setStartDelay(0);
        } else if (titleShown) {
            // The fade back runs only after the collapsed title was shown, so repeated
            // expanded-state callbacks do not restart the animations.
            titleShown = false;
            ((AppCompatTextView) activity.binding.expandedTitle).animate().alpha(1).setDuration(200).setStartDelay(0);
            ((AppCompatTextView) activity.binding.collapsedTitle).animate().alpha(0).setDuration(200).setStartDelay(0);
        }
    }
}
