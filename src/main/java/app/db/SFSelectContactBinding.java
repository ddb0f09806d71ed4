package app.db;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.tsuryo.modifyView.scrollbar.SeslIndexScrollView;
import com.zentarel.contactsdialer.dialpad.R;

public final class SFSelectContactBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final MaterialCardView backButton;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final AppCompatImageView clearButton;

    @NonNull
    public final com.tsuryo.modifyView.custom.RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView noPermissionText;

    @NonNull
    public final SeslIndexScrollView indexBar;

    public SFSelectContactBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView backButton, @NonNull AppCompatEditText searchInput, @NonNull AppCompatImageView clearButton, @NonNull com.tsuryo.modifyView.custom.RecyclerView recyclerView, @NonNull AppCompatTextView noPermissionText, @NonNull SeslIndexScrollView indexBar) {
        this.root = rootView;
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
        this.noPermissionText = noPermissionText;
        this.indexBar = indexBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SFSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SFSelectContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SFSelectContactBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.ivBack;
            MaterialCardView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = ViewIds.tvSearch;
            AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = ViewIds.ivClose;
            AppCompatImageView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = ViewIds.rVContacts;
            com.tsuryo.modifyView.custom.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.tv_no_permissiom;
            AppCompatTextView noPermissionText = ViewBindings.findChildViewById(rootView, id);
            if (noPermissionText == null) {
                break missingId;
            }

            id = ViewIds.mIndexScrollView;
            SeslIndexScrollView indexBar = ViewBindings.findChildViewById(rootView, id);
            if (indexBar == null) {
                break missingId;
            }

            return new SFSelectContactBinding((RelativeLayout) rootView, backButton, searchInput, clearButton, recyclerView, noPermissionText, indexBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
