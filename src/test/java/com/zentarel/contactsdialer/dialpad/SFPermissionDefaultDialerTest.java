package com.zentarel.contactsdialer.dialpad;

import static com.zentarel.contactsdialer.dialpad.SFPermissionActivityTest.setOverlayGranted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Intent;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFPrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowRoleManager;

/** The default-dialer screen: take the dialer role, or skip it after the runtime permissions. */
@RunWith(RobolectricTestRunner.class)
public class SFPermissionDefaultDialerTest {

    private static String lastAnalyticsEvent() {
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAnalytics");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void allowTakesDialerRoleAndOpensMainScreen() {
        ShadowRoleManager roles = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class));
        roles.addAvailableRole(RoleManager.ROLE_DIALER);
        SFPermissionDefaultDialer screen = Robolectric.buildActivity(SFPermissionDefaultDialer.class).setup().get();

        screen.findViewById(R.id.tvAllow).performClick();
        ShadowActivity.IntentForResult request = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(320, request.requestCode);
        roles.addHeldRole(RoleManager.ROLE_DIALER);
        Shadows.shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, null);

        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(SFMainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("isOpenScreen", true));
        assertTrue(screen.isFinishing());
        assertEquals("DefaultActionByUser item_name=setDefault", lastAnalyticsEvent());
    }

    @Test
    public void skipAsksRuntimePermissionsThenOpensMainScreen() {
        setOverlayGranted(true);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.SEND_SMS, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_CALL_LOG,
                Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.POST_NOTIFICATIONS);
        SFPermissionDefaultDialer screen = Robolectric.buildActivity(SFPermissionDefaultDialer.class).setup().get();

        screen.findViewById(R.id.linSkipBottom).performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(SFMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals("DefaultActionByUser item_name=skipDefault", lastAnalyticsEvent());
    }

    @Test
    public void privacyLinkOpensPrivacyPolicy() {
        SFPermissionDefaultDialer screen = Robolectric.buildActivity(SFPermissionDefaultDialer.class).setup().get();
        screen.findViewById(R.id.txt_pravicy).performClick();
        assertEquals(SFPrivacyPolicyActivity.class.getName(),
                Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
