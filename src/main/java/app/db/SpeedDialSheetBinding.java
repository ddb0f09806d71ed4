package app.db;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.zentarel.contactsdialer.dialpad.R;

public final class SpeedDialSheetBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatTextView useNumberOption;

    @NonNull
    public final AppCompatTextView chooseContactOption;

    public SpeedDialSheetBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView useNumberOption, @NonNull AppCompatTextView chooseContactOption) {
        this.root = rootView;
        this.useNumberOption = useNumberOption;
        this.chooseContactOption = chooseContactOption;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static SpeedDialSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpeedDialSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_speed_dial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpeedDialSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.tvNumber;
            AppCompatTextView useNumberOption = ViewBindings.findChildViewById(rootView, id);
            if (useNumberOption == null) {
                break missingId;
            }

            id = ViewIds.tvContact;
            AppCompatTextView chooseContactOption = ViewBindings.findChildViewById(rootView, id);
            if (chooseContactOption == null) {
                break missingId;
            }

            return new SpeedDialSheetBinding((FrameLayout) rootView, useNumberOption, chooseContactOption);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
