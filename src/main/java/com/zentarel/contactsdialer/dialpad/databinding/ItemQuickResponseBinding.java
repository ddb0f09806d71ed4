package com.zentarel.contactsdialer.dialpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.zentarel.contactsdialer.dialpad.R;

public final class ItemQuickResponseBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final MaterialCardView imgDelete;

    @NonNull
    public final AppCompatTextView txtMessage;

    @NonNull
    public final View viewLine;

    public ItemQuickResponseBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialCardView imgDelete, @NonNull AppCompatTextView txtMessage, @NonNull View viewLine) {
        this.root = rootView;
        this.imgDelete = imgDelete;
        this.txtMessage = txtMessage;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static ItemQuickResponseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuickResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_quick_response, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuickResponseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.imgDelete;
            MaterialCardView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = ViewIds.txtMessage;
            AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            id = ViewIds.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemQuickResponseBinding((LinearLayoutCompat) rootView, imgDelete, txtMessage, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
