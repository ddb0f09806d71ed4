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

public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final MaterialCardView ivBack;

    @NonNull
    public final MaterialCardView ivDone;

    @NonNull
    public final RecyclerView listLanguages;

    public ActivityLanguageBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView ivBack, @NonNull MaterialCardView ivDone, @NonNull RecyclerView listLanguages) {
        this.root = rootView;
        this.ivBack = ivBack;
        this.ivDone = ivDone;
        this.listLanguages = listLanguages;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.ivBack;
            MaterialCardView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds.ivDone;
            MaterialCardView ivDone = ViewBindings.findChildViewById(rootView, id);
            if (ivDone == null) {
                break missingId;
            }

            id = ViewIds.listLanguages;
            RecyclerView listLanguages = ViewBindings.findChildViewById(rootView, id);
            if (listLanguages == null) {
                break missingId;
            }

            return new ActivityLanguageBinding((RelativeLayout) rootView, ivBack, ivDone, listLanguages);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
