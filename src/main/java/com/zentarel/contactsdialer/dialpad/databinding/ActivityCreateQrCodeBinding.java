package com.zentarel.contactsdialer.dialpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.zentarel.contactsdialer.dialpad.R;

public final class ActivityCreateQrCodeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final MaterialCardView ivBack;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvNumber;

    @NonNull
    public final AppCompatImageView ivQrCode;

    @NonNull
    public final LinearLayoutCompat linSave;

    @NonNull
    public final LinearLayoutCompat linShare;

    public ActivityCreateQrCodeBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView ivBack, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNumber, @NonNull AppCompatImageView ivQrCode, @NonNull LinearLayoutCompat linSave, @NonNull LinearLayoutCompat linShare) {
        this.root = rootView;
        this.ivBack = ivBack;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.ivQrCode = ivQrCode;
        this.linSave = linSave;
        this.linShare = linShare;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCreateQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_create_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateQrCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.ivBack;
            MaterialCardView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = ViewIds.tvNumber;
            AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = ViewIds.ivQrCode;
            AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = ViewIds.linSave;
            LinearLayoutCompat linSave = ViewBindings.findChildViewById(rootView, id);
            if (linSave == null) {
                break missingId;
            }

            id = ViewIds.linShare;
            LinearLayoutCompat linShare = ViewBindings.findChildViewById(rootView, id);
            if (linShare == null) {
                break missingId;
            }

            return new ActivityCreateQrCodeBinding((RelativeLayout) rootView, ivBack, tvName, tvNumber, ivQrCode, linSave, linShare);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
