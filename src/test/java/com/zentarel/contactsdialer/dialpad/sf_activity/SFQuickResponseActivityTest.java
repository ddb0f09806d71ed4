package com.zentarel.contactsdialer.dialpad.sf_activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ids.ViewIds;

/** Quick-decline replies, opened from the settings (no extras). */
@RunWith(RobolectricTestRunner.class)
public class SFQuickResponseActivityTest {

    private static String[] stored() {
        String saved = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("responseKey", "");
        return TextUtils.split(saved, "\u201a\u2017\u201a");
    }

    /** Types the text in the open sheet and taps its add/save button. */
    private static void submitSheet(String text) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(ViewIds.edtMessage)).setText(text);
        sheet.findViewById(ViewIds.txtAdd).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View row(SFQuickResponseActivity activity, int position) {
        return activity.binding.rcvResponse.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void addEditAndDeleteAReply() {
        SFQuickResponseActivity activity = Robolectric.setupActivity(SFQuickResponseActivity.class);
        String[] defaults = stored();
        assertEquals(4, defaults.length);

        activity.binding.ivAddNew.performClick();
        submitSheet("In a meeting");
        assertEquals("In a meeting", stored()[4]);
        assertEquals(5, activity.binding.rcvResponse.getAdapter().getItemCount());

        row(activity, 4).performClick();
        submitSheet("Driving");
        assertEquals("Driving", stored()[4]);

        row(activity, 4).findViewById(ViewIds.imgDelete).performClick();
        assertArrayEquals(defaults, stored());
        assertEquals(4, activity.binding.rcvResponse.getAdapter().getItemCount());
    }
}
