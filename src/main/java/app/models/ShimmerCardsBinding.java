/*
 * Implements the ViewBinding contract for one layout. inflate builds the view tree, bind looks up
 * thirty-one child views by ID in a fixed order, and the constructor stores them with the root in
 * public final fields. The lookups stop at the first ID that is not found. bind then throws a
 * NullPointerException naming that ID's resource, so a binding object exists only when every view
 * was present. getRoot returns the root RelativeLayout that bind received.
 */
package app.models;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.zentarel.contactsdialer.dialpad.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

public final class ShimmerCardsBinding implements ViewBinding {
    /**
     * Field names follow letters, not the IDs they are bound from; for example, bind maps
     * ViewIds.call_btn to cardA and ViewIds.ivBack to cardC.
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
    /**
     * Holds the rootView passed to bind, cast to RelativeLayout; getRoot returns it.
     */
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
    /**
     * Bound from shimmer_container_banner. It animates only once started, which nothing in this
     * class does.
     */
    public final ShimmerFrameLayout shimmerView;
    public final AppCompatTextView labelA;
    public final AppCompatTextView labelB;
    public final AppCompatTextView labelC;
    public final AppCompatTextView labelD;
    public final AppCompatTextView labelE;
    public final AppCompatTextView labelF;
    public final AppCompatTextView labelG;
    public final AppCompatImageView iconC;

