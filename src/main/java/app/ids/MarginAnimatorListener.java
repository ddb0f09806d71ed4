/*
 * Animator update listener that turns each animated integer into equal top and bottom margins on a
 * view and logs the value.
 */
package app.ids;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.RelativeLayout;

import logging.Logger2;

public final class MarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public final RelativeLayout.LayoutParams layoutParams;
  public final View view;

  public MarginAnimatorListener(RelativeLayout.LayoutParams layoutParams, View view) {
    this.layoutParams = layoutParams;
    this.view = view;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    // The animator must produce Integer values, or this cast throws.
    int integer = (Integer)valueAnimator.getAnimatedValue();
    Logger2.log(integer, "onAnimationUpdate: ", "TAG");
    // Left and right margins are forced to 0, so a value of 24 gives margins of 0, 24, 0, 24.
    this.layoutParams.setMargins(0, integer, 0, integer);
    this.view.setLayoutParams(this.layoutParams);
    this.view.requestLayout();
  }
}
