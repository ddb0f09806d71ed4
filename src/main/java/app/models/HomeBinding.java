/*
 * Gathers forty views of one screen into public final fields for direct access. There are two
 * constructors, and each takes all forty views in its own order, with partly different widget
 * types. Each constructor copies every argument into the field of the same name. Containers,
 * cards, icons, the root, contentLayout, shimmerLayout and the labels keep one concrete type under
 * both constructors. The field, header, body, text and scroll members are declared as View,
 * TextView or ViewGroup so that either constructor's widgets fit. Using those members beyond their
 * declared type needs a cast that matches the constructor used.
 */
package app.models;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class HomeBinding {
    /**
     * Passed first to both constructors and stored as it is, so the root of the screen can be
     * reached from this object.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayoutCompat containerFirst;
    @NonNull
    public final LinearLayoutCompat containerSecond;
    /**
     * All eight card fields are MaterialCardView under both constructors, so card-specific calls
     * such as stroke or corner changes need no cast.
     */
    @NonNull
    public final MaterialCardView cardFirst;
    @NonNull
    public final LinearLayoutCompat containerThird;
    @NonNull
    public final MaterialCardView cardSecond;
    /**
     * The five icon fields are AppCompatImageView under both constructors.
     */
    @NonNull
    public final AppCompatImageView iconFirst;
    @NonNull
    public final AppCompatImageView iconSecond;
    @NonNull
    public final MaterialCardView cardThird;
    @NonNull
    public final MaterialCardView cardFourth;
    /**
     * Declared as View because the first constructor passes a TextInputEditText and the second
     * accepts any View. The other field members are declared as View for the same reason; for
     * example, fieldEighth is an AppCompatEditText in one constructor and a RelativeLayout in the
     * other.
     */
    @NonNull
    public final View fieldFirst;
    @NonNull
    public final View fieldSecond;
    @NonNull
    public final View fieldFifth;
    @NonNull
    public final View fieldSixth;
    @NonNull
    public final View fieldSeventh;
    @NonNull
    public final View fieldEighth;
    @NonNull
    public final View fieldThird;
    @NonNull
    public final View fieldNinth;
    /**
     * A RelativeLayout under both constructors, so layout-specific calls work without a cast.
     */
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final LinearLayoutCompat containerFourth;
    @NonNull
    public final MaterialCardView cardFifth;
    @NonNull
    public final AppCompatImageView iconThird;
    @NonNull
    public final AppCompatImageView iconFourth;
    @NonNull
    public final AppCompatImageView iconFifth;
    @NonNull
    public final MaterialCardView cardSixth;
    /**
     * An AppCompatImageView under the first constructor and an AppBarLayout under the second, so
     * only View methods apply without a cast.
     */
    @NonNull
    public final View headerView;
    @NonNull
    public final LinearLayoutCompat containerFifth;
    @NonNull
    public final MaterialCardView cardSeventh;
    @NonNull
    public final MaterialCardView cardEighth;
    @NonNull
    public final View fieldTenth;
    /**
     * An image view under the first constructor and a CoordinatorLayout under the second.
     */
    @NonNull
    public final View bodyView;
    @NonNull
    public final View fieldEleventh;
    /**
     * ViewGroup is the common type of the RecyclerView passed by the first constructor and the
     * ViewPager2 passed by the second. Setting an adapter needs a cast to whichever one was
     * passed.
     */
    @NonNull
    public final ViewGroup scrollContainer;
    /**
     * Keeps the ShimmerFrameLayout type under both constructors, so starting or stopping its
     * shimmer needs no cast.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * TextView covers both the AppCompatEditText of the first constructor and the
     * AppCompatTextView of the second, so setText works either way. textSecond is declared the
     * same way.
     */
    @NonNull
    public final TextView textFirst;
    /**
     * The three label fields are AppCompatTextView under both constructors.
     */
    @NonNull
    public final AppCompatTextView labelFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final AppCompatTextView labelSecond;
    @NonNull
    public final AppCompatTextView labelThird;
    /**
     * The last parameter of the first constructor, where it is a TextInputEditText; the second
     * constructor passes a MaterialCardView.
     */
    @NonNull
    public final View fieldFourth;

    /**
     * Arguments are matched by position only. Runs of same-typed parameters, such as the
     * AppCompatEditText parameters fieldFifth to fieldEighth, compile in any order, so swapping
     * two of them binds the wrong widgets without an error.
     */
    public HomeBinding(@NonNull final RelativeLayout rootLayout, @NonNull final LinearLayoutCompat containerFirst, @NonNull final LinearLayoutCompat containerSecond, @NonNull final MaterialCardView cardFirst, @NonNull final LinearLayoutCompat containerThird, @NonNull final MaterialCardView cardSecond, @NonNull final AppCompatImageView iconFirst, @NonNull final AppCompatImageView iconSecond, @NonNull final MaterialCardView cardThird, @NonNull final MaterialCardView cardFourth, @NonNull final TextInputEditText fieldFirst, @NonNull final TextInputEditText fieldSecond, @NonNull final AppCompatEditText fieldFifth, @NonNull final AppCompatEditText fieldSixth, @NonNull final AppCompatEditText fieldSeventh, @NonNull final AppCompatEditText fieldEighth, @NonNull final TextInputEditText fieldThird, @NonNull final AppCompatEditText fieldNinth, @NonNull final RelativeLayout contentLayout, @NonNull final LinearLayoutCompat containerFourth, @NonNull final MaterialCardView cardFifth, @NonNull final AppCompatImageView iconThird, @NonNull final AppCompatImageView iconFourth, @NonNull final AppCompatImageView iconFifth, @NonNull final MaterialCardView cardSixth, @NonNull final AppCompatImageView headerView, @NonNull final LinearLayoutCompat containerFifth, @NonNull final MaterialCardView cardSeventh, @NonNull final MaterialCardView cardEighth, @NonNull final LinearLayout fieldTenth, @NonNull final AppCompatImageView bodyView, @NonNull final RecyclerView fieldEleventh, @NonNull final RecyclerView scrollContainer, @NonNull final ShimmerFrameLayout shimmerLayout, @NonNull final AppCompatEditText textFirst, @NonNull final AppCompatTextView labelFirst, @NonNull final AppCompatEditText textSecond, @NonNull final AppCompatTextView labelSecond, @NonNull final AppCompatTextView labelThird, @NonNull final TextInputEditText fieldFourth) {
        this.rootLayout = rootLayout;
        this.containerFirst = containerFirst;
        this.containerSecond = containerSecond;
        this.cardFirst = cardFirst;
        this.containerThird = containerThird;
        this.cardSecond = cardSecond;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.fieldFirst = fieldFirst;
        this.fieldSecond = fieldSecond;
        this.fieldFifth = fieldFifth;
        this.fieldSixth = fieldSixth;
        this.fieldSeventh = fieldSeventh;
        this.fieldEighth = fieldEighth;
        this.fieldThird = fieldThird;
        this.fieldNinth = fieldNinth;
        this.contentLayout = contentLayout;
        this.containerFourth = containerFourth;
        this.cardFifth = cardFifth;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.cardSixth = cardSixth;
        this.headerView = headerView;
        this.containerFifth = containerFifth;
        this.cardSeventh = cardSeventh;
        this.cardEighth = cardEighth;
        this.fieldTenth = fieldTenth;
        this.bodyView = bodyView;
        this.fieldEleventh = fieldEleventh;
        this.scrollContainer = scrollContainer;
        this.shimmerLayout = shimmerLayout;
        this.textFirst = textFirst;
        this.labelFirst = labelFirst;
        this.textSecond = textSecond;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.fieldFourth = fieldFourth;
    }

    /**
     * Takes the same forty views in another order. headerView and bodyView come second and sixth,
     * as an AppBarLayout and a CoordinatorLayout. fieldFirst to fieldThird accept any View, and
     * scrollContainer is a ViewPager2 passed last.
     */
    public HomeBinding(@NonNull final RelativeLayout rootLayout, @NonNull final AppBarLayout headerView, @NonNull final LinearLayoutCompat containerFirst, @NonNull final MaterialCardView cardFirst, @NonNull final MaterialCardView cardSecond, @NonNull final CoordinatorLayout bodyView, @NonNull final View fieldFirst, @NonNull final View fieldSecond, @NonNull final View fieldThird, @NonNull final RelativeLayout contentLayout, @NonNull final MaterialCardView cardThird, @NonNull final MaterialCardView cardFourth, @NonNull final AppCompatImageView iconFirst, @NonNull final MaterialCardView cardFifth, @NonNull final AppCompatImageView iconSecond, @NonNull final MaterialCardView cardSixth, @NonNull final AppCompatImageView iconThird, @NonNull final MaterialCardView cardSeventh, @NonNull final AppCompatImageView iconFourth, @NonNull final MaterialCardView cardEighth, @NonNull final MaterialCardView fieldFourth, @NonNull final LinearLayoutCompat containerSecond, @NonNull final LinearLayoutCompat containerThird, @NonNull final MaterialCardView fieldFifth, @NonNull final MaterialCardView fieldSixth, @NonNull final MaterialCardView fieldSeventh, @NonNull final LinearLayoutCompat containerFourth, @NonNull final LinearLayoutCompat containerFifth, @NonNull final RelativeLayout fieldEighth, @NonNull final AppCompatImageView iconFifth, @NonNull final RelativeLayout fieldNinth, @NonNull final ShimmerFrameLayout shimmerLayout, @NonNull final AppCompatTextView labelFirst, @NonNull final AppCompatTextView labelSecond, @NonNull final AppCompatTextView labelThird, @NonNull final AppCompatTextView textFirst, @NonNull final AppCompatTextView textSecond, @NonNull final AppCompatTextView fieldTenth, @NonNull final AppCompatTextView fieldEleventh, @NonNull final ViewPager2 scrollContainer) {
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.containerFirst = containerFirst;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.bodyView = bodyView;
        this.fieldFirst = fieldFirst;
        this.fieldSecond = fieldSecond;
        this.fieldThird = fieldThird;
        this.contentLayout = contentLayout;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.iconFirst = iconFirst;
        this.cardFifth = cardFifth;
        this.iconSecond = iconSecond;
        this.cardSixth = cardSixth;
        this.iconThird = iconThird;
        this.cardSeventh = cardSeventh;
        this.iconFourth = iconFourth;
        this.cardEighth = cardEighth;
        this.fieldFourth = fieldFourth;
        this.containerSecond = containerSecond;
        this.containerThird = containerThird;
        this.fieldFifth = fieldFifth;
        this.fieldSixth = fieldSixth;
        this.fieldSeventh = fieldSeventh;
        this.containerFourth = containerFourth;
        this.containerFifth = containerFifth;
        this.fieldEighth = fieldEighth;
        this.iconFifth = iconFifth;
        this.fieldNinth = fieldNinth;
        this.shimmerLayout = shimmerLayout;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.fieldTenth = fieldTenth;
        this.fieldEleventh = fieldEleventh;
        // A final field left unassigned in either constructor is a compile error, so a new field
        // must be added to both constructors.
        this.scrollContainer = scrollContainer;
    }
}
