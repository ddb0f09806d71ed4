package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.zentarel.contactsdialer.dialpad.R;

public final class ActivityRecentListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final MaterialCardView ivAddBlock;

    @NonNull
    public final MaterialCardView ivBack;

    @NonNull
    public final AppCompatImageView clearButton;

    @NonNull
    public final RecyclerView rvCallLogs;

    @NonNull
    public final AppCompatTextView tvNoData;

    @NonNull
    public final AppCompatTextView tvNoPermission;

    @NonNull
    public final AppCompatEditText searchEditText;

    @NonNull
    public final AppCompatTextView txtTitle;

    public ActivityRecentListBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView ivAddBlock, @NonNull MaterialCardView ivBack, @NonNull AppCompatImageView clearButton, @NonNull RecyclerView rvCallLogs, @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvNoPermission, @NonNull AppCompatEditText searchEditText, @NonNull AppCompatTextView txtTitle) {
        this.root = rootView;
        this.ivAddBlock = ivAddBlock;
        this.ivBack = ivBack;
        this.clearButton = clearButton;
        this.rvCallLogs = rvCallLogs;
        this.tvNoData = tvNoData;
        this.tvNoPermission = tvNoPermission;
        this.searchEditText = searchEditText;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityRecentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_recent_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecentListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.ivAddBlock;
            MaterialCardView ivAddBlock = ViewBindings.findChildViewById(rootView, id);
            if (ivAddBlock == null) {
                break missingId;
            }

            id = ViewIds.ivBack;
            MaterialCardView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds.ivClose;
            AppCompatImageView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = ViewIds.rVContacts;
            RecyclerView rvCallLogs = ViewBindings.findChildViewById(rootView, id);
            if (rvCallLogs == null) {
                break missingId;
            }

            id = ViewIds.tvNoFound;
            AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = ViewIds.tv_no_permissiom;
            AppCompatTextView tvNoPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvNoPermission == null) {
                break missingId;
            }

            id = ViewIds.tvSearch;
            AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = ViewIds.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ActivityRecentListBinding((RelativeLayout) rootView, ivAddBlock, ivBack, clearButton, rvCallLogs, tvNoData, tvNoPermission, searchEditText, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
