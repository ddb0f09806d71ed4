package com.zentarel.contactsdialer.dialpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.tsuryo.modifyView.scrollbar.SeslIndexScrollView;
import com.zentarel.contactsdialer.dialpad.R;

public final class ActivityContactListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final MaterialCardView ivAddBlock;

    @NonNull
    public final MaterialCardView ivBack;

    @NonNull
    public final AppCompatImageView clearButton;

    @NonNull
    public final SeslIndexScrollView indexScrollView;

    @NonNull
    public final com.tsuryo.modifyView.custom.RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvNoPermission;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final AppCompatTextView txtTitle;

    public ActivityContactListBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView ivAddBlock, @NonNull MaterialCardView ivBack, @NonNull AppCompatImageView clearButton, @NonNull SeslIndexScrollView indexScrollView, @NonNull com.tsuryo.modifyView.custom.RecyclerView recyclerView, @NonNull AppCompatTextView tvNoPermission, @NonNull AppCompatEditText searchInput, @NonNull AppCompatTextView txtTitle) {
        this.root = rootView;
        this.ivAddBlock = ivAddBlock;
        this.ivBack = ivBack;
        this.clearButton = clearButton;
        this.indexScrollView = indexScrollView;
        this.recyclerView = recyclerView;
        this.tvNoPermission = tvNoPermission;
        this.searchInput = searchInput;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_contact_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.ivAddBlock;
            MaterialCardView ivAddBlock = ViewBindings.findChildViewById(rootView, id);
            if (ivAddBlock == null) {
                break missingId;
            }

            id = ViewIds.ivBack;
            MaterialCardView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds.ivClose;
            AppCompatImageView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = ViewIds.mIndexScrollView;
            SeslIndexScrollView indexScrollView = ViewBindings.findChildViewById(rootView, id);
            if (indexScrollView == null) {
                break missingId;
            }

            id = ViewIds.rVContacts;
            com.tsuryo.modifyView.custom.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.tv_no_permissiom;
            AppCompatTextView tvNoPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvNoPermission == null) {
                break missingId;
            }

            id = ViewIds.tvSearch;
            AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = ViewIds.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ActivityContactListBinding((RelativeLayout) rootView, ivAddBlock, ivBack, clearButton, indexScrollView, recyclerView, tvNoPermission, searchInput, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
