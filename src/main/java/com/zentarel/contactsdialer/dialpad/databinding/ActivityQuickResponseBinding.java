package com.zentarel.contactsdialer.dialpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.zentarel.contactsdialer.dialpad.R;

public final class ActivityQuickResponseBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final MaterialCardView ivBack;

    @NonNull
    public final MaterialCardView ivAddNew;

    @NonNull
    public final RecyclerView rcvResponse;

    public ActivityQuickResponseBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView ivBack, @NonNull MaterialCardView ivAddNew, @NonNull RecyclerView rcvResponse) {
        this.root = rootView;
        this.ivBack = ivBack;
        this.ivAddNew = ivAddNew;
        this.rcvResponse = rcvResponse;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityQuickResponseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuickResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_quick_response, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuickResponseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.ivBack;
            MaterialCardView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds.ivAddNew;
            MaterialCardView ivAddNew = ViewBindings.findChildViewById(rootView, id);
            if (ivAddNew == null) {
                break missingId;
            }

            id = ViewIds.rcvResponse;
            RecyclerView rcvResponse = ViewBindings.findChildViewById(rootView, id);
            if (rcvResponse == null) {
                break missingId;
            }

            return new ActivityQuickResponseBinding((RelativeLayout) rootView, ivBack, ivAddNew, rcvResponse);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
