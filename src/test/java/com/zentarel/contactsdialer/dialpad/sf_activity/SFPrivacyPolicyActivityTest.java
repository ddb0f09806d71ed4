package com.zentarel.contactsdialer.dialpad.sf_activity;

import static org.junit.Assert.assertTrue;

import com.zentarel.contactsdialer.dialpad.R;
import com.zentarel.contactsdialer.dialpad.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The privacy policy, opened from the settings and the default-dialer screen (no extras). */
@RunWith(RobolectricTestRunner.class)
public class SFPrivacyPolicyActivityTest {

    @Test
    public void showsThePolicyAndBackClosesIt() {
        SFPrivacyPolicyActivity activity = Robolectric.setupActivity(SFPrivacyPolicyActivity.class);
        assertTrue(StartApp.visibleTexts(activity).contains(activity.getString(R.string.privacy_policy_text)));
        activity.binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
