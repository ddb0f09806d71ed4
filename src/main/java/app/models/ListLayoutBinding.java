/*
 * Groups the widgets of one screen into public final fields: fifteen cards, a header row, two
 * panels, two icons, three RecyclerViews, a shimmer layout and six labels. Its single constructor
 * copies each argument into the field of the same name. The root RelativeLayout argument is
 * accepted but not stored. The class has no inflate or bind method, so the views must already be
 * found when the constructor is called.
 */
package app.models;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class ListLayoutBinding {
    /**
     * cardA to cardO are fifteen cards. In the constructor, panelA and iconA sit between them, so
     * the declaration order here is not the argument order.
     */
    public final MaterialCardView cardA;
    public final MaterialCardView cardB;
    public final MaterialCardView cardC;
    public final MaterialCardView cardD;
    public final MaterialCardView cardE;
    public final MaterialCardView cardF;
    public final MaterialCardView cardG;
    public final MaterialCardView cardH;
    public final MaterialCardView cardI;
    public final MaterialCardView cardJ;
    public final MaterialCardView cardK;
    public final MaterialCardView cardL;
    public final MaterialCardView cardM;
    public final MaterialCardView cardN;
    public final MaterialCardView cardO;
    /**
     * The only LinearLayoutCompat of this binding, passed straight after the root.
     */
    public final LinearLayoutCompat rowHeader;
    public final RelativeLayout panelA;
    public final AppCompatImageView iconA;
    public final RelativeLayout panelB;
    /**
     * Three separate RecyclerViews, each of which needs its own adapter and layout manager before
     * it shows items.
     */
    public final RecyclerView listView;
    public final RecyclerView listViewSecond;
    public final RecyclerView listViewThird;
    /**
     * A ShimmerFrameLayout animates its content only after it is started, which nothing in this
     * class does.
     */
    public final ShimmerFrameLayout shimmerView;
    public final AppCompatTextView labelA;
    public final AppCompatTextView labelB;
    public final AppCompatTextView labelC;
    public final AppCompatTextView labelD;
    public final AppCompatTextView labelE;
    public final AppCompatTextView labelF;
    public final AppCompatImageView iconB;

    public ListLayoutBinding(@NonNull final RelativeLayout root, @NonNull final LinearLayoutCompat rowHeader, @NonNull final MaterialCardView cardA, @NonNull final MaterialCardView cardB, @NonNull final MaterialCardView cardC, @NonNull final MaterialCardView cardD, @NonNull final MaterialCardView cardE, @NonNull final MaterialCardView cardF, @NonNull final MaterialCardView cardG, @NonNull final RelativeLayout panelA, @NonNull final MaterialCardView cardH, @NonNull final AppCompatImageView iconA, @NonNull final MaterialCardView cardI, @NonNull final MaterialCardView cardJ, @NonNull final MaterialCardView cardK, @NonNull final MaterialCardView cardL, @NonNull final MaterialCardView cardM, @NonNull final MaterialCardView cardN, @NonNull final MaterialCardView cardO, @NonNull final RelativeLayout panelB, @NonNull final RecyclerView listView, @NonNull final RecyclerView listViewSecond, @NonNull final RecyclerView listViewThird, @NonNull final ShimmerFrameLayout shimmerView, @NonNull final AppCompatTextView labelA, @NonNull final AppCompatTextView labelB, @NonNull final AppCompatTextView labelC, @NonNull final AppCompatTextView labelD, @NonNull final AppCompatTextView labelE, @NonNull final AppCompatTextView labelF, @NonNull final AppCompatImageView iconB) {
        this.rowHeader = rowHeader;
        this.cardA = cardA;
        this.cardB = cardB;
        this.cardC = cardC;
        this.cardD = cardD;
        this.cardE = cardE;
        this.cardF = cardF;
        this.cardG = cardG;
        this.panelA = panelA;
        this.cardH = cardH;
        this.iconA = iconA;
        this.cardI = cardI;
        this.cardJ = cardJ;
        this.cardK = cardK;
        this.cardL = cardL;
        this.cardM = cardM;
        this.cardN = cardN;
        this.cardO = cardO;
        this.panelB = panelB;
        this.listView = listView;
        this.listViewSecond = listViewSecond;
        this.listViewThird = listViewThird;
        this.shimmerView = shimmerView;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.labelF = labelF;
        this.iconB = iconB;
    }
}
