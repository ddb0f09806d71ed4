// Stand-in for com.tsuryo.modifyView.IndexScrollUtils (helper of the app-vendored One UI index
// bar, served by no registry): fades a view in or out.
package com.tsuryo.modifyView;

import android.view.View;

public final class IndexScrollUtils {
    private static final long FADE_MS = 150;

    private IndexScrollUtils() {
    }

    /** Fades the view in (made visible first) or out (invisible at the end). */
    public static void animateVisibility(View view, boolean show) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        if (show) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setAlpha(0f);
                view.setVisibility(View.VISIBLE);
            }
            view.animate().alpha(1f).setDuration(FADE_MS).start();
        } else if (view.getVisibility() == View.VISIBLE) {
            view.animate().alpha(0f).setDuration(FADE_MS).withEndAction(() -> view.setVisibility(View.INVISIBLE)).start();
        }
    }
}
