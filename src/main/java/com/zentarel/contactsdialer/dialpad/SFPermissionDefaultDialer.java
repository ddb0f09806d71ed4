/*
 * Shows the default-dialer onboarding screen, which SFPermissionActivity.openNextScreen opens when
 * its default-dialer check fails. Each creation logs the DefaultActionByUser analytics event, and
 * each exit goes through finishWithAction. finishWithAction logs setDefault or skipDefault, clears
 * the task and opens the main screen. A request-code-320 result with RESULT_OK syncs contacts and
 * exits as setDefault; any other 320 result, and a request-code-200 permission result, restart
 * requestAllPermissions. requestAllPermissions asks for an SDK-dependent permission set through
 * Dexter, and handlePermissionsReport then syncs contacts and runs the overlay step through either
 * the MIUI editor chain or the system overlay screen. onResume on MIUI exits early once every
 * check passes.
 */
package com.zentarel.contactsdialer.dialpad;

import app.ads.UserPrefs;

import androidx.viewbinding.ViewBindings;
import util.ViewFinder;

import app.dialer.DialogDismissListener;
import app.dialer.PermissionSettingsListener;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import checks.DefaultDialerChecker;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Timer;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ids.DefaultDialerResultHandler;
import app.ids.DefaultDialerGuideTask;
import app.ids.DefaultDialerClickListener;
import app.ids.DefaultDialerPermissionsListener;
import app.ids.OpChangedWatcher;

import app.db.DefaultDialerBinding;

import app.sync.ContactSyncManager;

import permissions.PermissionChecks;


import dialer.util.DialerHelper;

/**
 * Two launchers are created by field initializers and one in onCreate, all before the activity
 * starts. preferenceHelper must be set in onCreate before any listener can reach finishWithAction
 * or handlePermissionsReport.
 */
public class SFPermissionDefaultDialer extends AppCompatActivity {
    public static final int NO_ACTION_CODE = 0;
    public DefaultDialerBinding binding;

    public UserPrefs preferenceHelper;

    /**
     * The event name and the two item_name values sent by finishWithAction; onCreate logs the same
     * event with its own item_name.
     */
    public final String analyticsEventName = "DefaultActionByUser";
    public final String setDefaultAction = "setDefault";
    public final String skipDefaultAction = "skipDefault";

    /**
     * Assigned in onCreate with an empty callback; handlePermissionsReport uses it to open the
     * system overlay screen on non-MIUI devices, so that result is not read here.
     */
    public ActivityResultLauncher permissionEditorLauncher;
    /**
     * Set true just before the MIUI editor chain is launched; nothing in this class sets it back
     * to false.
     */
    public boolean permissionEditorOpened = false;

