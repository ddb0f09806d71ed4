package com.zentarel.contactsdialer.dialpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.zentarel.contactsdialer.dialpad.R;

public final class ItemSpeedDialBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialCardView imgDelete;

    @NonNull
    public final AppCompatTextView txtName;

    @NonNull
    public final AppCompatTextView txtNumber;

    public ItemSpeedDialBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView imgDelete, @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtNumber) {
        this.root = rootView;
        this.imgDelete = imgDelete;
        this.txtName = txtName;
        this.txtNumber = txtNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSpeedDialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpeedDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_speed_dial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpeedDialBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.imgDelete;
            MaterialCardView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = ViewIds.txtName;
            AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = ViewIds.txtNumber;
            AppCompatTextView txtNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtNumber == null) {
                break missingId;
            }

            return new ItemSpeedDialBinding((LinearLayout) rootView, imgDelete, txtName, txtNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
