package app.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zentarel.contactsdialer.dialpad.R;

public final class BlockNumberListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatEditText numberInput;

    @NonNull
    public final MaterialCardView ivAdd;

    @NonNull
    public final MaterialCardView confirmButton;

    @NonNull
    public final MaterialCardView ivBack;

    @NonNull
    public final MaterialCardView ivMore;

    @NonNull
    public final MaterialCardView ivRecent;

    @NonNull
    public final LinearLayoutCompat linBlockUnknown;

    @NonNull
    public final RecyclerView rvBlocked;

    @NonNull
    public final Switch swBlockUnknown;

    @NonNull
    public final AppCompatTextView expandedTitle;

    @NonNull
    public final AppCompatTextView collapsedTitle;

    @NonNull
    public final AppCompatTextView unblockText;

    public BlockNumberListBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull AppCompatEditText numberInput, @NonNull MaterialCardView ivAdd, @NonNull MaterialCardView confirmButton, @NonNull MaterialCardView ivBack, @NonNull MaterialCardView ivMore, @NonNull MaterialCardView ivRecent, @NonNull LinearLayoutCompat linBlockUnknown, @NonNull RecyclerView rvBlocked, @NonNull Switch swBlockUnknown, @NonNull AppCompatTextView expandedTitle, @NonNull AppCompatTextView collapsedTitle, @NonNull AppCompatTextView unblockText) {
        this.root = rootView;
        this.appBar = appBar;
        this.numberInput = numberInput;
        this.ivAdd = ivAdd;
        this.confirmButton = confirmButton;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.ivRecent = ivRecent;
        this.linBlockUnknown = linBlockUnknown;
        this.rvBlocked = rvBlocked;
        this.swBlockUnknown = swBlockUnknown;
        this.expandedTitle = expandedTitle;
        this.collapsedTitle = collapsedTitle;
        this.unblockText = unblockText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BlockNumberListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockNumberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_block_number_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlockNumberListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.appbarLayout;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ViewIds.edtNumber;
            AppCompatEditText numberInput = ViewBindings.findChildViewById(rootView, id);
            if (numberInput == null) {
                break missingId;
            }

            id = ViewIds.ivAdd;
            MaterialCardView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = ViewIds.ivAddNumber;
            MaterialCardView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = ViewIds.ivBack;
            MaterialCardView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds.ivMore;
            MaterialCardView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = ViewIds.ivRecent;
            MaterialCardView ivRecent = ViewBindings.findChildViewById(rootView, id);
            if (ivRecent == null) {
                break missingId;
            }

            id = ViewIds.linBlockUnknown;
            LinearLayoutCompat linBlockUnknown = ViewBindings.findChildViewById(rootView, id);
            if (linBlockUnknown == null) {
                break missingId;
            }

            id = ViewIds.rvBlocked;
            RecyclerView rvBlocked = ViewBindings.findChildViewById(rootView, id);
            if (rvBlocked == null) {
                break missingId;
            }

            id = ViewIds.swBlockUnknown;
            Switch swBlockUnknown = ViewBindings.findChildViewById(rootView, id);
            if (swBlockUnknown == null) {
                break missingId;
            }

            id = ViewIds.tvTop;
            AppCompatTextView expandedTitle = ViewBindings.findChildViewById(rootView, id);
            if (expandedTitle == null) {
                break missingId;
            }

            id = ViewIds.txtTitle;
            AppCompatTextView collapsedTitle = ViewBindings.findChildViewById(rootView, id);
            if (collapsedTitle == null) {
                break missingId;
            }

            id = ViewIds.unblock_text;
            AppCompatTextView unblockText = ViewBindings.findChildViewById(rootView, id);
            if (unblockText == null) {
                break missingId;
            }

            return new BlockNumberListBinding((LinearLayout) rootView, appBar, numberInput, ivAdd, confirmButton, ivBack, ivMore, ivRecent, linBlockUnknown, rvBlocked, swBlockUnknown, expandedTitle, collapsedTitle, unblockText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