    /**
     * Used for the MIUI editor chain; results go to DefaultDialerResultHandler index 0, and
     * auto-start results go to index 1 through autoStartLauncher.
     */
    public final ActivityResultLauncher overlayPermissionLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DefaultDialerResultHandler(this, 0));
    public final ActivityResultLauncher autoStartLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DefaultDialerResultHandler(this, 1));

    /**
     * Static and given the activity explicitly. The settings dialog uses
     * PermissionSettingsListener and DialogDismissListener with index 3.
     */
    public static void handlePermissionsReport(SFPermissionDefaultDialer activity, MultiplePermissionsReport report) {
        if (report.isAnyPermissionPermanentlyDenied()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Need Permissions");
            builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
            builder.setPositiveButton("GOTO SETTINGS", new PermissionSettingsListener(activity, 3));
            builder.setNegativeButton("Cancel", new DialogDismissListener(3));
            builder.show();
        }

        // Stops unless every permission is granted, e.g. a denied SEND_SMS ends the method after
        // any dialog.
        if (!report.areAllPermissionsGranted()) return;

        // Runs before the overlay step, so contacts are synced even if the user then leaves the
        // overlay screen without granting.
        ContactSyncManager contactSyncManager = new ContactSyncManager(SFApplication.instance);
        contactSyncManager.sync(false);

        if (ViewFinder.isMiui()) {
            if (!ViewFinder.isMiuiPermissionGranted(activity)) {
                // Chosen once, so all four fallback launches report to the same
                // DefaultDialerResultHandler index 0.
                ActivityResultLauncher launcher = activity.overlayPermissionLauncher;

                // Mark that user has opened Xiaomi screen
                activity.permissionEditorOpened = true;
                // Sets the app-on preference before leaving for an external settings screen, as
                // the overlay branch does too.
                activity.preferenceHelper.setAppOnOff(true);

                try {
                    Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    intent.setClassName(
                            "com.miui.securitycenter",
                            "com.miui.permcenter.permissions.PermissionsEditorActivity"
                    );
                    intent.putExtra("extra_pkgname", activity.getPackageName());
                    launcher.launch(intent);

                } catch (Exception e) {
                    Log.w(
                            activity.getClass().getSimpleName(),
                            "Error XIAOMI permissions PermissionsEditorActivity: ",
                            e
                    );

                    try {
                        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                        intent.setClassName(
                                "com.miui.securitycenter",
                                "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
                        );
                        intent.putExtra("extra_pkgname", activity.getPackageName());
                        launcher.launch(intent);

                    } catch (Exception e2) {
                        Log.w(
                                activity.getClass().getSimpleName(),
                                "Error XIAOMI permissions AppPermissionsEditorActivity: ",
                                e2
                        );

                        try {
                            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                            intent.setClassName(
                                    "com.miui.securitycenter",
                                    "com.miui.permcenter.permissions.PermissionAdditionalActivity"
                            );
                            intent.putExtra("extra_pkgname", activity.getPackageName());
                            launcher.launch(intent);

                        } catch (Exception e3) {
                            Log.w(
                                    activity.getClass().getSimpleName(),
                                    "Error XIAOMI permissions PermissionAdditionalActivity: ",
                                    e3
                            );

                            try {
                                // Standard app details settings for this package, tried only after
                                // all three MIUI editor activities threw.
                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                launcher.launch(intent);
                            } catch (Exception e4) {
                                Log.w(
                                        activity.getClass().getSimpleName(),
                                        "Error XIAOMI permissions ACTION_APPLICATION_DETAILS_SETTINGS: ",
                                        e4
                                );
                            }
                        }
                    }
                }

                // Runs whether or not any of the four launches succeeded; DefaultDialerGuideTask
                // index 1 fires 200 ms later on a Timer thread.
                new Timer().schedule(new DefaultDialerGuideTask(activity, 1), 200L);

            } else {
                // XIAOMI permission already granted → skip default dialer
                activity.finishWithAction(activity.skipDefaultAction);
            }

            // Logged after either MIUI branch with the tag as it stands, showing the flag's value
            // at that point.
            Log.e("jgoiejigojigg", "callNextPermission:11111 " + activity.permissionEditorOpened);

        } else {
            // NON-XIAOMI
            // -------- OVERLAY PERMISSION --------
            if (!Settings.canDrawOverlays(activity)) {
                Log.e("jgoiejigojigg", "callNextPermission:22222 " + activity.permissionEditorOpened);

                activity.preferenceHelper.setAppOnOff(true);
                // Used both to read the current SYSTEM_ALERT_WINDOW mode and to watch it for
                // changes.
                AppOpsManager manager = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);

                // OpChangedWatcher index 2 is the instance used for this activity; it is
                // registered below and stopped only if the launch throws.
                AppOpsManager.OnOpChangedListener watcher = new OpChangedWatcher(activity, manager, 2);

                if (manager.checkOpNoThrow(
                        AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                        android.os.Process.myUid(),
                        activity.getPackageName()
                ) == AppOpsManager.MODE_ALLOWED) {

                    activity.finishWithAction(activity.skipDefaultAction);
                }

                // Watching starts before the settings screen opens, so a change made there can
                // reach the watcher.
                manager.startWatchingMode(
                        AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                        activity.getApplicationContext().getPackageName(),
                        watcher
                );

                try {
                    Intent intent = new Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + activity.getApplicationContext().getPackageName())
                    );
                    // A failed launch shows a toast and moves on; no guide is shown.
                    activity.permissionEditorLauncher.launch(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Stops the watcher, so a device without an overlay settings screen keeps no
                    // watcher registered before the activity finishes.
                    manager.stopWatchingMode(watcher);
                    Toast.makeText(activity, "Overlay settings not found on this device", Toast.LENGTH_SHORT).show();
                    activity.finishWithAction(activity.skipDefaultAction);
                    return;
                }

                // Scheduled only after a launch that did not throw; DefaultDialerGuideTask index 0
                // runs 200 ms later.
                new Timer().schedule(new DefaultDialerGuideTask(activity, 0), 200L);
            } else {
                // Overlay already allowed on a non-MIUI device, so the user goes straight to the
                // main screen as a skip.
                activity.finishWithAction(activity.skipDefaultAction);
            }
        }
    }



    /**
     * For request code 320, RESULT_OK syncs contacts and exits as setDefault, while any other
     * result, such as RESULT_CANCELED, asks for the permissions again. Other request codes do
     * nothing beyond the super call.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 320 && resultCode == RESULT_OK) {
            ContactSyncManager contactSyncManager = new ContactSyncManager(SFApplication.instance);
            contactSyncManager.sync(false);
            finishWithAction(setDefaultAction);
        } else if (requestCode == 320) {
            requestAllPermissions();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // i tracks the view being looked up, so the exception at the end names the first missing
        // one.
        View inflate = getLayoutInflater().inflate(R.layout.bottom_sheet_permission_two, (ViewGroup) null, false);
        int i = R.id.bottom;
        if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.bottom)) != null) {
            i = R.id.linPer;
            if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.linPer)) != null) {
                i = R.id.linSkipBottom;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.linSkipBottom);
                if (relativeLayout != null) {
                    i = R.id.tvAllow;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.tvAllow);
                    if (materialCardView != null) {
                        i = R.id.txt_pravicy;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt_pravicy);
                        if (appCompatTextView != null) {
                            // bottom and linPer must be present but are not kept; the binding
                            // holds the root, the skip row, the allow card and the privacy text.
                            RelativeLayout relativeLayout2 = (RelativeLayout) inflate;
                            binding = new DefaultDialerBinding(relativeLayout2, relativeLayout, materialCardView, appCompatTextView);

                            setContentView(relativeLayout2);

                            // Logged on every onCreate, including re-creation after a
                            // configuration change, with item_name totalInPermissionDefault.
                            Bundle bundle = new Bundle();
                            bundle.putString("item_name", "totalInPermissionDefault");
                            FirebaseAnalytics.getInstance(this).logEvent(analyticsEventName, bundle);

                            preferenceHelper = new UserPrefs(this);
                            ((AppCompatTextView) binding.txtPrivacy).setPaintFlags(((AppCompatTextView) binding.txtPrivacy).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                            ((AppCompatTextView) this.binding.txtPrivacy).setOnClickListener(new DefaultDialerClickListener(this, 0));
                            // DefaultDialerClickListener indices 0, 1 and 2 go to the underlined
                            // privacy text, the allow card and the skip row.
                            this.permissionEditorLauncher = (ActivityResultLauncher) registerForActivityResult(
                                    new ActivityResultContracts.StartActivityForResult(), result -> { });
                            ((MaterialCardView) this.binding.tvAllow).setOnClickListener(new DefaultDialerClickListener(this, 1));
                            ((RelativeLayout) this.binding.linSkipBottom).setOnClickListener(new DefaultDialerClickListener(this, 2));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message carries its full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Sets the app-on preference, logs the action, e.g. item_name "skipDefault", and then opens
     * SFMainActivity in a cleared task. The final finish removes this screen even though
     * CLEAR_TASK already clears the old task.
     */
    public final void finishWithAction(String action) {
        preferenceHelper.setAppOnOff(true);

        Bundle bundle = new Bundle();
        bundle.putString("item_name", action);
        FirebaseAnalytics.getInstance(this).logEvent(analyticsEventName, bundle);
        startActivity((new Intent(this, SFMainActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("isOpenScreen", false)
        );
        finish();
    }

    /**
     * Opens the MIUI auto-start manager; if the launch throws, it shows a toast on the given
     * context and exits as a skip, so the user is never stuck here.
     */
    public final void handleMissingPermission(Context context) {
        try {
            preferenceHelper.setAppOnOff(true);
            Intent intent = new Intent();

            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            autoStartLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // If device-specific settings not found
            Toast.makeText(context, "Auto Start settings not found on this device", Toast.LENGTH_SHORT).show();
            finishWithAction(skipDefaultAction);
        }
    }

    /**
     * Permission sets grow with the SDK level: 33 and up adds POST_NOTIFICATIONS, 26 and up adds
     * ANSWER_PHONE_CALLS, and older devices get the seven base ones. Each branch uses its own
     * DefaultDialerPermissionsListener index: 0, 1 or 2.
     */
    public final void requestAllPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            Dexter.withContext(SFPermissionDefaultDialer.this)
                    .withPermissions(
                            "android.permission.READ_CONTACTS",
                            "android.permission.WRITE_CONTACTS",
                            "android.permission.SEND_SMS",
                            "android.permission.READ_CALL_LOG",
                            "android.permission.CALL_PHONE",
                            "android.permission.READ_PHONE_STATE",
                            "android.permission.WRITE_CALL_LOG",
                            "android.permission.ANSWER_PHONE_CALLS",
                            "android.permission.POST_NOTIFICATIONS"
                    )
                    .withListener(new DefaultDialerPermissionsListener(this, 0))
                    .check();
        } else if (Build.VERSION.SDK_INT >= 26) {
            Dexter.withContext(SFPermissionDefaultDialer.this)
                    .withPermissions(
                            "android.permission.READ_CONTACTS",
                            "android.permission.WRITE_CONTACTS",
                            "android.permission.SEND_SMS",
                            "android.permission.READ_CALL_LOG",
                            "android.permission.CALL_PHONE",
                            "android.permission.READ_PHONE_STATE",
                            "android.permission.WRITE_CALL_LOG",
                            "android.permission.ANSWER_PHONE_CALLS"
                    )
                    .withListener(new DefaultDialerPermissionsListener(this, 1))
                    .check();
        } else {
            Dexter.withContext(SFPermissionDefaultDialer.this)
                    .withPermissions(
                            "android.permission.READ_CONTACTS",
                            "android.permission.WRITE_CONTACTS",
                            "android.permission.SEND_SMS",
                            "android.permission.READ_CALL_LOG",
                            "android.permission.CALL_PHONE",
                            "android.permission.READ_PHONE_STATE",
                            "android.permission.WRITE_CALL_LOG"
                    )
                    .withListener(new DefaultDialerPermissionsListener(this, 2))
                    .check();
        }
    }


    /**
     * Only request code 200 triggers a new request for the whole set; other codes are left to the
     * super call.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {
            requestAllPermissions();
        }
    }

    /**
     * On MIUI only, exits as a skip when the MIUI grant, PermissionChecks.isGranted and the
     * default-dialer check all pass; other devices stay here.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (ViewFinder.isMiui()) {
            DefaultDialerChecker defaultDialerChecker = new DefaultDialerChecker(SFPermissionDefaultDialer.this);
            if (ViewFinder.isMiuiPermissionGranted(SFPermissionDefaultDialer.this)) {
                if (PermissionChecks.isGranted(SFPermissionDefaultDialer.this)) {
                    if (defaultDialerChecker.check(dialer.util.DialerHelper.isDefaultDialer(this))) {
                        finishWithAction(skipDefaultAction);
                    }
                }
            }
        }
    }
}
