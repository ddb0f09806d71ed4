package com.zentarel.contactsdialer.dialpad.sf_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import prefs.AppPreferences;

/** The settings screen as the main screen's menu opens it (no extras). */
@RunWith(RobolectricTestRunner.class)
public class SFSettingsActivityTest {

    private static boolean pref(String key, boolean unset) {
        return AppPreferences.getInstance().preferences.getBoolean(key, unset);
    }

    @Test
    public void eachRowFlipsAndStoresItsSwitch() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        SFSettingsActivity activity = Robolectric.setupActivity(SFSettingsActivity.class);

        activity.binding.callerNameLayout.performClick();
        activity.binding.flashLayout.performClick();
        activity.binding.linShowAfterCall.performClick();
        activity.binding.linDialpadSound.performClick();
        activity.binding.enableCallDialogLayout.performClick();
        activity.binding.callInvertLayout.performClick();

        assertTrue(pref("caller_name_should_speak", false));
        assertTrue(pref("led_flash", false));
        assertFalse(pref("after_caller_id", true));
        assertFalse(pref("isDialPadSoundEnable", true));
        assertFalse(pref("_call_dialog", true));
        assertTrue(pref("INVERT_CALL_PICK_UP", false));
        assertEquals(180f, activity.binding.viewRedGreen.getRotationY(), 0f);
    }

    @Test
    public void nightModeSwitchRestartsMainScreenOnBack() {
        SFSettingsActivity activity = Robolectric.setupActivity(SFSettingsActivity.class);
        activity.binding.swTheme.setChecked(true);
        assertTrue(pref("NIGHT_MODE", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        activity.binding.ivBack.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SFMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isOpenScreen", false));
        assertTrue(activity.isFinishing());
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Test
    public void rowsOpenTheirScreens() {
        SFSettingsActivity activity = Robolectric.setupActivity(SFSettingsActivity.class);
        Intent language = opened(activity, activity.binding.btnLanguage);
        assertEquals(SFLanguageActivity.class.getName(), language.getComponent().getClassName());
        assertTrue(language.getBooleanExtra("isShowBack", false));
        assertEquals(SFActivityBlockNumberList.class.getName(), opened(activity, activity.binding.callBlockLayout).getComponent().getClassName());
        assertEquals(SFAboutUsActivity.class.getName(), opened(activity, activity.binding.layAboutuse).getComponent().getClassName());
        assertEquals(SFPrivacyPolicyActivity.class.getName(), opened(activity, activity.binding.layPrivacy).getComponent().getClassName());
        assertEquals(SFQuickResponseActivity.class.getName(), opened(activity, activity.binding.tvQuickDecline).getComponent().getClassName());
        assertEquals(Intent.ACTION_CHOOSER, opened(activity, activity.binding.layShare).getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                opened(activity, activity.binding.layRateus).getDataString());
        activity.binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }

    private static Intent opened(SFSettingsActivity activity, View row) {
        row.performClick();
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }
}
