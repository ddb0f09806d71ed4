package com.zentarel.contactsdialer.dialpad.sf_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.db.CallLogEntry;
import app.db.DatabaseHolder;
import app.ids.ViewIds;

/** The call history of one contact, opened from the contact detail screen's history button. */
@RunWith(RobolectricTestRunner.class)
public class SFHistoryActivityTest {

    @Before
    public void setUp() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG);
        DatabaseHolder.instance = null;
        // Two calls on one day and one on an earlier day (Room refuses the main thread).
        Thread insert = new Thread(() -> {
            DatabaseHolder db = DatabaseHolder.getInstance(RuntimeEnvironment.getApplication());
            db.database.callLogDao().insertIfAbsent(call(1, "2", "1700000000000"));
            db.database.callLogDao().insertIfAbsent(call(2, "1", "1700000060000"));
            db.database.callLogDao().insertIfAbsent(call(3, "3", "1600000000000"));
        });
        insert.start();
        insert.join();
    }

    private static CallLogEntry call(int id, String type, String date) {
        CallLogEntry entry = new CallLogEntry();
        entry.id = id;
        entry.callId = String.valueOf(id);
        entry.number = "5550100";
        entry.name = "Ann Lee";
        entry.callType = type;
        entry.date = date;
        entry.duration = "65";
        return entry;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(200);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    private static SFHistoryActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SFHistoryActivity.class)
                .putExtra("phoneNumber", "5550100").putExtra("displayName", "Ann Lee");
        SFHistoryActivity history = Robolectric.buildActivity(SFHistoryActivity.class, intent).setup().get();
        settle();
        return history;
    }

    @Test
    public void listsTheCallsByDay() throws Exception {
        SFHistoryActivity history = open();
        // Two day headers and three calls, newest first.
        assertEquals(5, history.binding.historyList.getAdapter().getItemCount());
        assertEquals(8, history.binding.progressBar.getVisibility());
        assertEquals(8, history.binding.emptyLayout.getVisibility());
    }

    @Test
    public void deletingASelectedCallListsTheRestOnce() throws Exception {
        SFHistoryActivity history = open();
        history.binding.actionText.performClick();
        settle();
        history.binding.historyList.getChildAt(1).performClick();
        assertEquals("1 selected", history.binding.selectedLabel.getText().toString());

        history.binding.actionText.performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.tvOK).performClick();
        settle();
        Cursor rows = DatabaseHolder.getInstance(history).database.getOpenHelper().getReadableDatabase().query("SELECT count(*) FROM SFCallLogDbModel");
        rows.moveToFirst();
        assertEquals(2, rows.getInt(0));
        rows.close();
        assertFalse(history.loading);
        // Two days, one call each, not appended to the rows shown before.
        assertEquals(4, history.binding.historyList.getAdapter().getItemCount());
    }
}
