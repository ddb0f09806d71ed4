package com.zentarel.contactsdialer.dialpad.sf_activity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The privacy policy, opened from the settings and the default-dialer screen (no extras). */
@RunWith(RobolectricTestRunner.class)
public class SFPrivacyPolicyActivityTest {

    @Test
    public void backClosesThePolicy() {
        SFPrivacyPolicyActivity activity = Robolectric.setupActivity(SFPrivacyPolicyActivity.class);
        activity.binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
