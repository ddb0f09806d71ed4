package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.zentarel.contactsdialer.dialpad.R;

public final class CallRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final AppCompatImageView typeIcon;

    @NonNull
    public final AppCompatImageView selectIcon;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView durationText;

    public CallRowBinding(@NonNull LinearLayoutCompat rootView, @NonNull View divider, @NonNull MaterialCardView card, @NonNull AppCompatImageView typeIcon, @NonNull AppCompatImageView selectIcon, @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView durationText) {
        this.root = rootView;
        this.divider = divider;
        this.card = card;
        this.typeIcon = typeIcon;
        this.selectIcon = selectIcon;
        this.dateText = dateText;
        this.durationText = durationText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static CallRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_history_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.viewLine;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.cardMain;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = ViewIds.type;
            AppCompatImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
            if (typeIcon == null) {
                break missingId;
            }

            id = ViewIds.rdSelect;
            AppCompatImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon == null) {
                break missingId;
            }

            id = ViewIds.time;
            AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = ViewIds.call_info;
            AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            return new CallRowBinding((LinearLayoutCompat) rootView, divider, card, typeIcon, selectIcon, dateText, durationText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
