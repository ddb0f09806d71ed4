package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.zentarel.contactsdialer.dialpad.R;

public final class BottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayoutCompat afterCallLink;

    @NonNull
    public final LinearLayoutCompat bannerContainer;

    @NonNull
    public final MaterialCardView btnGrant;

    @NonNull
    public final RelativeLayout footer;

    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    public BottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat afterCallLink, @NonNull LinearLayoutCompat bannerContainer, @NonNull MaterialCardView btnGrant, @NonNull RelativeLayout footer, @NonNull ShimmerFrameLayout shimmerContainer) {
        this.root = rootView;
        this.afterCallLink = afterCallLink;
        this.bannerContainer = bannerContainer;
        this.btnGrant = btnGrant;
        this.footer = footer;
        this.shimmerContainer = shimmerContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_permission_adj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.afterCallLink;
            LinearLayoutCompat afterCallLink = ViewBindings.findChildViewById(rootView, id);
            if (afterCallLink == null) {
                break missingId;
            }

            id = ViewIds.banner_container;
            LinearLayoutCompat bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = ViewIds.btnGrant;
            MaterialCardView btnGrant = ViewBindings.findChildViewById(rootView, id);
            if (btnGrant == null) {
                break missingId;
            }

            id = ViewIds.footer;
            RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = ViewIds.shimmer_container_banner;
            ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerContainer == null) {
                break missingId;
            }

            return new BottomSheetBinding((ConstraintLayout) rootView, afterCallLink, bannerContainer, btnGrant, footer, shimmerContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
