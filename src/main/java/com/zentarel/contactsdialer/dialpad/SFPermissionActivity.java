/*
 * Runs a permission onboarding screen. onCreate checks and binds the layout, sends the Firebase
 * installation ID to InstallationIdListener when online, loads a banner ad and sets the button
 * click listeners. handlePermissionsReport reads the result of a multi-permission request. When
 * every permission is granted, it checks the overlay grant: through the MIUI permission editor on
 * MIUI devices and the system overlay screen elsewhere. It continues only once that grant is
 * present. Each forward route ends in openNextScreen, which sets the app-on preference, picks the
 * language, default-dialer or main screen and finishes this activity, while onResume re-checks
 * MIUI grants so returning from settings can move on.
 */
package com.zentarel.contactsdialer.dialpad;

import app.ads.AdHelper;
import app.ads.UserPrefs;

import androidx.viewbinding.ViewBindings;
import util.ViewFinder;

import binding.BottomSheetBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.dialer.DialogDismissListener;
import app.dialer.PermissionSettingsListener;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFLanguageActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.installations.FirebaseInstallations;
import com.karumi.dexter.MultiplePermissionsReport;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.appcompat.app.AlertDialog;

import java.util.Locale;
import java.util.Timer;

import app.ids.PermissionClickListener;
import app.ids.PermissionGuideTask;
import app.ids.PermissionResultHandler;
import app.ids.OpChangedWatcher;
import app.ids.UserIdCallback;

import app.callbacks.ClickDispatcher;

import app.sync.ContactSyncManager;

import permissions.PermissionChecks;

import checks.DefaultDialerChecker;


import firebase.InstallationIdListener;

import dialer.util.DialerHelper;

/**
 * Three launchers share this activity as their result target. The two final ones are registered by
 * field initializers, and the overlay one in onCreate, both before the activity starts, which
 * registerForActivityResult requires.
 */
public class SFPermissionActivity extends AppCompatActivity {
    public static final int NO_ACTION_CODE = 0;
    public BottomSheetBinding binding;

    public UserPrefs preferenceHelper;

    /**
     * Assigned in onCreate with a callback that does nothing, so the result of the overlay
     * settings screen is not read through this launcher.
     */
    public ActivityResultLauncher overlayPermissionLauncher;

