package app.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.zentarel.contactsdialer.dialpad.R;

public final class SettingsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final Switch afterCallSwitch;

    @NonNull
    public final AppCompatTextView btnLanguage;

    @NonNull
    public final AppCompatTextView callBlockLayout;

    @NonNull
    public final LinearLayoutCompat callInvertLayout;

    @NonNull
    public final LinearLayoutCompat callerNameLayout;

    @NonNull
    public final Switch callerNameSwitch;

    @NonNull
    public final Switch enableCallDialog;

    @NonNull
    public final LinearLayoutCompat enableCallDialogLayout;

    @NonNull
    public final LinearLayoutCompat flashLayout;

    @NonNull
    public final Switch flashSwitch;

    @NonNull
    public final MaterialCardView ivBack;

    @NonNull
    public final LinearLayoutCompat layAboutuse;

    @NonNull
    public final LinearLayoutCompat layPrivacy;

    @NonNull
    public final LinearLayoutCompat layRateus;

    @NonNull
    public final LinearLayoutCompat layShare;

    @NonNull
    public final LinearLayoutCompat linDialpadSound;

    @NonNull
    public final LinearLayoutCompat linShowAfterCall;

    @NonNull
    public final Switch swDialpadSound;

    @NonNull
    public final Switch swTheme;

    @NonNull
    public final AppCompatTextView tvQuickDecline;

    @NonNull
    public final AppCompatTextView tvTheme;

    @NonNull
    public final LinearLayoutCompat viewRedGreen;

    public SettingsBinding(@NonNull RelativeLayout rootView, @NonNull Switch afterCallSwitch, @NonNull AppCompatTextView btnLanguage, @NonNull AppCompatTextView callBlockLayout, @NonNull LinearLayoutCompat callInvertLayout, @NonNull LinearLayoutCompat callerNameLayout, @NonNull Switch callerNameSwitch, @NonNull Switch enableCallDialog, @NonNull LinearLayoutCompat enableCallDialogLayout, @NonNull LinearLayoutCompat flashLayout, @NonNull Switch flashSwitch, @NonNull MaterialCardView ivBack, @NonNull LinearLayoutCompat layAboutuse, @NonNull LinearLayoutCompat layPrivacy, @NonNull LinearLayoutCompat layRateus, @NonNull LinearLayoutCompat layShare, @NonNull LinearLayoutCompat linDialpadSound, @NonNull LinearLayoutCompat linShowAfterCall, @NonNull Switch swDialpadSound, @NonNull Switch swTheme, @NonNull AppCompatTextView tvQuickDecline, @NonNull AppCompatTextView tvTheme, @NonNull LinearLayoutCompat viewRedGreen) {
        this.root = rootView;
        this.afterCallSwitch = afterCallSwitch;
        this.btnLanguage = btnLanguage;
        this.callBlockLayout = callBlockLayout;
        this.callInvertLayout = callInvertLayout;
        this.callerNameLayout = callerNameLayout;
        this.callerNameSwitch = callerNameSwitch;
        this.enableCallDialog = enableCallDialog;
        this.enableCallDialogLayout = enableCallDialogLayout;
        this.flashLayout = flashLayout;
        this.flashSwitch = flashSwitch;
        this.ivBack = ivBack;
        this.layAboutuse = layAboutuse;
        this.layPrivacy = layPrivacy;
        this.layRateus = layRateus;
        this.layShare = layShare;
        this.linDialpadSound = linDialpadSound;
        this.linShowAfterCall = linShowAfterCall;
        this.swDialpadSound = swDialpadSound;
        this.swTheme = swTheme;
        this.tvQuickDecline = tvQuickDecline;
        this.tvTheme = tvTheme;
        this.viewRedGreen = viewRedGreen;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.after_call_switch;
            Switch afterCallSwitch = ViewBindings.findChildViewById(rootView, id);
            if (afterCallSwitch == null) {
                break missingId;
            }

            id = ViewIds.btnLanguage;
            AppCompatTextView btnLanguage = ViewBindings.findChildViewById(rootView, id);
            if (btnLanguage == null) {
                break missingId;
            }

            id = ViewIds.call_block_layout;
            AppCompatTextView callBlockLayout = ViewBindings.findChildViewById(rootView, id);
            if (callBlockLayout == null) {
                break missingId;
            }

            id = ViewIds.call_invert_layout;
            LinearLayoutCompat callInvertLayout = ViewBindings.findChildViewById(rootView, id);
            if (callInvertLayout == null) {
                break missingId;
            }

            id = ViewIds.caller_name_layout;
            LinearLayoutCompat callerNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (callerNameLayout == null) {
                break missingId;
            }

            id = ViewIds.caller_name_switch;
            Switch callerNameSwitch = ViewBindings.findChildViewById(rootView, id);
            if (callerNameSwitch == null) {
                break missingId;
            }

            id = ViewIds.enable_callDialog;
            Switch enableCallDialog = ViewBindings.findChildViewById(rootView, id);
            if (enableCallDialog == null) {
                break missingId;
            }

            id = ViewIds.enable_callDialog_layout;
            LinearLayoutCompat enableCallDialogLayout = ViewBindings.findChildViewById(rootView, id);
            if (enableCallDialogLayout == null) {
                break missingId;
            }

            id = ViewIds.flash_layout;
            LinearLayoutCompat flashLayout = ViewBindings.findChildViewById(rootView, id);
            if (flashLayout == null) {
                break missingId;
            }

            id = ViewIds.flash_switch;
            Switch flashSwitch = ViewBindings.findChildViewById(rootView, id);
            if (flashSwitch == null) {
                break missingId;
            }

            id = ViewIds.ivBack;
            MaterialCardView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds.layAboutuse;
            LinearLayoutCompat layAboutuse = ViewBindings.findChildViewById(rootView, id);
            if (layAboutuse == null) {
                break missingId;
            }

            id = ViewIds.layPrivacy;
            LinearLayoutCompat layPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (layPrivacy == null) {
                break missingId;
            }

            id = ViewIds.layRateus;
            LinearLayoutCompat layRateus = ViewBindings.findChildViewById(rootView, id);
            if (layRateus == null) {
                break missingId;
            }

            id = ViewIds.layShare;
            LinearLayoutCompat layShare = ViewBindings.findChildViewById(rootView, id);
            if (layShare == null) {
                break missingId;
            }

            id = ViewIds.linDialpadSound;
            LinearLayoutCompat linDialpadSound = ViewBindings.findChildViewById(rootView, id);
            if (linDialpadSound == null) {
                break missingId;
            }

            id = ViewIds.linShowAfterCall;
            LinearLayoutCompat linShowAfterCall = ViewBindings.findChildViewById(rootView, id);
            if (linShowAfterCall == null) {
                break missingId;
            }

            id = ViewIds.swDialpadSound;
            Switch swDialpadSound = ViewBindings.findChildViewById(rootView, id);
            if (swDialpadSound == null) {
                break missingId;
            }

            id = ViewIds.swTheme;
            Switch swTheme = ViewBindings.findChildViewById(rootView, id);
            if (swTheme == null) {
                break missingId;
            }

            id = ViewIds.tvQuickDecline;
            AppCompatTextView tvQuickDecline = ViewBindings.findChildViewById(rootView, id);
            if (tvQuickDecline == null) {
                break missingId;
            }

            id = ViewIds.tvTheme;
            AppCompatTextView tvTheme = ViewBindings.findChildViewById(rootView, id);
            if (tvTheme == null) {
                break missingId;
            }

            id = ViewIds.view_red_green;
            LinearLayoutCompat viewRedGreen = ViewBindings.findChildViewById(rootView, id);
            if (viewRedGreen == null) {
                break missingId;
            }

            return new SettingsBinding((RelativeLayout) rootView, afterCallSwitch, btnLanguage, callBlockLayout, callInvertLayout, callerNameLayout, callerNameSwitch, enableCallDialog, enableCallDialogLayout, flashLayout, flashSwitch, ivBack, layAboutuse, layPrivacy, layRateus, layShare, linDialpadSound, linShowAfterCall, swDialpadSound, swTheme, tvQuickDecline, tvTheme, viewRedGreen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