    /**
     * Parameter order matches the order of lookups in bind. A new view therefore needs a lookup, a
     * parameter and an assignment at matching positions.
     */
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

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind received as rootView; this is the view to attach to
        // a window or parent.
        return topBar;
    }

    /**
     * Inflates the call-log detail screen's layout.
     */
    @NonNull
    public static ShimmerCardsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns an unattached tree, and the
        // root's layout attributes are not applied as LayoutParams. The tree then goes through the
        // same lookups as any call to bind.
        return bind(inflater.inflate(R.layout.activity_call_log_detail, null, false));
    }

    /**
     * Throws NullPointerException if any of the thirty-one IDs is missing. Throws
     * ClassCastException if a found view, or rootView itself, has a class other than the one its
     * field expects.
     */
    @NonNull
    public static ShimmerCardsBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up. It is set before each lookup, so after a break it names
        // the view that was not found.
        int id;
        // Labelled block: any break jumps past the return straight to the error code below and
        // skips all remaining lookups.
        missingId: {
            id = ViewIds.banner_container;
            // findChildViewById searches the descendants of rootView and returns null if none has
            // the ID. Its generic result is cast to the declared type at this assignment.
            LinearLayoutCompat headerRow = ViewBindings.findChildViewById(rootView, id);
            if (headerRow == null) {
                break missingId;
            }
            id = ViewIds.call_btn;
            MaterialCardView cardA = ViewBindings.findChildViewById(rootView, id);
            if (cardA == null) {
                break missingId;
            }
            id = ViewIds.cardDelete;
            MaterialCardView cardB = ViewBindings.findChildViewById(rootView, id);
            if (cardB == null) {
                break missingId;
            }
            id = ViewIds.ad_rl;
            RelativeLayout panelA = ViewBindings.findChildViewById(rootView, id);
            if (panelA == null) {
                break missingId;
            }
            // ivBack is bound as a MaterialCardView, so the view with that ID must be a
            // MaterialCardView or a subclass, or this assignment throws ClassCastException.
            id = ViewIds.ivBack;
            MaterialCardView cardC = ViewBindings.findChildViewById(rootView, id);
            if (cardC == null) {
                break missingId;
            }
            id = ViewIds.ivFavorite;
            AppCompatImageView iconA = ViewBindings.findChildViewById(rootView, id);
            if (iconA == null) {
                break missingId;
            }
            id = ViewIds.ivMsg;
            MaterialCardView cardD = ViewBindings.findChildViewById(rootView, id);
            if (cardD == null) {
                break missingId;
            }
            id = ViewIds.ivDialpadCall;
            MaterialCardView cardE = ViewBindings.findChildViewById(rootView, id);
            if (cardE == null) {
                break missingId;
            }
            id = ViewIds.block_lay;
            MaterialCardView cardF = ViewBindings.findChildViewById(rootView, id);
            if (cardF == null) {
                break missingId;
            }
            id = ViewIds.linBottomSelect;
            LinearLayoutCompat rowA = ViewBindings.findChildViewById(rootView, id);
            if (rowA == null) {
                break missingId;
            }
            id = ViewIds.linDeleteHistory;
            MaterialCardView cardG = ViewBindings.findChildViewById(rootView, id);
            if (cardG == null) {
                break missingId;
            }
            id = ViewIds.editContact;
            MaterialCardView cardH = ViewBindings.findChildViewById(rootView, id);
            if (cardH == null) {
                break missingId;
            }
            id = ViewIds.llItemFavLayout;
            MaterialCardView cardI = ViewBindings.findChildViewById(rootView, id);
            if (cardI == null) {
                break missingId;
            }
            id = ViewIds.ivMore;
            MaterialCardView cardJ = ViewBindings.findChildViewById(rootView, id);
            if (cardJ == null) {
                break missingId;
            }
            id = ViewIds.linSelectAll;
            LinearLayoutCompat rowB = ViewBindings.findChildViewById(rootView, id);
            if (rowB == null) {
                break missingId;
            }
            id = ViewIds.cardShare;
            MaterialCardView cardK = ViewBindings.findChildViewById(rootView, id);
            if (cardK == null) {
                break missingId;
            }
            id = ViewIds.linViewContact;
            MaterialCardView cardL = ViewBindings.findChildViewById(rootView, id);
            if (cardL == null) {
                break missingId;
            }
            id = ViewIds.message_btn;
            MaterialCardView cardM = ViewBindings.findChildViewById(rootView, id);
            if (cardM == null) {
                break missingId;
            }
            id = ViewIds.icSelected;
            AppCompatImageView iconB = ViewBindings.findChildViewById(rootView, id);
            if (iconB == null) {
                break missingId;
            }
            id = ViewIds.relToolbar;
            RelativeLayout panelB = ViewBindings.findChildViewById(rootView, id);
            if (panelB == null) {
                break missingId;
            }
            // rvHistory supplies the only RecyclerView of this binding.
            id = ViewIds.rvHistory;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            id = ViewIds.selectTool;
            RelativeLayout panelC = ViewBindings.findChildViewById(rootView, id);
            if (panelC == null) {
                break missingId;
            }
            id = ViewIds.shimmer_container_banner;
            ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }
            id = ViewIds.tvBlock;
            AppCompatTextView labelA = ViewBindings.findChildViewById(rootView, id);
            if (labelA == null) {
                break missingId;
            }
            id = ViewIds.tvFavorite;
            AppCompatTextView labelB = ViewBindings.findChildViewById(rootView, id);
            if (labelB == null) {
                break missingId;
            }
            id = ViewIds.tvLetter;
            AppCompatTextView labelC = ViewBindings.findChildViewById(rootView, id);
            if (labelC == null) {
                break missingId;
            }
            id = ViewIds.tvName;
            AppCompatTextView labelD = ViewBindings.findChildViewById(rootView, id);
            if (labelD == null) {
                break missingId;
            }
            id = ViewIds.tvNumber;
            AppCompatTextView labelE = ViewBindings.findChildViewById(rootView, id);
            if (labelE == null) {
                break missingId;
            }
            id = ViewIds.txtSelect;
            AppCompatTextView labelF = ViewBindings.findChildViewById(rootView, id);
            if (labelF == null) {
                break missingId;
            }
            id = ViewIds.tvTitle;
            AppCompatTextView labelG = ViewBindings.findChildViewById(rootView, id);
            if (labelG == null) {
                break missingId;
            }
            id = ViewIds.user_img;
            AppCompatImageView iconC = ViewBindings.findChildViewById(rootView, id);
            if (iconC == null) {
                break missingId;
            }
            // Reached only when all thirty-one lookups succeed. rootView is cast to RelativeLayout
            // here, after the lookups, so a wrong root type fails only at this point.
            return new ShimmerCardsBinding((RelativeLayout) rootView, headerRow, cardA, cardB, panelA, cardC, iconA, cardD, cardE, cardF, rowA, cardG, cardH, cardI, cardJ, rowB, cardK, cardL, cardM, iconB, panelB, listView, panelC, shimmerView, labelA, labelB, labelC, labelD, labelE, labelF, labelG, iconC);
        }
        // Worked case: if call_btn and everything before it are present but cardDelete is missing,
        // id still holds cardDelete here. getResourceName then turns it into the
        // package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID is reported. With cardDelete and tvName both absent, the
        // message names cardDelete, because the lookups stop there.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
