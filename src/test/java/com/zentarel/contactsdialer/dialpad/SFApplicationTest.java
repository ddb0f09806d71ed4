package com.zentarel.contactsdialer.dialpad;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.role.RoleManager;
import android.content.Intent;
import android.content.SharedPreferences;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowRoleManager;

import callstate.CallStateManager;
import prefs.AppPreferences;

/** SFApplication.initializeApp, run as the main screen opens. */
@RunWith(RobolectricTestRunner.class)
public class SFApplicationTest {

    /** Robolectric keeps static singletons from earlier tests; start from them as a fresh process does. */
    @Before
    public void freshProcess() {
        SharedPreferences file = RuntimeEnvironment.getApplication().getSharedPreferences("perfutilkey", 0);
        AppPreferences.getInstance().preferences = file;
        AppPreferences.getInstance().editor = file.edit();
        CallStateManager.instance.receiver = null;
    }

    private static SharedPreferences openMainScreen() {
        ShadowRoleManager roles = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class));
        roles.addAvailableRole(RoleManager.ROLE_DIALER);
        roles.addHeldRole(RoleManager.ROLE_DIALER);
        Robolectric.buildActivity(SFMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SFMainActivity.class).putExtra("isOpenScreen", false)).setup();
        return RuntimeEnvironment.getApplication().getSharedPreferences("perfutilkey", 0);
    }

    @Test
    public void firstRunWritesDefaultsAndListensForCalls() {
        SharedPreferences prefs = openMainScreen();
        assertTrue(prefs.getBoolean("app_init", false));
        assertTrue(prefs.getBoolean("_call_dialog", false));
        assertFalse(prefs.getBoolean("led_flash", true));
        assertFalse(prefs.getBoolean("caller_name_should_speak", true));
        assertFalse(prefs.getBoolean("voice_recog", true));
        assertFalse(prefs.getBoolean("INVERT_CALL_PICK_UP", true));
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(r -> r.getIntentFilter().hasAction("android.intent.action.PHONE_STATE")));
    }

    @Test
    public void laterRunKeepsTheUsersSettings() {
        RuntimeEnvironment.getApplication().getSharedPreferences("perfutilkey", 0).edit()
                .putBoolean("app_init", true).putBoolean("led_flash", true).putBoolean("_call_dialog", false).commit();
        SharedPreferences prefs = openMainScreen();
        assertTrue(prefs.getBoolean("led_flash", false));
        assertFalse(prefs.getBoolean("_call_dialog", true));
    }
}
