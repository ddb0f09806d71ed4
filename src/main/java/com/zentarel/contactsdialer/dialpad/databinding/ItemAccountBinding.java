package com.zentarel.contactsdialer.dialpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.zentarel.contactsdialer.dialpad.R;

public final class ItemAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView letterLabel;

    @NonNull
    public final AppCompatTextView nameLabel;

    @NonNull
    public final AppCompatTextView accountLabel;

    public ItemAccountBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView letterLabel, @NonNull AppCompatTextView nameLabel, @NonNull AppCompatTextView accountLabel) {
        this.root = rootView;
        this.iconView = iconView;
        this.letterLabel = letterLabel;
        this.nameLabel = nameLabel;
        this.accountLabel = accountLabel;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.ivUser;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = ViewIds.txtLetter;
            AppCompatTextView letterLabel = ViewBindings.findChildViewById(rootView, id);
            if (letterLabel == null) {
                break missingId;
            }

            id = ViewIds.txtName;
            AppCompatTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
            if (nameLabel == null) {
                break missingId;
            }

            id = ViewIds.txtAccountName;
            AppCompatTextView accountLabel = ViewBindings.findChildViewById(rootView, id);
            if (accountLabel == null) {
                break missingId;
            }

            return new ItemAccountBinding((LinearLayoutCompat) rootView, iconView, letterLabel, nameLabel, accountLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
