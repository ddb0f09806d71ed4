package com.zentarel.contactsdialer.dialpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.role.RoleManager;
import android.content.Intent;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFLanguageActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowRoleManager;
import org.robolectric.shadows.ShadowSettings;

import java.util.concurrent.TimeUnit;

/** The launcher's routing (SFSplashActivity.navigateNext), one test a route. */
@RunWith(RobolectricTestRunner.class)
public class SFSplashActivityTest {

    /** Opens the splash as the launcher does and returns the screen it sends the user to. */
    private static Intent nextScreen() {
        SFSplashActivity splash = Robolectric.buildActivity(SFSplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        return Shadows.shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutOverlayPermissionGoesToPermissionScreen() {
        ShadowSettings.setCanDrawOverlays(false);
        assertEquals(SFPermissionActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void withoutChosenLanguageGoesToLanguageScreenWithoutBack() {
        ShadowSettings.setCanDrawOverlays(true);
        Intent next = nextScreen();
        assertEquals(SFLanguageActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("isShowBack", true));
    }

    @Test
    public void withoutDialerRoleGoesToDefaultDialerScreen() {
        ShadowSettings.setCanDrawOverlays(true);
        SFApplication.instance.putBooleanPref("isLanguageSelected", true);
        assertEquals(SFPermissionDefaultDialer.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void asDefaultDialerGoesToMainScreen() {
        ShadowSettings.setCanDrawOverlays(true);
        SFApplication.instance.putBooleanPref("isLanguageSelected", true);
        RoleManager roles = RuntimeEnvironment.getApplication().getSystemService(RoleManager.class);
        ShadowRoleManager shadowRoles = Shadows.shadowOf(roles);
        shadowRoles.addAvailableRole(RoleManager.ROLE_DIALER);
        shadowRoles.addHeldRole(RoleManager.ROLE_DIALER);
        assertEquals(SFMainActivity.class.getName(), nextScreen().getComponent().getClassName());
    }
}
