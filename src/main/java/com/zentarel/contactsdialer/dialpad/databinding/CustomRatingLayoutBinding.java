package com.zentarel.contactsdialer.dialpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.zentarel.contactsdialer.dialpad.R;

public final class CustomRatingLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final MaterialCardView btnGood;

    @NonNull
    public final MaterialCardView btnNotReally;

    public CustomRatingLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull MaterialCardView btnGood, @NonNull MaterialCardView btnNotReally) {
        this.root = rootView;
        this.ivClose = ivClose;
        this.btnGood = btnGood;
        this.btnNotReally = btnNotReally;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CustomRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomRatingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_rating_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomRatingLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = ViewIds.btnGood;
            MaterialCardView btnGood = ViewBindings.findChildViewById(rootView, id);
            if (btnGood == null) {
                break missingId;
            }

            id = ViewIds.btnNotReally;
            MaterialCardView btnNotReally = ViewBindings.findChildViewById(rootView, id);
            if (btnNotReally == null) {
                break missingId;
            }

            return new CustomRatingLayoutBinding((LinearLayout) rootView, ivClose, btnGood, btnNotReally);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
