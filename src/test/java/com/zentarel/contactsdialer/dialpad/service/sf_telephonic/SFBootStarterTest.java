package com.zentarel.contactsdialer.dialpad.service.sf_telephonic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.zentarel.contactsdialer.dialpad.sf_callendservice.SFMainCallActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import callstate.CallStateManager;
import prefs.AppPreferences;

/** After a boot SFBootStarter follows the phone state; a call that ends opens the after-call screen. */
@RunWith(RobolectricTestRunner.class)
public class SFBootStarterTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppPreferences.getInstance().preferences = app.getSharedPreferences("perfutilkey", 0);
        AppPreferences.getInstance().editor = AppPreferences.getInstance().preferences.edit();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        CallStateManager.instance.lastState = TelephonyManager.CALL_STATE_IDLE;
        CallStateManager.instance.callWasActive = false;
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
    }

    /** The phone goes into the given state and says so with PHONE_STATE. */
    private Intent phoneState(int state) {
        Shadows.shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(state);
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void endedCallOpensAfterCallScreen() {
        assertNull(phoneState(TelephonyManager.CALL_STATE_OFFHOOK));
        Intent next = phoneState(TelephonyManager.CALL_STATE_IDLE);
        assertEquals(SFMainCallActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void afterCallerIdOffOpensNothing() {
        AppPreferences.getInstance().preferences.edit().putBoolean("after_caller_id", false).commit();
        phoneState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertNull(phoneState(TelephonyManager.CALL_STATE_IDLE));
    }
}
