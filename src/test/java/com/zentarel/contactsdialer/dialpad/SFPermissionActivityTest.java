package com.zentarel.contactsdialer.dialpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.DexterActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFLanguageActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFTranslucentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The first screen on a fresh device: phone permissions, then the overlay grant. */
@RunWith(RobolectricTestRunner.class)
public class SFPermissionActivityTest {

    static final String[] PHONE = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.POST_NOTIFICATIONS};

    /** The activities started so far, waiting up to 2 s for count of them (guides start from a Timer thread). */
    static List<Intent> awaitStarted(Activity activity, int count) throws InterruptedException {
        List<Intent> started = new ArrayList<>();
        for (int i = 0; i < 40 && started.size() < count; i++) {
            Thread.sleep(i == 0 ? 0 : 50);
            ShadowLooper.idleMainLooper();
            for (Intent next; (next = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
                started.add(next);
            }
        }
        return started;
    }

    /** The started intent with this action or target class. */
    static Intent find(List<Intent> started, String actionOrClass) {
        for (Intent intent : started) {
            if (actionOrClass.equals(intent.getAction())
                    || intent.getComponent() != null && actionOrClass.equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(actionOrClass + " not started: " + started);
    }

    /** Sets the overlay grant as system settings hold it: the setting and its app op together. */
    static void setOverlayGranted(boolean granted) {
        ShadowSettings.setCanDrawOverlays(granted);
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                Process.myUid(), app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_DEFAULT);
    }

    @Test
    public void grantThenOverlayGoesToLanguageScreen() throws Exception {
        setOverlayGranted(false);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE);
        SFPermissionActivity screen = Robolectric.buildActivity(SFPermissionActivity.class).setup().get();

        screen.findViewById(R.id.btnGrant).performClick();
        List<Intent> started = awaitStarted(screen, 2);
        Intent overlay = find(started, Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        assertEquals("package:" + screen.getPackageName(), overlay.getDataString());
        Intent guide = find(started, SFTranslucentActivity.class.getName());
        assertEquals(screen.getString(R.string.autostart_guide), guide.getStringExtra("autostart"));
        SFTranslucentActivity shown = Robolectric.buildActivity(SFTranslucentActivity.class, guide).setup().get();
        View topLayout = shown.findViewById(R.id.topLayout);
        // The guide text lies on the layout that takes the tap.
        assertEquals(topLayout, shown.findViewById(R.id.text_trans).getParent());
        topLayout.performClick();
        assertTrue(shown.isFinishing());

        // The user turns the overlay on in system settings; the op watcher moves on.
        assertFalse(screen.isFinishing());
        setOverlayGranted(true);
        Intent next = find(awaitStarted(screen, 1), SFLanguageActivity.class.getName());
        assertFalse(next.getBooleanExtra("isShowBack", true));
        assertTrue(screen.isFinishing());
        assertTrue(screen.getSharedPreferences("USER PREFS", 0).getBoolean("AppOnOff", false));
    }

    @Test
    public void withoutOverlaySettingsTheStartGoesOnToLanguageScreen() throws Exception {
        setOverlayGranted(false);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SFPermissionActivity screen = Robolectric.buildActivity(SFPermissionActivity.class).setup().get();

        screen.findViewById(R.id.btnGrant).performClick();
        find(awaitStarted(screen, 1), SFLanguageActivity.class.getName());
        assertEquals("Overlay settings not found on this device", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void permanentDenialOffersAppSettings() throws Exception {
        SFPermissionActivity screen = Robolectric.buildActivity(SFPermissionActivity.class).setup().get();
        screen.findViewById(R.id.btnGrant).performClick();

        // Dexter asks through its own transparent activity; the user denies with "don't ask again".
        Intent dexterIntent = find(awaitStarted(screen, 1), DexterActivity.class.getName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, dexterIntent).setup().get();
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        dexter.onRequestPermissionsResult(42, PHONE, denied);
        ShadowLooper.idleMainLooper();
        Shadows.shadowOf(screen).clearNextStartedActivities(); // the system permission request

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertFalse(screen.isFinishing());
    }
}
