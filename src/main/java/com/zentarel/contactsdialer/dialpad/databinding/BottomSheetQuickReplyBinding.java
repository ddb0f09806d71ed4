package com.zentarel.contactsdialer.dialpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.zentarel.contactsdialer.dialpad.R;

public final class BottomSheetQuickReplyBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout actionLayout;

    public BottomSheetQuickReplyBinding(@NonNull CardView rootView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout actionLayout) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.actionLayout = actionLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static BottomSheetQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetQuickReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_quick_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetQuickReplyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.rcvMessage;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.linWrite;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            return new BottomSheetQuickReplyBinding((CardView) rootView, recyclerView, actionLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
