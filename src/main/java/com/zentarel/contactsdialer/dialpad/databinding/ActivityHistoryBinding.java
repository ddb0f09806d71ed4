package com.zentarel.contactsdialer.dialpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.zentarel.contactsdialer.dialpad.R;

public final class ActivityHistoryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final MaterialCardView ivBack;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView selectedLabel;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final MaterialCardView cardDelete;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final LinearLayoutCompat emptyLayout;

    @NonNull
    public final ProgressBar progressBar;

    public ActivityHistoryBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView ivBack, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView selectedLabel, @NonNull AppCompatTextView actionText, @NonNull MaterialCardView cardDelete, @NonNull RecyclerView historyList, @NonNull LinearLayoutCompat emptyLayout, @NonNull ProgressBar progressBar) {
        this.root = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.selectedLabel = selectedLabel;
        this.actionText = actionText;
        this.cardDelete = cardDelete;
        this.historyList = historyList;
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.ivBack;
            MaterialCardView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ViewIds.tvCount;
            AppCompatTextView selectedLabel = ViewBindings.findChildViewById(rootView, id);
            if (selectedLabel == null) {
                break missingId;
            }

            id = ViewIds.txtSelect;
            AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = ViewIds.cardDelete;
            MaterialCardView cardDelete = ViewBindings.findChildViewById(rootView, id);
            if (cardDelete == null) {
                break missingId;
            }

            id = ViewIds.rvHistory;
            RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
            if (historyList == null) {
                break missingId;
            }

            id = ViewIds.emptyView;
            LinearLayoutCompat emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = ViewIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new ActivityHistoryBinding((RelativeLayout) rootView, ivBack, tvTitle, selectedLabel, actionText, cardDelete, historyList, emptyLayout, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
