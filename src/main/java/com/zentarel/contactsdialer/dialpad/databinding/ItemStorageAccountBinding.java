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

public final class ItemStorageAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final AppCompatTextView titleLabel;

    @NonNull
    public final AppCompatTextView valueLabel;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView subtitleLabel;

    public ItemStorageAccountBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView titleLabel, @NonNull AppCompatTextView valueLabel, @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView subtitleLabel) {
        this.root = rootView;
        this.titleLabel = titleLabel;
        this.valueLabel = valueLabel;
        this.iconView = iconView;
        this.subtitleLabel = subtitleLabel;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static ItemStorageAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStorageAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_storage_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStorageAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.itemTvContactFirstLetter;
            AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            id = ViewIds.itemTvContactName;
            AppCompatTextView valueLabel = ViewBindings.findChildViewById(rootView, id);
            if (valueLabel == null) {
                break missingId;
            }

            id = ViewIds.ivThumbImage;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = ViewIds.tvName;
            AppCompatTextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (subtitleLabel == null) {
                break missingId;
            }

            return new ItemStorageAccountBinding((LinearLayoutCompat) rootView, titleLabel, valueLabel, iconView, subtitleLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
