package com.zentarel.contactsdialer.dialpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.zentarel.contactsdialer.dialpad.R;

public final class DiscardPopupContactBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView cancel;

    @NonNull
    public final AppCompatTextView tvDiscard;

    @NonNull
    public final AppCompatTextView tvSave;

    public DiscardPopupContactBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView tvDiscard, @NonNull AppCompatTextView tvSave) {
        this.root = rootView;
        this.cancel = cancel;
        this.tvDiscard = tvDiscard;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DiscardPopupContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscardPopupContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.discard_popup_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscardPopupContactBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.cancel;
            AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = ViewIds.tvDiscard;
            AppCompatTextView tvDiscard = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscard == null) {
                break missingId;
            }

            id = ViewIds.tvSave;
            AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            return new DiscardPopupContactBinding((LinearLayout) rootView, cancel, tvDiscard, tvSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
