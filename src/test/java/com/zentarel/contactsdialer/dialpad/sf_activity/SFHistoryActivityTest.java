package com.zentarel.contactsdialer.dialpad.sf_activity;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.db.CallLogEntry;
import app.db.DatabaseHolder;

@RunWith(RobolectricTestRunner.class)
public class SFHistoryActivityTest {

    @Before
    public void setUp() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG);
        DatabaseHolder.instance = null;
        Thread insert = new Thread(() -> {
            DatabaseHolder db = DatabaseHolder.getInstance(RuntimeEnvironment.getApplication());
            db.database.callLogDao().insertIfAbsent(call(1, "2", "1700000000000"));
            db.database.callLogDao().insertIfAbsent(call(2, "1", "1700000100000"));
            db.database.callLogDao().insertIfAbsent(call(3, "3", "1600000100000"));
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

    private static void settle() {
        for (int i = 0; i < 5; i++) {
            try { Thread.sleep(200); } catch (InterruptedException e) { }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    private static void step(String name, Runnable r) {
        try {
            r.run();
            settle();
            System.out.println("STEP " + name + " ok");
        } catch (Throwable t) {
            System.out.println("STEP " + name + " FAILED");
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void probe() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SFHistoryActivity.class).putExtra("phoneNumber", "5550100").putExtra("displayName", "Ann Lee");
        SFHistoryActivity history = Robolectric.buildActivity(SFHistoryActivity.class, intent).setup().get();
        settle();
        System.out.println("\nitems=" + history.binding.historyList.getAdapter().getItemCount() + " children=" + history.binding.historyList.getChildCount() + " progress=" + history.binding.progressBar.getVisibility() + " empty=" + history.binding.emptyLayout.getVisibility() + " title=" + history.binding.tvTitle.getText() + " action=" + history.binding.actionText.getText());
        step("select mode", () -> history.binding.actionText.performClick());
        System.out.println("loading=" + history.loading + " action=" + history.binding.actionText.getText() + " items=" + history.binding.historyList.getAdapter().getItemCount());
        step("tap row", () -> history.binding.historyList.getChildAt(1).performClick());
        System.out.println("pending=" + history.pendingLogs.size() + " label=" + history.binding.selectedLabel.getText() + " title=" + history.binding.tvTitle.getText());
        step("delete", () -> { history.binding.actionText.performClick(); org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(app.ids.ViewIds.tvOK).performClick(); });
        System.out.println("items=" + history.binding.historyList.getAdapter().getItemCount() + " loading=" + history.loading + " title=" + history.binding.tvTitle.getText());
        android.database.Cursor c = DatabaseHolder.getInstance(RuntimeEnvironment.getApplication()).database.getOpenHelper().getReadableDatabase().query("select count(*) from SFCallLogDbModel");
        c.moveToFirst();
        System.out.println("rows=" + c.getInt(0));
        step("back", () -> history.binding.ivBack.performClick());
        System.out.println("fin=" + history.isFinishing());
        step("back2", () -> history.binding.ivBack.performClick());
        System.out.println("fin=" + history.isFinishing());
    }
}
