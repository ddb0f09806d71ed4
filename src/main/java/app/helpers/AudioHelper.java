package app.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;

/**
 * View animations of the lists and forms: panels slide in and out, option rows expand and
 * collapse in height, badges fade, and the restyling of a call-log row when it opens or closes.
 */
public final class AudioHelper {

    private static final long DURATION = 250L;

    /** Makes the view visible and slides it in from below. */
    public static void show(View view) {
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        view.setTranslationY(view.getHeight() > 0 ? view.getHeight() / 2f : 40f);
        view.animate().alpha(1f).translationY(0f).setDuration(DURATION).setListener(null);
    }

    /** Slides the view out downwards, then removes it from the layout. */
    public static void hide(View view) {
        view.animate().cancel();
        view.animate().alpha(0f).translationY(view.getHeight() / 2f).setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.GONE);
                        view.setAlpha(1f);
                        view.setTranslationY(0f);
                    }
                });
    }

    /** Grows the view from no height to its measured height. */
    public static void expand(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()) != null ? ((View) view.getParent()).getWidth() : 0, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int target = view.getMeasuredHeight();
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(1, target);
        animator.addUpdateListener(a -> {
            view.getLayoutParams().height = (int) a.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
            }
        });
        animator.setDuration(DURATION);
        animator.start();
    }

    /** Shrinks the view to no height, then removes it from the layout. */
    public static void collapse(View view) {
        int start = view.getMeasuredHeight();
        ValueAnimator animator = ValueAnimator.ofInt(start, 0);
        animator.addUpdateListener(a -> {
            view.getLayoutParams().height = (int) a.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });
        animator.setDuration(DURATION);
        animator.start();
    }

    public static void fadeIn(View view) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(DURATION).setListener(null);
    }

    public static void fadeOut(View view) {
        view.animate().alpha(0f).setDuration(DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.setAlpha(1f);
            }
        });
    }

    public static void showFrame(FrameLayout frame) {
        fadeIn(frame);
    }

    public static void hideFrame(FrameLayout frame) {
        fadeOut(frame);
    }

    /** Shrinks the card to nothing, then removes it from the layout. */
    public static void scaleOut(CardView card) {
        card.animate().scaleX(0f).scaleY(0f).setDuration(DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                card.setVisibility(View.GONE);
                card.setScaleX(1f);
                card.setScaleY(1f);
            }
        });
    }

    /** Animates the corner radius (dp) of a card view. */
    public static void animateCornerRadius(View view, int fromDp, int toDp) {
        if (!(view instanceof CardView)) {
            return;
        }
        CardView card = (CardView) view;
        float density = view.getResources().getDisplayMetrics().density;
        ValueAnimator animator = ValueAnimator.ofFloat(fromDp * density, toDp * density);
        animator.addUpdateListener(a -> {
            float radius = (float) a.getAnimatedValue();
            if (card instanceof MaterialCardView) {
                ((MaterialCardView) card).setRadius(radius);
            } else {
                card.setRadius(radius);
            }
        });
        animator.setDuration(DURATION);
        animator.start();
    }

    /**
     * Scales the view from one factor to another; for a text view, back to the plain typeface when
     * regular is set, else to bold.
     */
    public static void animateTextScale(Context context, View view, float from, float to, boolean regular) {
        view.setScaleX(from);
        view.setScaleY(from);
        view.animate().scaleX(to).scaleY(to).setDuration(DURATION).setListener(null);
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(regular ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
        }
    }

    public static void styleName(TextView name) {
        name.setTypeface(Typeface.DEFAULT);
    }

    public static void styleNumber(TextView number) {
        number.setTypeface(Typeface.DEFAULT);
    }

    /** Back to the collapsed row: no pressed/expanded background. */
    public static void styleRow(View row) {
        row.setBackground(null);
    }

    public static void styleCard(MaterialCardView card) {
        card.setRadius(0f);
    }

    /** Horizontal and vertical margins in dp. */
    public static void setMargins(View view, int horizontalDp, int verticalDp) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        float density = view.getResources().getDisplayMetrics().density;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int h = (int) (horizontalDp * density);
        int v = (int) (verticalDp * density);
        params.setMargins(h, v, h, v);
        view.setLayoutParams(params);
    }
}
