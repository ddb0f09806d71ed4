package com.zentarel.contactsdialer.dialpad.sf_callendservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CallLog;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.sf_activity.CallLogTestProvider;
import com.zentarel.contactsdialer.dialpad.sf_activity.ContactsTestProvider;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.SFAddContactActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import app.db.DatabaseHolder;
import app.ids.ViewIds;
import app.obbetix.ReminderReceiver;

/** The after-call screen CallStateManager opens (no extras) when a call ends. */
@RunWith(RobolectricTestRunner.class)
public class SFMainCallActivityTest {
    private SFMainCallActivity activity;

    @Before
    public void setUp() {
        ContactsTestProvider.register();
        CallLogTestProvider.register().addCall(1, "5557777", null, CallLog.Calls.INCOMING_TYPE, System.currentTimeMillis(), 30);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SFMainCallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity = Robolectric.buildActivity(SFMainCallActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the tab's icon and returns the page's view. */
    private android.view.View openTab(android.view.View tabIcon, int page) {
        tabIcon.performClick();
        ShadowLooper.idleMainLooper();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + page);
        assertNotNull(fragment);
        return fragment.requireView();
    }

    private Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void quickReplyTextsTheCaller() {
        openTab(activity.binding.firstTabIcon, 0).findViewById(ViewIds.cv_send).performClick();
        Intent sms = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:5557777", sms.getDataString());
    }

    @Test
    public void scheduleStoresReminderAndSetsAlarm() throws Exception {
        android.view.View page = openTab(activity.binding.secondTabIcon, 1);
        page.findViewById(ViewIds.createReminder).performClick();
        ((EditText) page.findViewById(ViewIds.reminderTitle)).setText("Call Bob back");
        page.findViewById(ViewIds.saveReminder).performClick();

        try (Cursor row = DatabaseHolder.getInstance(activity).database.query("SELECT message, number, label FROM Reminder", null)) {
            assertTrue(row.moveToFirst());
            assertEquals("Call Bob back", row.getString(0));
            assertEquals("5557777", row.getString(1));
            assertEquals("Call back", row.getString(2));
        }
        ShadowAlarmManager.ScheduledAlarm alarm = Shadows.shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertNotNull(alarm);
        Intent fired = Shadows.shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ReminderReceiver.class.getName(), fired.getComponent().getClassName());
        // The reminder shows as one row of the list, not the whole list.
        RecyclerView list = page.findViewById(ViewIds.reminderListView);
        ShadowLooper.idleMainLooper();
        assertTrue(list.getChildAt(0).getHeight() < list.getHeight() / 2);

        // The alarm goes off: the reminder shows as a notification.
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        Notification shown = Shadows.shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Call Bob back", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void callLaterSendsPresetMessage() {
        android.view.View page = openTab(activity.binding.thirdTabIcon, 2);
        String text = ((android.widget.TextView) page.findViewById(ViewIds.notTalkText)).getText().toString();
        assertFalse(text.isEmpty());
        page.findViewById(ViewIds.sendNotTalkText).performClick();
        Intent sms = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(text, sms.getStringExtra("sms_body"));
    }

    @Test
    public void unknownCallerCanBeSavedAsContact() {
        openTab(activity.binding.fourthTabIcon, 3).findViewById(ViewIds.editContact).performClick();
        Intent add = nextStarted();
        assertEquals(SFAddContactActivity.class.getName(), add.getComponent().getClassName());
        assertTrue(add.getStringExtra("selectedContact").contains("5557777"));
    }
}
