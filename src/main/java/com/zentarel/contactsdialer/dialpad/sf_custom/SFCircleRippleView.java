/*
 * Draws expanding, fading rings by stacking RippleCircleView children at the center of a
 * RelativeLayout and animating them together. The attribute constructor reads size, color, count,
 * timing and style, builds one Paint, adds the children and builds one AnimatorSet. startAnimation
 * then shows the children and starts that set. Detaching cancels the set and re-attaching restarts
 * it, so the endlessly repeating animators stop while the view is off the window.
 */
package com.zentarel.contactsdialer.dialpad.sf_custom;

import call.popup.RippleCircleView;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import app.ids.AttrIds;

import com.zentarel.contactsdialer.dialpad.R;

public class SFCircleRippleView extends RelativeLayout {
    public AnimatorSet animatorSet;
    public ArrayList animators;
    public Paint paint;
    public int rippleColor;
    public int rippleDelay;
    public int rippleDuration;
    public int rippleNumber;
    public float rippleRadius;
    public float rippleScale;
    public float rippleStrokeWidth;
    public int rippleType;
    public final ArrayList rippleViews;
    public boolean started;
    public LayoutParams layoutParams;

    /**
     * Builds no children, paint or animator; only the attribute constructor sets those up.
     */
    public SFCircleRippleView(Context context) {
        super(context);
        this.started = false;
        this.rippleViews = new ArrayList();
    }

    public final void startAnimation() {
        // The started flag makes repeated calls do nothing once the set has been started.
        if (this.started) {
            return;
        }
        ArrayList views = this.rippleViews;


        for (Object view : views) {
            ((RippleCircleView) view).setVisibility(View.VISIBLE);
        }

        this.animatorSet.start();
        this.started = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the set only if startAnimation already ran, since detaching cancelled it.
        if (this.started && this.animatorSet != null && !this.animatorSet.isStarted()) {
            this.animatorSet.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.animatorSet != null) {
            this.animatorSet.cancel();
        }
        super.onDetachedFromWindow();
    }

    public SFCircleRippleView(final Context context, AttributeSet attr) {
        super(context, attr);
        started = false;
        rippleViews = new ArrayList();
        // Layout editor previews skip all setup, leaving the view empty.
        if (!isInEditMode()) {
            if (attr != null) {
                // Attributes are read by index within AttrIds.colorAttrIds: 0 color, 1 duration, 2
                // radius, 3 count, 4 scale, 5 stroke width, 6 type.
                TypedArray a = context.obtainStyledAttributes(attr, AttrIds.colorAttrIds);
                rippleColor = a.getColor(0, this.getResources().getColor(R.color.rippleColor));
                rippleStrokeWidth = a.getDimension(5, this.getResources().getDimension(R.dimen.rippleStrokeWidth));
                rippleRadius = a.getDimension(2, this.getResources().getDimension(R.dimen.rippleRadius));
                rippleDuration = a.getInt(1, 3000);
                rippleNumber = a.getInt(3, 6);
                rippleScale = a.getFloat(4, 6F);
                rippleType = a.getInt(6, 0);
                a.recycle();

                // calculate rippleDelay
                rippleDelay = this.rippleDuration / this.rippleNumber;

                this.paint = new Paint();
                this.paint.setAntiAlias(true);

                // Type 0 draws filled circles and zeroes the stroke width so the stroke does not
                // enlarge the child size; any other type draws outlines.
                if (this.rippleType == 0) {
                    rippleStrokeWidth = 0;
                    this.paint.setStyle(Paint.Style.FILL);
                } else {
                    this.paint.setStyle(Paint.Style.STROKE);
                }

                this.paint.setColor(rippleColor);

                // center the rippleViews
                this.layoutParams = new RelativeLayout.LayoutParams(
                        (int) ((this.rippleRadius + rippleStrokeWidth) * 2),
                        (int) ((this.rippleRadius + rippleStrokeWidth) * 2));
                // Each child is a square of side 2 × (radius + stroke width), so radius 40 and
                // stroke 5 give 90; centering stacks all children on one point.
                this.layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, TRUE);

                // animation
                this.animatorSet = new AnimatorSet();
                this.animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

                this.animators = new ArrayList();

                for (int i = 0; i < this.rippleNumber; i++) {
                    RippleCircleView rippleView = new RippleCircleView(this, this.getContext());
                    this.addView(rippleView, this.layoutParams);
                    this.rippleViews.add(rippleView);
                    // Scale X and Y grow from 1 to rippleScale while alpha falls from 1 to 0, so
                    // each ring grows and fades over rippleDuration.
                    final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleX", 1.0f, rippleScale);
                    scaleXAnimator.setRepeatCount(-1);
                    scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
                    // Child i starts i × rippleDelay later, so with the defaults the six children
                    // begin at 0, 500, 1000, 1500, 2000 and 2500 ms and stay staggered as each one
                    // repeats.
                    scaleXAnimator.setStartDelay(this.rippleDelay * i);
                    scaleXAnimator.setDuration(this.rippleDuration);
                    this.animators.add(scaleXAnimator);
                    final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleY", 1.0f, rippleScale);
                    scaleYAnimator.setRepeatCount(-1);
                    scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
                    scaleYAnimator.setStartDelay(this.rippleDelay * i);
                    scaleYAnimator.setDuration(this.rippleDuration);
                    this.animators.add(scaleYAnimator);
                    final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rippleView, "Alpha", 1.0f, 0.0f);
                    alphaAnimator.setRepeatCount(-1);
                    alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
                    alphaAnimator.setStartDelay(this.rippleDelay * i);
                    alphaAnimator.setDuration(this.rippleDuration);
                    this.animators.add(alphaAnimator);
                }
                // All three animators of every child, 18 with the defaults, start together as one
                // set.
                this.animatorSet.playTogether(this.animators);
            } else {
                throw new IllegalArgumentException("Attributes should be provided to this view,");
            }
        }
    }
}
