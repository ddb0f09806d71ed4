package com.zentarel.contactsdialer.dialpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.zentarel.contactsdialer.dialpad.R;

public final class BottomSheetAddOptionsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatTextView addContactOption;

    @NonNull
    public final AppCompatTextView speedDialOption;

    public BottomSheetAddOptionsBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView addContactOption, @NonNull AppCompatTextView speedDialOption) {
        this.root = rootView;
        this.addContactOption = addContactOption;
        this.speedDialOption = speedDialOption;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static BottomSheetAddOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetAddOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_add_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetAddOptionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.tvCreateContact;
            AppCompatTextView addContactOption = ViewBindings.findChildViewById(rootView, id);
            if (addContactOption == null) {
                break missingId;
            }

            id = ViewIds.txtSpeedDial;
            AppCompatTextView speedDialOption = ViewBindings.findChildViewById(rootView, id);
            if (speedDialOption == null) {
                break missingId;
            }

            return new BottomSheetAddOptionsBinding((FrameLayout) rootView, addContactOption, speedDialOption);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
