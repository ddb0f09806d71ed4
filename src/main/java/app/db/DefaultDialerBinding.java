package app.db;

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

public final class DefaultDialerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout linSkipBottom;

    @NonNull
    public final MaterialCardView tvAllow;

    @NonNull
    public final AppCompatTextView txtPrivacy;

    public DefaultDialerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout linSkipBottom, @NonNull MaterialCardView tvAllow, @NonNull AppCompatTextView txtPrivacy) {
        this.root = rootView;
        this.linSkipBottom = linSkipBottom;
        this.tvAllow = tvAllow;
        this.txtPrivacy = txtPrivacy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DefaultDialerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultDialerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_permission_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefaultDialerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.linSkipBottom;
            RelativeLayout linSkipBottom = ViewBindings.findChildViewById(rootView, id);
            if (linSkipBottom == null) {
                break missingId;
            }

            id = ViewIds.tvAllow;
            MaterialCardView tvAllow = ViewBindings.findChildViewById(rootView, id);
            if (tvAllow == null) {
                break missingId;
            }

            id = ViewIds.txt_pravicy;
            AppCompatTextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (txtPrivacy == null) {
                break missingId;
            }

            return new DefaultDialerBinding((RelativeLayout) rootView, linSkipBottom, tvAllow, txtPrivacy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
