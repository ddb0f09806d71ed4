package com.zentarel.contactsdialer.dialpad.sf_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The about screen, opened from the settings (no extras). */
@RunWith(RobolectricTestRunner.class)
public class SFAboutUsActivityTest {

    @Test
    public void showsTheInstalledVersion() {
        SFAboutUsActivity activity = Robolectric.setupActivity(SFAboutUsActivity.class);
        assertEquals("Version : 1.0", activity.binding.tvVersion.getText().toString());
        activity.binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
