package dialer.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.zentarel.contactsdialer.dialpad.R;

public final class CallTypeViews implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppCompatImageView optionOneCheck;

    @NonNull
    public final AppCompatImageView optionTwoCheck;

    @NonNull
    public final AppCompatImageView optionFourCheck;

    @NonNull
    public final AppCompatImageView optionThreeCheck;

    @NonNull
    public final LinearLayoutCompat linAllCalls;

    @NonNull
    public final LinearLayoutCompat linIncoming;

    @NonNull
    public final LinearLayoutCompat linMissedCall;

    @NonNull
    public final LinearLayoutCompat linOutgoing;

    public CallTypeViews(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView optionOneCheck, @NonNull AppCompatImageView optionTwoCheck, @NonNull AppCompatImageView optionFourCheck, @NonNull AppCompatImageView optionThreeCheck, @NonNull LinearLayoutCompat linAllCalls, @NonNull LinearLayoutCompat linIncoming, @NonNull LinearLayoutCompat linMissedCall, @NonNull LinearLayoutCompat linOutgoing) {
        this.root = rootView;
        this.optionOneCheck = optionOneCheck;
        this.optionTwoCheck = optionTwoCheck;
        this.optionFourCheck = optionFourCheck;
        this.optionThreeCheck = optionThreeCheck;
        this.linAllCalls = linAllCalls;
        this.linIncoming = linIncoming;
        this.linMissedCall = linMissedCall;
        this.linOutgoing = linOutgoing;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CallTypeViews inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallTypeViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_call_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallTypeViews bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.ivAllCalls;
            AppCompatImageView optionOneCheck = ViewBindings.findChildViewById(rootView, id);
            if (optionOneCheck == null) {
                break missingId;
            }

            id = ViewIds.ivIncoming;
            AppCompatImageView optionTwoCheck = ViewBindings.findChildViewById(rootView, id);
            if (optionTwoCheck == null) {
                break missingId;
            }

            id = ViewIds.ivMissedCall;
            AppCompatImageView optionFourCheck = ViewBindings.findChildViewById(rootView, id);
            if (optionFourCheck == null) {
                break missingId;
            }

            id = ViewIds.ivOutgoing;
            AppCompatImageView optionThreeCheck = ViewBindings.findChildViewById(rootView, id);
            if (optionThreeCheck == null) {
                break missingId;
            }

            id = ViewIds.linAllCalls;
            LinearLayoutCompat linAllCalls = ViewBindings.findChildViewById(rootView, id);
            if (linAllCalls == null) {
                break missingId;
            }

            id = ViewIds.linIncoming;
            LinearLayoutCompat linIncoming = ViewBindings.findChildViewById(rootView, id);
            if (linIncoming == null) {
                break missingId;
            }

            id = ViewIds.linMissedCall;
            LinearLayoutCompat linMissedCall = ViewBindings.findChildViewById(rootView, id);
            if (linMissedCall == null) {
                break missingId;
            }

            id = ViewIds.linOutgoing;
            LinearLayoutCompat linOutgoing = ViewBindings.findChildViewById(rootView, id);
            if (linOutgoing == null) {
                break missingId;
            }

            return new CallTypeViews((RelativeLayout) rootView, optionOneCheck, optionTwoCheck, optionFourCheck, optionThreeCheck, linAllCalls, linIncoming, linMissedCall, linOutgoing);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
