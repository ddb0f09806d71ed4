package com.zentarel.contactsdialer.dialpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.zentarel.contactsdialer.dialpad.R;

public final class ActivityTranslucentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppCompatTextView textTrans;

    @NonNull
    public final RelativeLayout topLayout;

    public ActivityTranslucentBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView textTrans, @NonNull RelativeLayout topLayout) {
        this.root = rootView;
        this.textTrans = textTrans;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityTranslucentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTranslucentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_translucent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTranslucentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.text_trans;
            AppCompatTextView textTrans = ViewBindings.findChildViewById(rootView, id);
            if (textTrans == null) {
                break missingId;
            }

            id = ViewIds.topLayout;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            return new ActivityTranslucentBinding((RelativeLayout) rootView, textTrans, topLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
