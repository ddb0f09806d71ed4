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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.zentarel.contactsdialer.dialpad.R;

public final class ItemSearchContactBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatTextView txtLetter;

    @NonNull
    public final AppCompatTextView txtName;

    @NonNull
    public final AppCompatTextView txtNumber;

    @NonNull
    public final AppCompatImageView userImg;

    public ItemSearchContactBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout, @NonNull AppCompatTextView txtLetter, @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtNumber, @NonNull AppCompatImageView userImg) {
        this.root = rootView;
        this.frameLayout = frameLayout;
        this.txtLetter = txtLetter;
        this.txtName = txtName;
        this.txtNumber = txtNumber;
        this.userImg = userImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSearchContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchContactBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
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

            id = ViewIds.user_img;
            AppCompatImageView userImg = ViewBindings.findChildViewById(rootView, id);
            if (userImg == null) {
                break missingId;
            }

            return new ItemSearchContactBinding((LinearLayout) rootView, frameLayout, txtLetter, txtName, txtNumber, userImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
