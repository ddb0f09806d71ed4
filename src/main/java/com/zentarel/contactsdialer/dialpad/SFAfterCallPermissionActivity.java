/*
 * Onboarding screen that asks for the after-call permissions and then routes the user onward. A
 * Dexter permission report goes into handlePermissionsReport. Once everything is granted, that
 * method sends MIUI devices to the MIUI permission editor and other devices to the overlay
 * settings screen; if the matching check already passes, it moves straight on. openNextScreen is
 * the single exit: it picks the language picker, the default-dialer prompt or the main screen, and
 * then finishes this activity. The three result launchers, the preference helper and the layout
 * binding are shared fields that the methods use after onCreate has set them up.
 */
package com.zentarel.contactsdialer.dialpad;

import androidx.activity.result.ActivityResultLauncher;

import app.ads.UserPrefs;
import app.pridatro.WrapperHolder;
import app.dialer.DialogDismissListener;
import app.dialer.PermissionSettingsListener;
import app.ids.AfterCallGuideTask;
import app.ids.AfterCallPermissionClickListener;
import app.ids.AfterCallPermissionResult;
import app.ids.OpChangedWatcher;
import app.ids.ViewIds;

import app.sync.ContactSyncManager;

import checks.DefaultDialerChecker;

import androidx.viewbinding.ViewBindings;
import util.ViewFinder;

import permissions.PermissionChecks;

import dialer.util.DialerHelper;


import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFLanguageActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.google.android.material.card.MaterialCardView;
import com.karumi.dexter.MultiplePermissionsReport;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Timer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

public class SFAfterCallPermissionActivity extends AppCompatActivity {

