/*
 * Builds the settings screen. It first applies the saved language to the process default locale
 * and to this activity's resources, then inflates the layout and resolves every required view into
 * a SettingsBinding. After that it sets each switch from stored preferences and wires each row to
 * a shared listener class, passing an integer code. Preferences come from two places:
 * SFApplication.instance.prefs for the language and the AppPreferences singleton for everything
 * else. Back presses go through an ActionDispatcher registered on the activity's back-pressed
 * dispatcher.
 */
package com.zentarel.contactsdialer.dialpad.sf_activity;

import app.callbacks.ActionDispatcher;
import app.callbacks.PrefCheckListener;
import app.callbacks.SettingsCheckListener;
import app.callbacks.SettingsClickListener;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zentarel.contactsdialer.dialpad.R;
import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.google.android.material.card.MaterialCardView;

import prefs.AppPreferences;

import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;

import app.models.SettingsBinding;

import app.ads.UserPrefs;

import app.ids.ViewIds;

import androidx.viewbinding.ViewBindings;

public class SFSettingsActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Null until onCreate has found every required view; it is assigned before setContentView and
     * before any listener is attached.
     */
    public SettingsBinding binding;
    /**
     * Created in onCreate only after the content view is set, with this activity as its argument.
     */
    public UserPrefs adHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the language code saved under "pref_selected_language", with an empty string as
        // the default when nothing is stored.
        String lang = SFApplication.instance.prefs.getString("pref_selected_language", "");
        Locale myLocale = new Locale(lang);
        // Locale.setDefault changes the default locale for the whole process, not just this
        // screen, so later locale-sensitive calls elsewhere in the app (such as
        // String.toLowerCase()) use it too.
        Locale.setDefault(myLocale);
        Configuration config = getResources().getConfiguration();
        createConfigurationContext(config);
        config.locale = myLocale;
        // Pushing the locale into this activity's Resources must happen before the layout is
        // inflated and before the getString calls below, so that strings resolve in the chosen
        // language.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        // Inflated with no parent and not attached; setContentView attaches it only after every
        // lookup has succeeded.
        View rootView = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        SettingsBinding inflated = null;
        // missingId is reassigned just before each lookup, so when a lookup breaks out it still
        // holds the ID that failed. For example, if btnLanguage is absent, the loop breaks with
        // missingId == ViewIds.btnLanguage and the exception names that resource.
        int missingId = ViewIds.after_call_switch;
        // Every required view must be present; the first missing one is reported below
        lookup:
        {
            Switch afterCallSwitch = (Switch) ViewBindings.findChildViewById(rootView, missingId);
            if (afterCallSwitch == null) {
                break lookup;
            }
            missingId = ViewIds.btnLanguage;
            AppCompatTextView btnLanguage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, missingId);
            if (btnLanguage == null) {
                break lookup;
            }
            missingId = ViewIds.call_block_layout;
            AppCompatTextView callBlockLayout = (AppCompatTextView) ViewBindings.findChildViewById(rootView, missingId);
            if (callBlockLayout == null) {
                break lookup;
            }
            missingId = ViewIds.call_invert_layout;
            LinearLayoutCompat callInvertLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, missingId);
            if (callInvertLayout == null) {
                break lookup;
            }
            missingId = ViewIds.caller_name_layout;
            LinearLayoutCompat callerNameLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, missingId);
            if (callerNameLayout == null) {
                break lookup;
            }
            missingId = ViewIds.caller_name_switch;
            Switch callerNameSwitch = (Switch) ViewBindings.findChildViewById(rootView, missingId);
            if (callerNameSwitch == null) {
                break lookup;
            }
            missingId = ViewIds.enable_callDialog;
            Switch enableCallDialog = (Switch) ViewBindings.findChildViewById(rootView, missingId);
            if (enableCallDialog == null) {
                break lookup;
            }
            missingId = ViewIds.enable_callDialog_layout;
            LinearLayoutCompat enableCallDialogLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, missingId);
            if (enableCallDialogLayout == null) {
                break lookup;
            }
            missingId = ViewIds.flash_layout;
            LinearLayoutCompat flashLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, missingId);
            if (flashLayout == null) {
                break lookup;
            }
            missingId = ViewIds.flash_switch;
            Switch flashSwitch = (Switch) ViewBindings.findChildViewById(rootView, missingId);
            if (flashSwitch == null) {
                break lookup;
            }
            missingId = ViewIds.ivBack;
            MaterialCardView ivBack = (MaterialCardView) ViewBindings.findChildViewById(rootView, missingId);
            if (ivBack == null) {
                break lookup;
            }
            missingId = ViewIds.layAboutuse;
            LinearLayoutCompat layAboutuse = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, missingId);
            if (layAboutuse == null) {
                break lookup;
            }
            missingId = ViewIds.layPrivacy;
            LinearLayoutCompat layPrivacy = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, missingId);
            if (layPrivacy == null) {
                break lookup;
            }
            missingId = ViewIds.layRateus;
            LinearLayoutCompat layRateus = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, missingId);
            if (layRateus == null) {
                break lookup;
            }
            missingId = ViewIds.layShare;
            LinearLayoutCompat layShare = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, missingId);
            if (layShare == null) {
                break lookup;
            }
            missingId = ViewIds.linDialpadSound;
            LinearLayoutCompat linDialpadSound = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, missingId);
            if (linDialpadSound == null) {
                break lookup;
            }
            missingId = ViewIds.linShowAfterCall;
            LinearLayoutCompat linShowAfterCall = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, missingId);
            if (linShowAfterCall == null) {
                break lookup;
            }
            missingId = ViewIds.swDialpadSound;
            Switch swDialpadSound = (Switch) ViewBindings.findChildViewById(rootView, missingId);
            if (swDialpadSound == null) {
                break lookup;
            }
            missingId = ViewIds.swTheme;
            Switch swTheme = (Switch) ViewBindings.findChildViewById(rootView, missingId);
            if (swTheme == null) {
                break lookup;
            }
            missingId = ViewIds.toolbar;
            // The toolbar and txtTitle views are only checked for presence; they are not passed to
            // SettingsBinding.
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, missingId) == null) {
                break lookup;
            }
            missingId = ViewIds.tvQuickDecline;
            AppCompatTextView tvQuickDecline = (AppCompatTextView) ViewBindings.findChildViewById(rootView, missingId);
            if (tvQuickDecline == null) {
                break lookup;
            }
            missingId = ViewIds.tvTheme;
            AppCompatTextView tvTheme = (AppCompatTextView) ViewBindings.findChildViewById(rootView, missingId);
            if (tvTheme == null) {
                break lookup;
            }
            missingId = ViewIds.txtTitle;
            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, missingId) == null) {
                break lookup;
            }
            missingId = ViewIds.view_red_green;
            LinearLayoutCompat viewRedGreen = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, missingId);
            if (viewRedGreen == null) {
                break lookup;
            }
            // The cast requires the layout's root element to be a RelativeLayout; any other root
            // type throws ClassCastException here.
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            inflated = new SettingsBinding(rootLayout, afterCallSwitch, btnLanguage, callBlockLayout,
                    callInvertLayout, callerNameLayout, callerNameSwitch, enableCallDialog,
                    enableCallDialogLayout, flashLayout, flashSwitch, ivBack, layAboutuse, layPrivacy,
                    layRateus, layShare, linDialpadSound, linShowAfterCall, swDialpadSound, swTheme,
                    tvQuickDecline, tvTheme, viewRedGreen);
        }
        // inflated is still null only when one of the lookups above broke out early.
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(missingId)));
        }
        binding = inflated;
        setContentView(rootView);

        adHelper = new UserPrefs(this);

        // Each listener receives this activity and an integer code, and the code is what
        // distinguishes rows that share a listener class. In this method, SettingsClickListener
        // codes 0 through 13 each appear exactly once.
        binding.ivBack.setOnClickListener(new SettingsClickListener(this, 7));
        binding.btnLanguage.setOnClickListener(new SettingsClickListener(this, 9));
        binding.callerNameLayout.setOnClickListener(new SettingsClickListener(this, 10));
        binding.linShowAfterCall.setOnClickListener(new SettingsClickListener(this, 11));
        binding.tvQuickDecline.setOnClickListener(new SettingsClickListener(this, 12));
        // Every switch is given its initial state before its change listener is attached, so
        // restoring a saved value does not fire the listener.
        binding.callerNameSwitch.setChecked(AppPreferences.getInstance().getBoolean("caller_name_should_speak"));
        binding.callerNameSwitch.setOnCheckedChangeListener(new SettingsCheckListener(this, 2));
        // On devices without a camera flash the flash row is hidden, although its listeners below
        // are still attached.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            binding.flashLayout.setVisibility(View.GONE);
        }
        binding.flashLayout.setOnClickListener(new SettingsClickListener(this, 13));
        binding.flashSwitch.setChecked(AppPreferences.getInstance().getBoolean("led_flash"));
        // PrefCheckListener receives only a code and no activity reference. Its codes here are 1,
        // 2 and 3, one per switch.
        binding.flashSwitch.setOnCheckedChangeListener(new PrefCheckListener(2));
        // Reads the raw SharedPreferences with an explicit default of true, whereas the
        // getBoolean(key) helper used for caller_name_should_speak and led_flash supplies its own
        // default.
        binding.afterCallSwitch.setChecked(((SharedPreferences) AppPreferences.getInstance().preferences)
                .getBoolean("after_caller_id", true));
        binding.afterCallSwitch.setOnCheckedChangeListener(new PrefCheckListener(3));
        SharedPreferences pref = (SharedPreferences) AppPreferences.getInstance().preferences;

        // NIGHT_MODE defaults to false. The label shows the opposite theme: when NIGHT_MODE is
        // true it shows light_theme, and when false it shows dark_theme.
        binding.swTheme.setChecked(pref.getBoolean("NIGHT_MODE", false));
        if (pref.getBoolean("NIGHT_MODE", false)) {
            binding.tvTheme.setText(getString(R.string.light_theme));
        } else {
            binding.tvTheme.setText(getString(R.string.dark_theme));
        }
        binding.swTheme.setOnCheckedChangeListener(new SettingsCheckListener(this, 0));
        // Dial pad sound and the call dialog both default to enabled (true) when no value is
        // stored.
        binding.swDialpadSound.setChecked(pref.getBoolean("isDialPadSoundEnable", true));
        binding.swDialpadSound.setOnCheckedChangeListener(new PrefCheckListener(1));
        binding.linDialpadSound.setOnClickListener(new SettingsClickListener(this, 0));
        binding.enableCallDialogLayout.setOnClickListener(new SettingsClickListener(this, 1));
        binding.enableCallDialog.setChecked(pref.getBoolean("_call_dialog", true));
        binding.enableCallDialog.setOnCheckedChangeListener(new SettingsCheckListener(this, 1));
        binding.callBlockLayout.setOnClickListener(new SettingsClickListener(this, 2));
        binding.layRateus.setOnClickListener(new SettingsClickListener(this, 3));
        binding.layAboutuse.setOnClickListener(new SettingsClickListener(this, 4));
        binding.layShare.setOnClickListener(new SettingsClickListener(this, 5));
        binding.layPrivacy.setOnClickListener(new SettingsClickListener(this, 6));
        // A Y rotation of 180 mirrors the view horizontally when INVERT_CALL_PICK_UP is set;
        // otherwise it is shown unrotated.
        binding.viewRedGreen.setRotationY(AppPreferences.getInstance().getBoolean("INVERT_CALL_PICK_UP") ? 180 : 0);
        binding.callInvertLayout.setOnClickListener(new SettingsClickListener(this, 8));

        // The callback is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, new ActionDispatcher(this, 5));
    }

}