    /**
     * Exists before onCreate runs; results go to PermissionResultHandler with index 0, while
     * autoStartLauncher below uses the same handler class with index 1.
     */
    public final ActivityResultLauncher permissionEditorLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultHandler(this, 0));
    public final ActivityResultLauncher autoStartLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultHandler(this, 1));

    /**
     * Static and given the activity explicitly, so a listener outside the class can call it. The
     * two checks are independent: a report with one permanently denied permission shows the
     * settings dialog and then skips the overlay step, because not all permissions are granted.
     */
    public static void handlePermissionsReport(SFPermissionActivity activity, MultiplePermissionsReport report) {
        if (report.isAnyPermissionPermanentlyDenied()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Need Permissions");
            builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
            builder.setPositiveButton("GOTO SETTINGS", new PermissionSettingsListener(activity, 2));
            builder.setNegativeButton("Cancel", new DialogDismissListener(2));
            builder.show();
        }
        // With READ_CONTACTS granted but the overlay not allowed on a non-MIUI device, the overlay
        // screen is opened and openNextScreen is not called from here.
        if (report.areAllPermissionsGranted()) {
            boolean isOverlayGranted = true;
            // MIUI keeps its own overlay-style grant, so Settings.canDrawOverlays is not used
            // there; ViewFinder decides both the MIUI test and the grant.
            if (ViewFinder.isMiui()) {
                isOverlayGranted = ViewFinder.isMiuiPermissionGranted(activity);
                if (!isOverlayGranted) {
                    activity.openXiaomiPermissionEditor();
                }
            } else {
                isOverlayGranted = Settings.canDrawOverlays(activity);
                if (!isOverlayGranted) {
                    activity.requestOverlayPermission();
                }
            }
            // Only an overlay that is already granted moves on immediately; otherwise the user is
            // left on the settings screen that was just launched.
            if (isOverlayGranted) {
                activity.openNextScreen();
            }
        }
    }



    /**
     * Only request code 320 with RESULT_OK acts: it syncs contacts and moves on. Any other code or
     * result leaves the user on this screen.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 320) {
            if (resultCode == RESULT_OK) {
                // Built on the application instance rather than this activity, so the sync is not
                // tied to an activity that openNextScreen is about to finish.
                ContactSyncManager contactSyncManager = new ContactSyncManager(SFApplication.instance);
                contactSyncManager.sync(false);
                openNextScreen();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false; the root is later cast to
        // ConstraintLayout and set as the content view.
        View inflate = getLayoutInflater().inflate(R.layout.bottom_sheet_permission_adj, (ViewGroup) null, false);
        // i always holds the ID being looked up, so if a lookup returns null the exception at the
        // end names that view.
        int i = R.id.afterCallLink;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.afterCallLink);
        if (linearLayoutCompat != null) {
            i = R.id.banner_container;
            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.banner_container);
            if (linearLayoutCompat2 != null) {
                i = R.id.btnGrant;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.btnGrant);
                if (materialCardView != null) {
                    i = R.id.descriptionText;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.descriptionText);
                    if (appCompatTextView != null) {
                        i = R.id.footer;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.footer);
                        if (relativeLayout != null) {
                            i = R.id.linBottom;
                            LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.linBottom);
                            if (linearLayoutCompat3 != null) {
                                i = R.id.shimmer_container_banner;
                                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.shimmer_container_banner);
                                if (shimmerFrameLayout != null) {
                                    i = R.id.titleText;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.titleText);
                                    if (appCompatTextView2 != null) {
                                        i = R.id.txtAd;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txtAd);
                                        if (appCompatTextView3 != null) {
                                            // descriptionText, linBottom, titleText and txtAd must
                                            // be present but are not passed into the binding; only
                                            // the root and five views are kept.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                            this.binding = new BottomSheetBinding(constraintLayout, linearLayoutCompat,
                                                    linearLayoutCompat2, materialCardView, relativeLayout, shimmerFrameLayout);

                                            setContentView(constraintLayout);
                                            preferenceHelper = new UserPrefs(SFPermissionActivity.this);

                                            // Locale with an empty language and the network
                                            // country code gives a country name, e.g. code "us"
                                            // gives "United States" in an English default locale.
                                            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                                            String countryCodeValue = telephonyManager.getNetworkCountryIso();
                                            Log.d("TAG",  "onCreate-locale---: " + new Locale("", countryCodeValue).getDisplayCountry());

                                            // Skipped when offline or when the isCreateUserId
                                            // preference is true, so the ID lookup runs at most on
                                            // connected launches before that flag is set.
                                            if (SFApplication.isNetworkConnected(this)) {
                                                boolean isCreateUserId = SFApplication.instance.getBooleanPref("isCreateUserId");

                                                if (!isCreateUserId) {
                                                    UserIdCallback callback = new UserIdCallback(2);
                                                    // Recomputes the same country name as above with a
                                                    // second TelephonyManager lookup, for the listener.
                                                    TelephonyManager telephonyManager1 = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                                                    String countryCodeValue1 = telephonyManager1.getNetworkCountryIso();
                                                    Locale locale = new Locale("", countryCodeValue1);
                                                    String countryName = locale.getDisplayCountry();

                                                    OnSuccessListener successListener = new InstallationIdListener(callback, this, countryName);
                                                    // The ID is fetched asynchronously and only a
                                                    // success listener is attached, so a failed lookup
                                                    // calls nothing here.
                                                    FirebaseInstallations.getInstance().getId().addOnSuccessListener(successListener);
                                                }
                                            }

                                            // The ad unit ID is read from the bannerId preference,
                                            // falling back to "ca" when that key is absent.
                                            AdHelper.loadBannerIfConnected(
                                                    this,                                    // context
                                                    (RelativeLayout) this.binding.footer,   // relativeLayout
                                                    (LinearLayoutCompat) this.binding.bannerContainer,           // linear for ad container
                                                    (ShimmerFrameLayout) this.binding.shimmerContainer,   // shimmer container
                                                    this.preferenceHelper.prefs.getString("bannerId", "ca")
                                            );

                                            this.overlayPermissionLauncher = (ActivityResultLauncher) registerForActivityResult(
                                                    new ActivityResultContracts.StartActivityForResult(), result -> { });
                                            ((LinearLayoutCompat) this.binding.afterCallLink).setOnClickListener(new ClickDispatcher(this, 11));
                                            ((MaterialCardView) this.binding.btnGrant).setOnClickListener(new PermissionClickListener(this));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the message carries that view's full
        // resource name, such as "…:id/btnGrant".
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }


    /**
     * Sets the app-on flag first, as every route here does before leaving for settings or the next
     * screen.
     */
    public final void requestOverlayPermission() {
        preferenceHelper.setAppOnOff(true);
        AppOpsManager manager = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
        if (manager.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, android.os.Process.myUid(), getPackageName()) ==
                AppOpsManager.MODE_ALLOWED) {
            openNextScreen();
        }
        // Watches SYSTEM_ALERT_WINDOW changes for this package through OpChangedWatcher index 1.
        // It is registered before the launch and stopped in the catch, so a failed launch leaves
        // no watcher behind.
        OpChangedWatcher watcher = new OpChangedWatcher(this, manager, 1);
        manager.startWatchingMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                getApplicationContext().getPackageName(), watcher);
        try {
            Intent intent = new Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getApplicationContext().getPackageName())
            );
            // A launch failure shows a toast and continues with openNextScreen; no guide is shown.
            overlayPermissionLauncher.launch(intent);
        } catch (Exception e) {
            manager.stopWatchingMode(watcher);
            Toast.makeText(this, "Overlay settings not found on this device", Toast.LENGTH_SHORT).show();
            openNextScreen();
            return;
        }
        // Scheduled only after a launch that did not throw; PermissionGuideTask index 0 runs 200
        // ms later on a Timer background thread.
        new Timer().schedule(new PermissionGuideTask(this, 0), 200L);
    }

    /**
     * Routes in a fixed order: language choice first, then the default-dialer check, then contacts
     * sync and the main screen. For example, with isLanguageSelected true and the check passing,
     * it syncs and opens SFMainActivity with isOpenScreen false.
     */
    public final void openNextScreen() {
        preferenceHelper.setAppOnOff(true);

        DefaultDialerChecker defaultDialerChecker = new DefaultDialerChecker(SFPermissionActivity.this);

        if (!SFApplication.instance.getBooleanPref("isLanguageSelected")) {
            // CLEAR_TASK with NEW_TASK empties the task, so Back from the language screen cannot
            // return here; isShowBack false is passed along.
            startActivity((new Intent(this, SFLanguageActivity.class)).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("isShowBack", false));
        } else if (!defaultDialerChecker.check(dialer.util.DialerHelper.isDefaultDialer(this))) {
            startActivity(new Intent(this, SFPermissionDefaultDialer.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            );
        } else {
            ContactSyncManager contactSyncManager = new ContactSyncManager(SFApplication.instance);
            contactSyncManager.sync(false);

            startActivity((new Intent(this, SFMainActivity.class)).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("isOpenScreen", false));
        }
        // Runs after every branch, so this activity never stays below the screen it opened.
        finish();
    }

    /**
     * Opens the MIUI auto-start manager through autoStartLauncher. If launching throws, for
     * example when that component does not exist, it shows a toast on the given context and moves
     * on with openNextScreen.
     */
    public final void handleMissingPermission(Context context) {
        try {
            preferenceHelper.setAppOnOff(true);
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.miui.securitycenter",
                    "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            autoStartLauncher.launch(intent);

        } catch (Exception e) {
            Toast.makeText(context, "Auto Start settings not found on this device", Toast.LENGTH_SHORT).show();
            openNextScreen();
        }
    }

    /**
     * Tries three MIUI editor activities in turn, then the standard app details screen; each next
     * try runs only if the previous launch threw. If all four throw, the failures are just logged.
     */
    public final void openXiaomiPermissionEditor() {
        preferenceHelper.setAppOnOff(true);
        try {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");

            intent.setClassName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity");

            intent.putExtra("extra_pkgname", getPackageName());
            permissionEditorLauncher.launch(intent);
        } catch (Exception e) {
            Log.w(getClass().getSimpleName(), "Error XIAOMI permissions PermissionsEditorActivity: ", e);
            try {
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");

                intent.setClassName("com.miui.securitycenter",
                        "com.miui.permcenter.permissions.AppPermissionsEditorActivity");

                intent.putExtra("extra_pkgname", getPackageName());
                this.permissionEditorLauncher.launch(intent);
            } catch (Exception e2) {
                Log.w(getClass().getSimpleName(), "Error XIAOMI permissions AppPermissionsEditorActivity: ", e2);
                try {
                    Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");

                    intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionAdditionalActivity");

                    intent.putExtra("extra_pkgname", getPackageName());
                    this.permissionEditorLauncher.launch(intent);
                } catch (Exception e3) {
                    Log.w(getClass().getSimpleName(), "Error XIAOMI permissions PermissionAdditionalActivity: ", e3);
                    try {
                        // Standard Android app settings for this package, the last fallback when
                        // no MIUI editor can be launched.
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");

                        intent.setData(Uri.parse("package:" + getPackageName()));

                        this.permissionEditorLauncher.launch(intent);
                    } catch (Exception e4) {
                        Log.w(getClass().getSimpleName(), "Error XIAOMI permissions ACTION_APPLICATION_DETAILS_SETTINGS: ", e4);
                    }
                }
            }
        }
        // Scheduled whether or not any launch succeeded; PermissionGuideTask index 1 runs 200 ms
        // later on a Timer thread.
        new Timer().schedule(new PermissionGuideTask(this, 1), 200L);
    }


    /**
     * Acts on MIUI only, and moves on when both the MIUI grant and PermissionChecks.isGranted
     * hold. Other devices do not advance from onResume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (ViewFinder.isMiui()) {
            if (ViewFinder.isMiuiPermissionGranted(SFPermissionActivity.this)) {
                if (PermissionChecks.isGranted(SFPermissionActivity.this)) {
                    openNextScreen();
                }
            }
        }
    }
}