    /**
     * Registered as a field initializer, so it exists before the activity starts, as result
     * registration requires. openMiuiPermissionSettings uses it for every MIUI editor and for the
     * app-details fallback.
     */
    public final ActivityResultLauncher miuiSettingsLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AfterCallPermissionResult(this, 0));

    /**
     * Launches the MIUI auto-start screen from handleMissingPermission. Results go to the same
     * handler class with variant 1.
     */
    public final ActivityResultLauncher autoStartLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AfterCallPermissionResult(this, 1));
    public UserPrefs helper;

    public static final int NONE = 0;
    /**
     * Holds the inflated root and the grant card. The card is read back through its value field to
     * attach the click listener.
     */
    public WrapperHolder binding;

    /**
     * Registered in onCreate with a callback that ignores the result. requestOverlayPermission
     * relies on the app-ops watcher it starts instead.
     */
    public ActivityResultLauncher overlayLauncher;

    @Override
    public final void onActivityResult(int i6, int i7, Intent intent) {
        super.onActivityResult(i6, i7, intent);
        // Only request code 320 with RESULT_OK (-1) is acted on: a contact sync is started with
        // false, and onboarding moves on.
        if (i6 == 320 && i7 == -1) {
            new ContactSyncManager(SFApplication.instance).sync(false);
            openNextScreen();
        }
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent. Each required child is then looked up in turn, and
        // afterCallLink always holds the ID checked last, so a missing view can be reported by
        // name.
        View view = getLayoutInflater().inflate(R.layout.activity_after_call_permission, null, false);
        int afterCallLink = ViewIds.afterCallLink;
        if ((RelativeLayout) ViewBindings.findChildViewById(view, afterCallLink) != null) {
            afterCallLink = ViewIds.btnGrant;
            MaterialCardView view1 = (MaterialCardView) ViewBindings.findChildViewById(view, afterCallLink);
            if (view1 != null) {
                afterCallLink = ViewIds.descriptionText;
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, afterCallLink) != null) {
                    afterCallLink = ViewIds.titleText;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, afterCallLink) != null) {
                        afterCallLink = ViewIds.tvCallLink;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, afterCallLink) != null) {
                            ConstraintLayout layout;
                            // Only the root and the grant card are kept; the three text views are
                            // checked for presence but not stored.
                            binding = new WrapperHolder(layout = (ConstraintLayout) view, view1, 7);
                            setContentView(layout);
                            helper = new UserPrefs(this);
                            overlayLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
                            ((MaterialCardView) binding.value).setOnClickListener(new AfterCallPermissionClickListener(this));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(afterCallLink);
        // Fails fast with the resource name of the first missing view. For example, if btnGrant is
        // absent, the message ends with that ID's name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Takes the activity explicitly. The denial dialog and the all-granted branch are separate
     * checks. When some permission is refused but none is permanently denied, nothing happens.
     */
    public static void handlePermissionsReport(SFAfterCallPermissionActivity activity, MultiplePermissionsReport report) {
        if (report.isAnyPermissionPermanentlyDenied()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Need Permissions");
            builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
            builder.setPositiveButton("GOTO SETTINGS", new PermissionSettingsListener(activity, 1));
            builder.setNegativeButton("Cancel", new DialogDismissListener(1));
            builder.show();
        }
        // When ViewFinder.isMiui() is true, only the MIUI permission is checked and overlay
        // permission is never requested. Otherwise overlay permission is required. Either way, the
        // screen advances only when the relevant check already passes.
        if (report.areAllPermissionsGranted()) {
            if (ViewFinder.isMiui()) {
                if (!ViewFinder.isMiuiPermissionGranted(activity)) {
                    activity.openMiuiPermissionSettings();
                    return;
                }
            } else if (!Settings.canDrawOverlays(activity)) {
                activity.requestOverlayPermission();
                return;
            }
            activity.openNextScreen();
        }
    }

    /**
     * Switches the app on through the helper before anything else, so the flag is set even if the
     * settings screen cannot be opened.
     */
    public final void requestOverlayPermission() {
        helper.setAppOnOff(true);
        AppOpsManager systemService = (AppOpsManager) getSystemService(
                "appops");

        // Checks the overlay op for this app's uid and package. MODE_ALLOWED advances at once, but
        // the method still goes on to start the watcher and launch settings.
        if (systemService.checkOpNoThrow("android:system_alert_window", android.os.Process.myUid(), getPackageName()) == AppOpsManager.MODE_ALLOWED) {
            openNextScreen();
        }

        // Watches overlay op changes for this package while settings are open. If the launch below
        // throws, the watcher is stopped again so it is not left registered.
        OpChangedWatcher watcher = new OpChangedWatcher(this, systemService, 0);
        systemService.startWatchingMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, getApplicationContext().getPackageName(), watcher);

        // If the launch fails, a short toast is shown and onboarding continues.
        try {
            // The package: URI makes the overlay permission screen open on this app's own toggle.
            overlayLauncher.launch(new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getApplicationContext().getPackageName())));
        } catch (Exception e1) {
            systemService.stopWatchingMode(watcher);
            Toast.makeText(this, "Overlay settings not found on this device", Toast.LENGTH_SHORT).show();
            openNextScreen();
            return;
        }

        // Runs guide task variant 0 on a Timer thread 200 ms after the settings screen was
        // launched. A failed launch returns before this point.
        new Timer().schedule(new AfterCallGuideTask(this, 0), 200);
    }

    /**
     * Tries three MIUI security-center permission editors in order, then the standard app-details
     * screen. Each failure is logged under the class's simple name before the next target is
     * tried. If all four throw, nothing opens.
     */
    public final void openMiuiPermissionSettings() {
        helper.setAppOnOff(true);
        try {
            Intent i = new Intent("miui.intent.action.APP_PERM_EDITOR");
            i.setClassName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
            // The extra_pkgname extra carries this app's package name to the editor.
            i.putExtra("extra_pkgname", getPackageName());
            miuiSettingsLauncher.launch(i);
        } catch (Exception e) {
            // fall back through the known MIUI permission screens, then the app details screen
            String TAG = getClass().getSimpleName();
            Log.w(TAG, "Error XIAOMI permissions PermissionsEditorActivity: ", e);
            try {
                Intent i = new Intent("miui.intent.action.APP_PERM_EDITOR");
                i.setClassName("com.miui.securitycenter",
                        "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                i.putExtra("extra_pkgname", getPackageName());
                miuiSettingsLauncher.launch(i);

            } catch (Exception e2) {
                Log.w(TAG, "Error XIAOMI permissions AppPermissionsEditorActivity: ", e2);
                try {
                    Intent i = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    i.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionAdditionalActivity");
                    i.putExtra("extra_pkgname", getPackageName());
                    miuiSettingsLauncher.launch(i);

                } catch (Exception e3) {
                    Log.w(TAG, "Error XIAOMI permissions PermissionAdditionalActivity: ",
                            e3);
                    try {
                        // The final fallback is the platform app-details screen, which uses a
                        // package: URI for this app.
                        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        i.setData(Uri.parse("package:" + getPackageName()));
                        miuiSettingsLauncher.launch(i);
                    } catch (Exception e4) {
                        Log.w(TAG, "Error XIAOMI permissions ACTION_APPLICATION_DETAILS_SETTINGS: ",
                                e4);
                    }
                }
            }
        }
        // Guide task variant 1 is scheduled 200 ms later whichever screen opened, including when
        // none did.
        new Timer().schedule(new AfterCallGuideTask(this, 1), 200);
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Handles a return from settings. The screen advances only when ViewFinder.isMiui() is
        // true and both the MIUI permission and PermissionChecks.isGranted pass. Other devices
        // never advance from here.
        if (ViewFinder.isMiui() && ViewFinder.isMiuiPermissionGranted(this) && PermissionChecks.isGranted(this)) {
            openNextScreen();
        }
    }

    /**
     * Destination order: the language picker until isLanguageSelected is set; then the
     * default-dialer prompt until the checker passes; otherwise the main screen, after a contact
     * sync starts. CLEAR_TASK with NEW_TASK makes the destination the only activity in a fresh
     * task.
     */
    public final void openNextScreen() {
        helper.setAppOnOff(true);
        DefaultDialerChecker checker = new DefaultDialerChecker(this);
        Intent intent;
        // getBooleanPref defaults to false, so the language picker is shown whenever the flag was
        // never saved.
        if (!SFApplication.instance.getBooleanPref("isLanguageSelected")) {
            intent = new Intent(this, SFLanguageActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("isShowBack", false);
        } else if (!checker.check(DialerHelper.isDefaultDialer(this))) {
            intent = new Intent(this, SFPermissionDefaultDialer.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            new ContactSyncManager(SFApplication.instance).sync(false);
            intent = new Intent(this, SFMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("isOpenScreen", false);
        }
        startActivity(intent);
        // Finishing here keeps this screen out of the back stack, even though the task is cleared
        // as well.
        finish();
    }

    /**
     * Opens the MIUI auto-start manager by its explicit component. Where that activity does not
     * exist, the launch throws; the toast is then shown on the given context and onboarding
     * continues.
     */
    public final void handleMissingPermission(Context context) {
        try {
            helper.setAppOnOff(true);
            Intent i = new Intent();


            i.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));

            autoStartLauncher.launch(i);
        } catch (Exception e) {

            Toast.makeText(context, "Auto Start settings not found on this device", Toast.LENGTH_SHORT).show();
            openNextScreen();
        }

    }

}
