package com.zentarel.contactsdialer.dialpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.zentarel.contactsdialer.dialpad.R;

public final class ItemStorageLocationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatImageView ivUser;

    @NonNull
    public final MaterialCardView linRoot;

    @NonNull
    public final AppCompatTextView txtAccountName;

    public ItemStorageLocationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivUser, @NonNull MaterialCardView linRoot, @NonNull AppCompatTextView txtAccountName) {
        this.root = rootView;
        this.ivUser = ivUser;
        this.linRoot = linRoot;
        this.txtAccountName = txtAccountName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemStorageLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStorageLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_storage_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStorageLocationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.ivUser;
            AppCompatImageView ivUser = ViewBindings.findChildViewById(rootView, id);
            if (ivUser == null) {
                break missingId;
            }

            id = ViewIds.linRoot;
            MaterialCardView linRoot = ViewBindings.findChildViewById(rootView, id);
            if (linRoot == null) {
                break missingId;
            }

            id = ViewIds.txtAccountName;
            AppCompatTextView txtAccountName = ViewBindings.findChildViewById(rootView, id);
            if (txtAccountName == null) {
                break missingId;
            }

            return new ItemStorageLocationBinding((LinearLayout) rootView, ivUser, linRoot, txtAccountName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
