package app.models;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of one shimmer layout. There is only one constructor, so each field always holds
 * exactly the type of its parameter and needs no cast.
 */
public final class ShimmerCardsBinding {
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
    public final RelativeLayout topBar;
    public final LinearLayoutCompat headerRow;
    public final RelativeLayout panelA;
    public final AppCompatImageView iconA;
    public final LinearLayoutCompat rowA;
    public final LinearLayoutCompat rowB;
    public final AppCompatImageView iconB;
    public final RelativeLayout panelB;
    public final RecyclerView listView;
    public final RelativeLayout panelC;
    public final ShimmerFrameLayout shimmerView;
    public final AppCompatTextView labelA;
    public final AppCompatTextView labelB;
    public final AppCompatTextView labelC;
    public final AppCompatTextView labelD;
    public final AppCompatTextView labelE;
    public final AppCompatTextView labelF;
    public final AppCompatTextView labelG;
    public final AppCompatImageView iconC;

    public ShimmerCardsBinding(@NonNull final RelativeLayout topBar, @NonNull final LinearLayoutCompat headerRow, @NonNull final MaterialCardView cardA, @NonNull final MaterialCardView cardB, @NonNull final RelativeLayout panelA, @NonNull final MaterialCardView cardC, @NonNull final AppCompatImageView iconA, @NonNull final MaterialCardView cardD, @NonNull final MaterialCardView cardE, @NonNull final MaterialCardView cardF, @NonNull final LinearLayoutCompat rowA, @NonNull final MaterialCardView cardG, @NonNull final MaterialCardView cardH, @NonNull final MaterialCardView cardI, @NonNull final MaterialCardView cardJ, @NonNull final LinearLayoutCompat rowB, @NonNull final MaterialCardView cardK, @NonNull final MaterialCardView cardL, @NonNull final MaterialCardView cardM, @NonNull final AppCompatImageView iconB, @NonNull final RelativeLayout panelB, @NonNull final RecyclerView listView, @NonNull final RelativeLayout panelC, @NonNull final ShimmerFrameLayout shimmerView, @NonNull final AppCompatTextView labelA, @NonNull final AppCompatTextView labelB, @NonNull final AppCompatTextView labelC, @NonNull final AppCompatTextView labelD, @NonNull final AppCompatTextView labelE, @NonNull final AppCompatTextView labelF, @NonNull final AppCompatTextView labelG, @NonNull final AppCompatImageView iconC) {
        this.topBar = topBar;
        this.headerRow = headerRow;
        this.cardA = cardA;
        this.cardB = cardB;
        this.panelA = panelA;
        this.cardC = cardC;
        this.iconA = iconA;
        this.cardD = cardD;
        this.cardE = cardE;
        this.cardF = cardF;
        this.rowA = rowA;
        this.cardG = cardG;
        this.cardH = cardH;
        this.cardI = cardI;
        this.cardJ = cardJ;
        this.rowB = rowB;
        this.cardK = cardK;
        this.cardL = cardL;
        this.cardM = cardM;
        this.iconB = iconB;
        this.panelB = panelB;
        this.listView = listView;
        this.panelC = panelC;
        this.shimmerView = shimmerView;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.labelF = labelF;
        this.labelG = labelG;
        this.iconC = iconC;
    }
}
