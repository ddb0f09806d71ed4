package com.zentarel.contactsdialer.dialpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.zentarel.contactsdialer.dialpad.R;

public final class ListItemContactsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CardView cardProfile;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatImageView ivUser;

    @NonNull
    public final AppCompatTextView txtAccountName;

    @NonNull
    public final AppCompatTextView txtLetter;

    @NonNull
    public final AppCompatTextView txtName;

    @NonNull
    public final AppCompatTextView txtNumber;

    public ListItemContactsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardProfile, @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView ivUser, @NonNull AppCompatTextView txtAccountName, @NonNull AppCompatTextView txtLetter, @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtNumber) {
        this.root = rootView;
        this.cardProfile = cardProfile;
        this.frameLayout = frameLayout;
        this.ivUser = ivUser;
        this.txtAccountName = txtAccountName;
        this.txtLetter = txtLetter;
        this.txtName = txtName;
        this.txtNumber = txtNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemContactsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.cardProfile;
            CardView cardProfile = ViewBindings.findChildViewById(rootView, id);
            if (cardProfile == null) {
                break missingId;
            }

            id = ViewIds.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = ViewIds.ivUser;
            AppCompatImageView ivUser = ViewBindings.findChildViewById(rootView, id);
            if (ivUser == null) {
                break missingId;
            }

            id = ViewIds.txtAccountName;
            AppCompatTextView txtAccountName = ViewBindings.findChildViewById(rootView, id);
            if (txtAccountName == null) {
                break missingId;
            }

            id = ViewIds.txtLetter;
            AppCompatTextView txtLetter = ViewBindings.findChildViewById(rootView, id);
            if (txtLetter == null) {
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

            return new ListItemContactsBinding((LinearLayout) rootView, cardProfile, frameLayout, ivUser, txtAccountName, txtLetter, txtName, txtNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
