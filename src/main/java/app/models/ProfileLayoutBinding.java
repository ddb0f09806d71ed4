/*
 * Holds twenty-five views of one layout in public final fields: a root LinearLayout, a header
 * frame, two shaped images, four plain views, six icons, four cards, six text labels and a
 * ViewPager2. The single constructor takes them in exactly the order the fields are declared. It
 * copies each into the field of the same name, including the root. The class has no inflate or
 * bind method, so the views must already be found when it is called.
 */
package app.models;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileLayoutBinding {
    /**
     * The root is kept here, so the whole layout can be reached from this object.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatImageView iconFirst;
    /**
     * avatarContainer and avatarImage are both ShapeableImageView, which can clip its image to a
     * shape such as a circle or rounded corners.
     */
    @NonNull
    public final ShapeableImageView avatarContainer;
    @NonNull
    public final FrameLayout headerFrame;
    /**
     * viewFirst to viewFourth are plain Views, so any widget type may be passed and only View
     * methods are available without a cast.
     */
    @NonNull
    public final View viewFirst;
    @NonNull
    public final View viewSecond;
    @NonNull
    public final View viewThird;
    @NonNull
    public final View viewFourth;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final AppCompatImageView iconSecond;
    @NonNull
    public final AppCompatTextView textFirst;
    @NonNull
    public final AppCompatImageView iconThird;
    @NonNull
    public final AppCompatImageView iconFourth;
    @NonNull
    public final AppCompatImageView iconFifth;
    @NonNull
    public final AppCompatImageView iconSixth;
    /**
     * The four cards are MaterialCardView, taken in numeric order right after iconSixth.
     */
    @NonNull
    public final MaterialCardView cardFirst;
    @NonNull
    public final MaterialCardView cardSecond;
    @NonNull
    public final MaterialCardView cardThird;
    @NonNull
    public final MaterialCardView cardFourth;
    /**
     * textSecond to textSixth follow the cards in the argument list, apart from textFirst, which
     * sits between iconSecond and iconThird.
     */
    @NonNull
    public final AppCompatTextView textSecond;
    @NonNull
    public final AppCompatTextView textThird;
    @NonNull
    public final AppCompatTextView textFourth;
    @NonNull
    public final AppCompatTextView textFifth;
    @NonNull
    public final AppCompatTextView textSixth;
    /**
     * A ViewPager2 shows no pages until an adapter is set on it.
     */
    @NonNull
    public final ViewPager2 pager;

    /**
     * Parameter order matches field order one to one. Keeping a new view at the same position in
     * both lists keeps that pairing easy to check.
     */
    public ProfileLayoutBinding(@NonNull final LinearLayout rootLayout, @NonNull final AppCompatImageView iconFirst, @NonNull final ShapeableImageView avatarContainer, @NonNull final FrameLayout headerFrame, @NonNull final View viewFirst, @NonNull final View viewSecond, @NonNull final View viewThird, @NonNull final View viewFourth, @NonNull final ShapeableImageView avatarImage, @NonNull final AppCompatImageView iconSecond, @NonNull final AppCompatTextView textFirst, @NonNull final AppCompatImageView iconThird, @NonNull final AppCompatImageView iconFourth, @NonNull final AppCompatImageView iconFifth, @NonNull final AppCompatImageView iconSixth, @NonNull final MaterialCardView cardFirst, @NonNull final MaterialCardView cardSecond, @NonNull final MaterialCardView cardThird, @NonNull final MaterialCardView cardFourth, @NonNull final AppCompatTextView textSecond, @NonNull final AppCompatTextView textThird, @NonNull final AppCompatTextView textFourth, @NonNull final AppCompatTextView textFifth, @NonNull final AppCompatTextView textSixth, @NonNull final ViewPager2 pager) {
        this.rootLayout = rootLayout;
        this.iconFirst = iconFirst;
        this.avatarContainer = avatarContainer;
        this.headerFrame = headerFrame;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.viewThird = viewThird;
        this.viewFourth = viewFourth;
        this.avatarImage = avatarImage;
        this.iconSecond = iconSecond;
        this.textFirst = textFirst;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.pager = pager;
    }
}
