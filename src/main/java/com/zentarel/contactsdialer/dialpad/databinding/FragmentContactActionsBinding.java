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

public final class FragmentContactActionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialCardView calendar;

    @NonNull
    public final MaterialCardView editContact;

    @NonNull
    public final AppCompatImageView editIcon;

    @NonNull
    public final AppCompatTextView editText;

    @NonNull
    public final MaterialCardView messages;

    @NonNull
    public final MaterialCardView sendMail;

    @NonNull
    public final MaterialCardView web;

    public FragmentContactActionsBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView calendar, @NonNull MaterialCardView editContact, @NonNull AppCompatImageView editIcon, @NonNull AppCompatTextView editText, @NonNull MaterialCardView messages, @NonNull MaterialCardView sendMail, @NonNull MaterialCardView web) {
        this.root = rootView;
        this.calendar = calendar;
        this.editContact = editContact;
        this.editIcon = editIcon;
        this.editText = editText;
        this.messages = messages;
        this.sendMail = sendMail;
        this.web = web;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentContactActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_contact_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactActionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.calendar;
            MaterialCardView calendar = ViewBindings.findChildViewById(rootView, id);
            if (calendar == null) {
                break missingId;
            }

            id = ViewIds.editContact;
            MaterialCardView editContact = ViewBindings.findChildViewById(rootView, id);
            if (editContact == null) {
                break missingId;
            }

            id = ViewIds.editIcon;
            AppCompatImageView editIcon = ViewBindings.findChildViewById(rootView, id);
            if (editIcon == null) {
                break missingId;
            }

            id = ViewIds.editText;
            AppCompatTextView editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = ViewIds.messages;
            MaterialCardView messages = ViewBindings.findChildViewById(rootView, id);
            if (messages == null) {
                break missingId;
            }

            id = ViewIds.sendMail;
            MaterialCardView sendMail = ViewBindings.findChildViewById(rootView, id);
            if (sendMail == null) {
                break missingId;
            }

            id = ViewIds.web;
            MaterialCardView web = ViewBindings.findChildViewById(rootView, id);
            if (web == null) {
                break missingId;
            }

            return new FragmentContactActionsBinding((LinearLayout) rootView, calendar, editContact, editIcon, editText, messages, sendMail, web);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
