package com.zentarel.contactsdialer.dialpad;

import static com.zentarel.contactsdialer.dialpad.SFPermissionActivityTest.PHONE;
import static com.zentarel.contactsdialer.dialpad.SFPermissionActivityTest.awaitStarted;
import static com.zentarel.contactsdialer.dialpad.SFPermissionActivityTest.find;
import static com.zentarel.contactsdialer.dialpad.SFPermissionActivityTest.setOverlayGranted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import java.util.List;

/** The after-call permission screen, reached from the first screen's after-call link. */
@RunWith(RobolectricTestRunner.class)
public class SFAfterCallPermissionActivityTest {

    @Test
    public void onMiuiGrantInPermissionEditorThenReturnGoesToDefaultDialerScreen() throws Exception {
        ShadowBuild.setManufacturer("Xiaomi");
        setOverlayGranted(false);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE);
        SFApplication.instance.putBooleanPref("isLanguageSelected", true);
        SFPermissionActivity first = Robolectric.buildActivity(SFPermissionActivity.class).setup().get();
        first.findViewById(R.id.afterCallLink).performClick();
        Intent open = Shadows.shadowOf(first).getNextStartedActivity();
        ActivityController<SFAfterCallPermissionActivity> controller =
                Robolectric.buildActivity(SFAfterCallPermissionActivity.class, open).setup();
        SFAfterCallPermissionActivity screen = controller.get();

        screen.findViewById(R.id.btnGrant).performClick();
        List<Intent> started = awaitStarted(screen, 2);
        Intent editor = find(started, "miui.intent.action.APP_PERM_EDITOR");
        assertEquals(screen.getPackageName(), editor.getStringExtra("extra_pkgname"));
        find(started, SFXiomiGuideActivity.class.getName());

        // The user allows the overlay in the editor and comes back.
        setOverlayGranted(true);
        Shadows.shadowOf(screen).receiveResult(editor, Activity.RESULT_CANCELED, null);
        controller.pause().resume();
        find(awaitStarted(screen, 1), SFPermissionDefaultDialer.class.getName());
        assertTrue(screen.isFinishing());
    }
}
