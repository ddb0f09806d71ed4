package com.zentarel.contactsdialer.dialpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.zentarel.contactsdialer.dialpad.R;

public final class FragmentQuickReplyBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final MaterialCardView scheduleCard;

    @NonNull
    public final MaterialCardView sendCard;

    @NonNull
    public final MaterialCardView helpCard;

    public FragmentQuickReplyBinding(@NonNull ScrollView rootView, @NonNull MaterialCardView scheduleCard, @NonNull MaterialCardView sendCard, @NonNull MaterialCardView helpCard) {
        this.root = rootView;
        this.scheduleCard = scheduleCard;
        this.sendCard = sendCard;
        this.helpCard = helpCard;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuickReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_quick_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuickReplyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.cv_schedule;
            MaterialCardView scheduleCard = ViewBindings.findChildViewById(rootView, id);
            if (scheduleCard == null) {
                break missingId;
            }

            id = ViewIds.cv_send;
            MaterialCardView sendCard = ViewBindings.findChildViewById(rootView, id);
            if (sendCard == null) {
                break missingId;
            }

            id = ViewIds.helpLayout;
            MaterialCardView helpCard = ViewBindings.findChildViewById(rootView, id);
            if (helpCard == null) {
                break missingId;
            }

            return new FragmentQuickReplyBinding((ScrollView) rootView, scheduleCard, sendCard, helpCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
