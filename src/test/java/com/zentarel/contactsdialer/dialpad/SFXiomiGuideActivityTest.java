package com.zentarel.contactsdialer.dialpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The MIUI guide shown over the permission editor. */
@RunWith(RobolectricTestRunner.class)
public class SFXiomiGuideActivityTest {

    @Test
    public void showsGuideTextAndClosesOnTap() {
        String text = RuntimeEnvironment.getApplication().getString(R.string.autostart_guide);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SFXiomiGuideActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("autostart", text);
        SFXiomiGuideActivity guide = Robolectric.buildActivity(SFXiomiGuideActivity.class, intent).setup().get();

        assertEquals(text, ((TextView) guide.findViewById(R.id.text_trans)).getText().toString());
        // A tap anywhere lands on the screen's root, which the screen holds as binding.topLayout.
        guide.binding.getRoot().performClick();
        assertTrue(guide.isFinishing());
    }
}
