/*
 * Animator update listener that copies each animated integer into a view's height for modes 0 and
 * 1, or its width for mode 2 and any other value.
 */
package app.ids;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class ViewSizeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public final int mode;
  public final View view;

  public ViewSizeAnimatorListener(int mode, View view) {
    this.mode = mode;
    this.view = view;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator it) {
    switch(mode) {
      case 0:
      // The animator must produce Integer values, or this cast throws.
      int value = ((Integer)it.getAnimatedValue()).intValue();
      ViewGroup.LayoutParams params = view.getLayoutParams();
      params.height = value;
      view.setLayoutParams(params);
      return;
      case 1:
      value = ((Integer)it.getAnimatedValue()).intValue();
      params = view.getLayoutParams();
      params.height = value;
      view.setLayoutParams(params);
      return;
      case 2:
      value = ((Integer)it.getAnimatedValue()).intValue();
      params = view.getLayoutParams();
      // For example, a value of 120 in mode 2 sets the width to 120 pixels, and setLayoutParams
      // then triggers a new layout.
      params.width = value;
      view.setLayoutParams(params);
      return;
      default:
      value = ((Integer)it.getAnimatedValue()).intValue();
      params = view.getLayoutParams();
      params.width = value;
      view.setLayoutParams(params);
      return;
    }
  }
}
