package app.ids;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Hides a view when its animation ends. Mode 0, and any mode above 2, also reset one layout
 * dimension.
 */
public final class ViewHideListener extends AnimatorListenerAdapter {
    public final int mode;
    public final View view;

    public ViewHideListener(int mode, View view) {
        this.mode = mode;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // 8 is GONE and 4 is INVISIBLE, so modes 0 and 2 differ only in the height reset.
        switch (this.mode) {
            case 0:
                View view = this.view;
                view.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Setting WRAP_CONTENT (-2) makes the next show measure the view to its content,
                // not to the size the animation left.
                layoutParams.height = -2;
                view.setLayoutParams(layoutParams);
                return;
            case 1:
                this.view.setVisibility(View.INVISIBLE);
                return;
            case 2:
                this.view.setVisibility(View.GONE);
                return;
            default:
                View view2 = this.view;
                view2.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
                // This is mode 0 applied to width instead of height, and it runs for every mode
                // outside 0 to 2.
                layoutParams2.width = -2;
                view2.setLayoutParams(layoutParams2);
                return;
        }
    }
}
