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

public final class ItemContactPickBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatImageView checkIcon;

    @NonNull
    public final AppCompatTextView numberText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView initialsText;

    @NonNull
    public final AppCompatImageView avatar;

    public ItemContactPickBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull MaterialCardView cardView, @NonNull AppCompatImageView checkIcon, @NonNull AppCompatTextView numberText, @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView initialsText, @NonNull AppCompatImageView avatar) {
        this.root = rootView;
        this.divider = divider;
        this.cardView = cardView;
        this.checkIcon = checkIcon;
        this.numberText = numberText;
        this.nameText = nameText;
        this.initialsText = initialsText;
        this.avatar = avatar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemContactPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_contact_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContactPickBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.viewLine;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.cardMain;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = ViewIds.icSelected;
            AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkIcon == null) {
                break missingId;
            }

            id = ViewIds.txtNumber;
            AppCompatTextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            id = ViewIds.txtName;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = ViewIds.txtLetter;
            AppCompatTextView initialsText = ViewBindings.findChildViewById(rootView, id);
            if (initialsText == null) {
                break missingId;
            }

            id = ViewIds.user_img;
            AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            return new ItemContactPickBinding((LinearLayout) rootView, divider, cardView, checkIcon, numberText, nameText, initialsText, avatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
