package com.zentarel.contactsdialer.dialpad.sf_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.role.RoleManager;
import android.content.Intent;
import android.view.View;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.SFPermissionDefaultDialer;
import com.zentarel.contactsdialer.dialpad.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowRoleManager;

import java.util.Arrays;

/** The language picker: on first run from the splash (isShowBack=false) and from the settings (true). */
@RunWith(RobolectricTestRunner.class)
public class SFLanguageActivityTest {

    /** Opens the picker, taps the row at position and the done button; returns the next screen. */
    private static Intent pick(boolean showBack, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SFLanguageActivity.class).putExtra("isShowBack", showBack);
        SFLanguageActivity activity = Robolectric.buildActivity(SFLanguageActivity.class, intent).setup().get();
        assertEquals(showBack ? View.VISIBLE : View.GONE, activity.binding.ivBack.getVisibility());
        activity.binding.listLanguages.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
        activity.binding.ivDone.performClick();
        assertTrue(activity.isFinishing());
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstRunStoresLanguageAndAsksForDialerRole() {
        Intent next = pick(false, 2);
        assertEquals("es", SFApplication.instance.prefs.getString("pref_selected_language", ""));
        assertTrue(SFApplication.instance.getBooleanPref("isLanguageSelected"));
        assertEquals(SFPermissionDefaultDialer.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void firstRunAsDefaultDialerGoesToMainScreen() {
        ShadowRoleManager roles = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class));
        roles.addAvailableRole(RoleManager.ROLE_DIALER);
        roles.addHeldRole(RoleManager.ROLE_DIALER);
        assertEquals(SFMainActivity.class.getName(), pick(false, 0).getComponent().getClassName());
        assertEquals("en", SFApplication.instance.prefs.getString("pref_selected_language", ""));
    }

    @Test
    public void deutschShowsMainScreenAndSettingsInGerman() {
        Intent next = pick(true, 1);
        SFMainActivity main = Robolectric.buildActivity(SFMainActivity.class, next).setup().get();
        assertTrue(StartApp.visibleTexts(main).containsAll(Arrays.asList("Tastenfeld", "Anrufliste", "Kontakte")));
        SFSettingsActivity settings = Robolectric.setupActivity(SFSettingsActivity.class);
        assertTrue(StartApp.visibleTexts(settings).containsAll(Arrays.asList("Einstellungen", "Sprache", "Datenschutzerklärung")));
    }

    @Test
    public void fromSettingsRestartsMainScreen() {
        Intent next = pick(true, 3);
        assertEquals("fr", SFApplication.instance.prefs.getString("pref_selected_language", ""));
        assertEquals(SFMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
