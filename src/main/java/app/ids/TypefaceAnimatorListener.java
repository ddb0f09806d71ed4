/*
 * Animator update listener that, on each frame, sets a text view's typeface to either the medium
 * or the regular app font, chosen once by a constructor flag.
 */
package app.ids;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

import androidx.appcompat.widget.AppCompatTextView;

import com.zentarel.contactsdialer.dialpad.R;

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
    // Resources.getFont needs API 26, so on older versions the listener changes nothing.
    if (Build.VERSION.SDK_INT >= 26) {
      Typeface font1 = this.context.getResources().getFont(R.font.font_medium);
      Typeface font2 = this.context.getResources().getFont(R.font.font_regular);
      // The animated value is never read; the flag alone picks the font, so every frame applies
      // the same one.
      if (this.useFirstFont) {
        this.textView.setTypeface(font1);
      } else {
        this.textView.setTypeface(font2);
      }
    }

  }
}
