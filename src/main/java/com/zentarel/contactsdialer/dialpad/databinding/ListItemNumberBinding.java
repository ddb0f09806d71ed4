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
import com.google.android.material.card.MaterialCardView;
import com.zentarel.contactsdialer.dialpad.R;

public final class ListItemNumberBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final MaterialCardView call;

    @NonNull
    public final MaterialCardView linRoot;

    @NonNull
    public final MaterialCardView msg;

    @NonNull
    public final AppCompatTextView number;

    @NonNull
    public final AppCompatTextView tvType;

    @NonNull
    public final MaterialCardView videoCall;

    @NonNull
    public final View viewLine;

    public ListItemNumberBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView call, @NonNull MaterialCardView linRoot, @NonNull MaterialCardView msg, @NonNull AppCompatTextView number, @NonNull AppCompatTextView tvType, @NonNull MaterialCardView videoCall, @NonNull View viewLine) {
        this.root = rootView;
        this.call = call;
        this.linRoot = linRoot;
        this.msg = msg;
        this.number = number;
        this.tvType = tvType;
        this.videoCall = videoCall;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemNumberBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.call;
            MaterialCardView call = ViewBindings.findChildViewById(rootView, id);
            if (call == null) {
                break missingId;
            }

            id = ViewIds.linRoot;
            MaterialCardView linRoot = ViewBindings.findChildViewById(rootView, id);
            if (linRoot == null) {
                break missingId;
            }

            id = ViewIds.msg;
            MaterialCardView msg = ViewBindings.findChildViewById(rootView, id);
            if (msg == null) {
                break missingId;
            }

            id = ViewIds.number;
            AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = ViewIds.tvType;
            AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = ViewIds.video_call;
            MaterialCardView videoCall = ViewBindings.findChildViewById(rootView, id);
            if (videoCall == null) {
                break missingId;
            }

            id = ViewIds.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ListItemNumberBinding((RelativeLayout) rootView, call, linRoot, msg, number, tvType, videoCall, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
