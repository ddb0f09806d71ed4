package com.zentarel.contactsdialer.dialpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.zentarel.contactsdialer.dialpad.R;

public final class ItemLanguageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppCompatImageView imgLanguage;

    @NonNull
    public final AppCompatImageView radioSelected;

    @NonNull
    public final AppCompatTextView txtLanguageName;

    public ItemLanguageBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imgLanguage, @NonNull AppCompatImageView radioSelected, @NonNull AppCompatTextView txtLanguageName) {
        this.root = rootView;
        this.imgLanguage = imgLanguage;
        this.radioSelected = radioSelected;
        this.txtLanguageName = txtLanguageName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.imgLanguage;
            AppCompatImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
            if (imgLanguage == null) {
                break missingId;
            }

            id = ViewIds.radioSelected;
            AppCompatImageView radioSelected = ViewBindings.findChildViewById(rootView, id);
            if (radioSelected == null) {
                break missingId;
            }

            id = ViewIds.txtLanguageName;
            AppCompatTextView txtLanguageName = ViewBindings.findChildViewById(rootView, id);
            if (txtLanguageName == null) {
                break missingId;
            }

            return new ItemLanguageBinding((RelativeLayout) rootView, imgLanguage, radioSelected, txtLanguageName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
