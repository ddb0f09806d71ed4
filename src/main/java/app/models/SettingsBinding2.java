/*
 * Binds thirty-four views of one screen into public final fields: the root, a divider, fourteen
 * cards, an icon, thirteen option rows, a text input, a swipeable list and two labels. The single
 * constructor copies each argument into the field of the same name and stores the root too. No
 * lookup or inflation happens here, so callers pass views that are already found, in the
 * constructor's order. That order differs from the field order only in that the root comes first.
 */
package app.models;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.tsuryo.swipeablerv.SwipeableRecyclerView;

public final class SettingsBinding2 {
    /**
     * Declared as plain View, so any widget can serve as the divider.
     */
    public final View divider;
    /**
     * rowOne to rowFourteen are MaterialCardViews, passed in numeric order straight after the
     * divider.
     */
    public final MaterialCardView rowOne;
    public final MaterialCardView rowTwo;
    public final MaterialCardView rowThree;
    public final MaterialCardView rowFour;
    public final MaterialCardView rowFive;
    public final MaterialCardView rowSix;
    public final MaterialCardView rowSeven;
    public final MaterialCardView rowEight;
    public final MaterialCardView rowNine;
    public final MaterialCardView rowTen;
    public final MaterialCardView rowEleven;
    public final MaterialCardView rowTwelve;
    public final MaterialCardView rowThirteen;
    public final MaterialCardView rowFourteen;
    /**
     * Declared after the cards but passed first to the constructor.
     */
    public final RelativeLayout root;
    public final AppCompatImageView switchIcon;
    /**
     * optionOne to optionThirteen are LinearLayoutCompat rows, passed in numeric order after
     * switchIcon.
     */
    public final LinearLayoutCompat optionOne;
    public final LinearLayoutCompat optionTwo;
    public final LinearLayoutCompat optionThree;
    public final LinearLayoutCompat optionFour;
    public final LinearLayoutCompat optionFive;
    public final LinearLayoutCompat optionSix;
    public final LinearLayoutCompat optionSeven;
    public final LinearLayoutCompat optionEight;
    public final LinearLayoutCompat optionNine;
    public final LinearLayoutCompat optionTen;
    public final LinearLayoutCompat optionEleven;
    public final LinearLayoutCompat optionTwelve;
    public final LinearLayoutCompat optionThirteen;
    public final AppCompatEditText searchInput;
    /**
     * Typed as the library's SwipeableRecyclerView, so its own methods are available without a
     * cast.
     */
    public final SwipeableRecyclerView itemList;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView footerLabel;

    /**
     * The same-typed runs are long, fourteen cards and thirteen rows, so an argument in the wrong
     * position still compiles and binds the wrong view. Counting positions against this signature
     * is the only check.
     */
    public SettingsBinding2(@NonNull final RelativeLayout root, @NonNull final View divider, @NonNull final MaterialCardView rowOne, @NonNull final MaterialCardView rowTwo, @NonNull final MaterialCardView rowThree, @NonNull final MaterialCardView rowFour, @NonNull final MaterialCardView rowFive, @NonNull final MaterialCardView rowSix, @NonNull final MaterialCardView rowSeven, @NonNull final MaterialCardView rowEight, @NonNull final MaterialCardView rowNine, @NonNull final MaterialCardView rowTen, @NonNull final MaterialCardView rowEleven, @NonNull final MaterialCardView rowTwelve, @NonNull final MaterialCardView rowThirteen, @NonNull final MaterialCardView rowFourteen, @NonNull final AppCompatImageView switchIcon, @NonNull final LinearLayoutCompat optionOne, @NonNull final LinearLayoutCompat optionTwo, @NonNull final LinearLayoutCompat optionThree, @NonNull final LinearLayoutCompat optionFour, @NonNull final LinearLayoutCompat optionFive, @NonNull final LinearLayoutCompat optionSix, @NonNull final LinearLayoutCompat optionSeven, @NonNull final LinearLayoutCompat optionEight, @NonNull final LinearLayoutCompat optionNine, @NonNull final LinearLayoutCompat optionTen, @NonNull final LinearLayoutCompat optionEleven, @NonNull final LinearLayoutCompat optionTwelve, @NonNull final LinearLayoutCompat optionThirteen, @NonNull final AppCompatEditText searchInput, @NonNull final SwipeableRecyclerView itemList, @NonNull final AppCompatTextView titleLabel, @NonNull final AppCompatTextView footerLabel) {
        this.root = root;
        this.divider = divider;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
        this.rowTen = rowTen;
        this.rowEleven = rowEleven;
        this.rowTwelve = rowTwelve;
        this.rowThirteen = rowThirteen;
        this.rowFourteen = rowFourteen;
        this.switchIcon = switchIcon;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionFive = optionFive;
        this.optionSix = optionSix;
        this.optionSeven = optionSeven;
        this.optionEight = optionEight;
        this.optionNine = optionNine;
        this.optionTen = optionTen;
        this.optionEleven = optionEleven;
        this.optionTwelve = optionTwelve;
        this.optionThirteen = optionThirteen;
        this.searchInput = searchInput;
        this.itemList = itemList;
        this.titleLabel = titleLabel;
        // Last of the thirty-four assignments. Each final field must be set exactly once here, or
        // the class does not compile.
        this.footerLabel = footerLabel;
    }
}
