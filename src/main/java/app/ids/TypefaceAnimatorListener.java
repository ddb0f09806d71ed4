package app.ids;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

import androidx.appcompat.widget.AppCompatTextView;

import fonts.ChannelConfigurer;

/**
 * Sets the same typeface on every frame and never reads the animated value. Below API 26 nothing
 * changes.
 */
public final class TypefaceAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public final Context context;
  public final boolean useFirstFont;
  public final AppCompatTextView textView;

  public TypefaceAnimatorListener(Context context, boolean useFirstFont, AppCompatTextView textView) {
    this.context = context;
    this.useFirstFont = useFirstFont;
    this.textView = textView;
  }

  @Override
  public final void onAnimationUpdate(final ValueAnimator animator) {
    if (Build.VERSION.SDK_INT >= 26) {
      Typeface font1 = ChannelConfigurer.primaryTypeface(this.context.getResources());
      Typeface font2 = ChannelConfigurer.secondaryTypeface(this.context.getResources());
      if (this.useFirstFont) {
        this.textView.setTypeface(font1);
      } else {
        this.textView.setTypeface(font2);
      }
    }

  }
}
