/*
 * Launch screen that applies the saved night mode and language, shows a splash, clears
 * notifications and ad state, and asks for ad consent before sending the user to the first screen
 * they still need. Routing lives in navigateNext, which picks the overlay-permission screen, the
 * language screen or the default-dialer screen; once all checks pass, it syncs contacts, opens the
 * main screen and finishes the splash. The static SFApplication.networkReady flag ties the
 * lifecycle together: onPause sets it, onDestroy clears it, onResume acts only when it is set and
 * clears it first, and navigateNext refuses to run while it is set.
 */
package com.zentarel.contactsdialer.dialpad;

import adflow.AdFlowCounter;

import app.sync.ContactSyncManager;

import app.callbacks.CallbackAdapter;
import app.callbacks.ActionDispatcher;

import app.ads.UserPrefs;
import app.ads.AdHelper;
import app.ads.SplashAdCallback;
import app.ads.AppOpenManager;

import androidx.viewbinding.ViewBindings;
import util.ViewFinder;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFLanguageActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;

import prefs.AppPreferences;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.appcompat.app.AppCompatActivity;

import app.ids.ConsentHelper;
import app.ids.SelectionTextEditor;
import app.ids.ViewIds;
import common.DialogCallButtonListener;

import app.pridatro.WrapperHolder;
import app.media.AdDismissHandler;
import checks.DefaultDialerChecker;
import dialer.util.DialerHelper;
import androidx.core.splashscreen.SplashScreen;
import consent.ConsentResultListener;

public class SFSplashActivity extends AppCompatActivity {
    public final AtomicBoolean isLaunched = new AtomicBoolean(false);
    public ConsentHelper consentManager;

    public AdFlowCounter adFlowCounter;

    /**
     * Reads NIGHT_MODE (false when unset) and sets the process-wide default night mode. It is
     * static and runs in both onCreate and onStart, so the stored value is reapplied each time the
     * activity becomes visible, not only when it is created.
     */
    public static void applyThemeMode() {
        if (((SharedPreferences) AppPreferences.getInstance().preferences).getBoolean("NIGHT_MODE", false)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            Log.d("TAG", "checkMode: night");
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            Log.d("TAG", "checkMode: light");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyThemeMode();
        // Up to API 31 the layout is inflated and shown by hand; newer versions use the
        // SplashScreen library, whose keep-on-screen condition decides how long the system splash
        // stays.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) { // API 31

            View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
            // Verify the splash layout contains its required views
            int missingId = ViewIds.ivLogo;
            // missingId is reassigned inside the condition, so when a lookup returns null it still
            // holds that view's id, and the || stops at the first miss. Example: the logo is found
            // and the progress bar is absent, so the message names the progress id and tvName is
            // never looked up.
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, missingId) == null
                    || (ProgressBar) ViewBindings.findChildViewById(view, missingId = ViewIds.progress) == null
                    || (AppCompatTextView) ViewBindings.findChildViewById(view, missingId = ViewIds.tvName) == null) {
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The inflated root must be a RelativeLayout, or this cast throws.
            setContentView((RelativeLayout) view);

        } else {
            SplashScreen builder = SplashScreen.installSplashScreen(this);
            builder.setKeepOnScreenCondition(new SelectionTextEditor(4));
        }

        // Cancel any old notifications
        try {
            // Clears every notification this app posted, including the ongoing one from the
            // messaging service whose tap opens this screen; any failure is ignored so startup
            // continues.
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        } catch (Exception e) {
        }

        // Reset ad flags
        DialogCallButtonListener.status = -2;
        DialogCallButtonListener.primaryCount = 0;
        DialogCallButtonListener.secondaryCount = 0;

        // With no ad held, onResume skips the app-open ad and navigates directly until a new ad is
        // loaded.
        AppOpenManager.appOpenAd = null;
        ArrayList placeholders = AdHelper.placeholderList;
        new UserPrefs(SFSplashActivity.this).setAppOnOff(false);

        adFlowCounter = new AdFlowCounter(7);

        Context context = getApplicationContext();
        // Created once per process from the application context, so the shared helper does not
        // keep this activity alive.
        if (ConsentHelper.instance == null) {
            ConsentHelper.instance = new ConsentHelper(context);
        }

        consentManager = ConsentHelper.instance;

