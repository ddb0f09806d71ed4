package com.zentarel.contactsdialer.dialpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.zentarel.contactsdialer.dialpad.R;

public final class ItemConferenceCallBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final ImageView endCall;

    @NonNull
    public final TextView numberTv;

    public ItemConferenceCallBinding(@NonNull LinearLayout rootView, @NonNull Chronometer chronometer, @NonNull ImageView endCall, @NonNull TextView numberTv) {
        this.root = rootView;
        this.chronometer = chronometer;
        this.endCall = endCall;
        this.numberTv = numberTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemConferenceCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConferenceCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_conference_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConferenceCallBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.chronometer;
            Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
            if (chronometer == null) {
                break missingId;
            }

            id = ViewIds.endCall;
            ImageView endCall = ViewBindings.findChildViewById(rootView, id);
            if (endCall == null) {
                break missingId;
            }

            id = ViewIds.number_tv;
            TextView numberTv = ViewBindings.findChildViewById(rootView, id);
            if (numberTv == null) {
                break missingId;
            }

            return new ItemConferenceCallBinding((LinearLayout) rootView, chronometer, endCall, numberTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
