// Stand-in for com.tsuryo.modifyView.custom.RecyclerView (an app-vendored fork of a Samsung
// One UI "SESL" RecyclerView, served by no registry): the androidx RecyclerView, with the
// seslSet* switches the app calls and an OnScrollListener whose callback takes this class.
package com.tsuryo.modifyView.custom;

import android.content.Context;
import android.util.AttributeSet;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    private boolean fillBottomEnabled;
    private boolean lastRoundedCorner;
    private boolean indexTipEnabled;
    private boolean goToTopEnabled;
    private boolean smoothScrollEnabled = true;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // The One UI look (bottom fill, rounded last row, go-to-top button, smooth jumps) is not
    // drawn by this stand-in; these switches are only recorded.
    public void seslSetFillBottomEnabled(boolean enabled) {
        fillBottomEnabled = enabled;
    }

    public void seslSetLastRoundedCorner(boolean enabled) {
        lastRoundedCorner = enabled;
    }

    public void seslSetGoToTopEnabled(boolean enabled) {
        goToTopEnabled = enabled;
    }

    public void seslSetSmoothScrollEnabled(boolean enabled) {
        smoothScrollEnabled = enabled;
    }

    /** Whether an attached SeslIndexScrollView shows the touched letter as a tip. */
    public void seslSetIndexTipEnabled(boolean enabled) {
        indexTipEnabled = enabled;
    }

    public boolean isIndexTipEnabled() {
        return indexTipEnabled;
    }

    /**
     * A scroll listener whose callback takes this RecyclerView. Events from a list of another
     * class go to the androidx callback unchanged.
     */
    public abstract static class OnScrollListener extends androidx.recyclerview.widget.RecyclerView.OnScrollListener {

        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView recyclerView, int newState) {
            if (recyclerView instanceof RecyclerView) {
                onScrollStateChanged((RecyclerView) recyclerView, newState);
            } else {
                super.onScrollStateChanged(recyclerView, newState);
            }
        }
    }
}