        CallbackAdapter callbackAdapter = new CallbackAdapter(this, 16);
        // Request consent information with debug settings
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                .addTestDeviceHashedId("TEST-DEVICE-HASHED-ID").build();
        ConsentRequestParameters parameters = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings).build();
        ConsentResultListener resultListener = new ConsentResultListener(2, this, callbackAdapter);
        CallbackAdapter failureListener = new CallbackAdapter(callbackAdapter, 15);
        // The request completes asynchronously: success goes to resultListener and errors to
        // failureListener, both built around the same callbackAdapter.
        consentManager.consentInfo.requestConsentInfoUpdate(this, parameters, resultListener, failureListener);


        // Registered with this activity as lifecycle owner, so the back handler is dropped when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ActionDispatcher(this, 7));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // True only after onPause has run, so this branch handles coming back to the splash;
        // clearing the flag first lets navigateNext proceed.
        if (SFApplication.networkReady) {
            SFApplication.networkReady = false;

            // The app-open ad is only considered while no language has been chosen; otherwise
            // navigation is immediate.
            if (!SFApplication.instance.getBooleanPref("isLanguageSelected")) {

                AdFlowCounter counter = adFlowCounter;
                WrapperHolder nextStep = new WrapperHolder(this, 6);
                if (!SFApplication.networkReady) {
                    // With no loaded ad, or one already on screen, navigation happens at once.
                    if (!AppOpenManager.showing && AppOpenManager.appOpenAd != null) {
                        AdDismissHandler dismissHandler = new AdDismissHandler(counter, nextStep);
                        // A loaded ad is shown only when its state reads StrClosed, and its
                        // callback wraps dismissHandler, which holds the counter and the
                        // WrapperHolder step. In any other state the user moves on and a fresh ad
                        // is requested.
                        if (AppOpenManager.adState.equalsIgnoreCase("StrClosed") && !AppOpenManager.showing
                                && AppOpenManager.appOpenAd != null) {
                            SplashAdCallback adCallback = new SplashAdCallback(this, dismissHandler);
                            AppOpenManager.appOpenAd.setFullScreenContentCallback(adCallback);
                            AppOpenManager.appOpenAd.show(this);
                        } else {
                            navigateNext();
                            AppOpenManager.loadAppOpenAd(this);
                        }
                    } else {
                        navigateNext();
                    }
                }
            } else {
                navigateNext();

            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        applyThemeMode();
        // The stored language is reapplied on every start by replacing the default locale and
        // updating this activity's resource configuration in place.
        Locale myLocale = new Locale(SFApplication.instance.prefs.getString("pref_selected_language", ""));
        Locale.setDefault(myLocale);
        Configuration conf = getResources().getConfiguration();
        createConfigurationContext(conf);
        conf.locale = myLocale;
        getResources().updateConfiguration(conf, getResources().getDisplayMetrics());
    }

    public final void navigateNext() {

        // Returns early if the activity is going away or is paused (flag set by onPause), which
        // keeps a call arriving while paused from starting a screen.
        if (isDestroyed() || isFinishing() || SFApplication.networkReady) return;
        Intent intent = null;

        DefaultDialerChecker defaultDialerChecker = new DefaultDialerChecker(SFSplashActivity.this);

        // MIUI devices use a vendor permission check and other devices need the overlay
        // permission; without it the user goes to SFPermissionActivity before any other check.
        if ((ViewFinder.isMiui() ? ViewFinder.isMiuiPermissionGranted(this) : Settings.canDrawOverlays(this))) {

            if (!SFApplication.instance.getBooleanPref("isLanguageSelected")) {
                intent = new Intent(SFSplashActivity.this, SFLanguageActivity.class);
                intent.putExtra("isShowBack", false);
            } else {

                boolean isDefaultDialer = DialerHelper.isDefaultDialer(SFSplashActivity.this);
                // When the checker rejects the current default-dialer status, the user is sent to
                // SFPermissionDefaultDialer.
                if (!defaultDialerChecker.check(isDefaultDialer)) {
                    intent = new Intent(SFSplashActivity.this, SFPermissionDefaultDialer.class);
                } else {

                    // A contact sync is started, with false as its argument, only on the path to
                    // the main screen.
                    new ContactSyncManager(
                            SFApplication.instance
                    ).sync(false);

                    intent = new Intent(SFSplashActivity.this, SFMainActivity.class);


                }
            }

        } else {
            intent = new Intent(SFSplashActivity.this, SFPermissionActivity.class);
        }


        // finish removes the splash, so Back from the next screen does not return here.
        startActivity(intent);
        finish();

    }

    public static final int FLAG_NONE = 0;


    @Override
    public final void onDestroy() {
        // Cleared on destroy so the static flag does not carry into the next splash instance.
        SFApplication.networkReady = false;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Marks the splash as paused, so navigateNext does nothing and the next onResume runs its
        // branch.
        SFApplication.networkReady = true;
        super.onPause();
    }
}
