package com.zentarel.contactsdialer.dialpad.sf_activity;

import static com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityContactListTest.idleUntil;
import static com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityContactListTest.shows;
import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowRoleManager;

import java.util.List;

import app.db.CallLogDao;
import app.db.CallLogEntry;
import app.db.DatabaseHolder;
import app.ids.ViewIds;

/** Blocking numbers picked from the recent calls, opened from the block list's "recent" button. */
@RunWith(RobolectricTestRunner.class)
public class SFActivityRecentListTest {

    private BlockedNumbersProvider blocked;

    /** The database is held in a static field: no test sees another's rows (files are per test). */
    @After
    public void closeDatabase() {
        DatabaseHolder.instance = null;
    }

    @Before
    public void setUp() throws InterruptedException {
        DatabaseHolder.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        ShadowRoleManager roles = Shadows.shadowOf(app.getSystemService(RoleManager.class));
        roles.addAvailableRole(RoleManager.ROLE_DIALER);
        roles.addHeldRole(RoleManager.ROLE_DIALER);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        blocked = BlockedNumbersProvider.register();
        CallLogDao calls = DatabaseHolder.getInstance(app).database.callLogDao();
        Thread insert = new Thread(() -> {
            calls.insertIfAbsent(call("5550001", "Anna", 1_700_000_000_000L));
            calls.insertIfAbsent(call("5550002", "Bob", 1_700_000_100_000L));
        });
        insert.start();
        insert.join();
    }

    private static CallLogEntry call(String number, String name, long date) {
        CallLogEntry entry = new CallLogEntry();
        entry.callId = String.valueOf(date);
        entry.number = number;
        entry.name = name;
        entry.callType = "1";
        entry.date = String.valueOf(date);
        entry.duration = "10";
        return entry;
    }

    @Test
    public void blocksTheSelectedNumber() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SFActivityRecentList.class).putExtra("flagType", "callBlock");
        SFActivityRecentList activity = Robolectric.buildActivity(SFActivityRecentList.class, intent).setup().get();
        RecyclerView list = activity.binding.rvCallLogs;
        idleUntil(() -> list.getChildCount() > 2);

        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), "Anna")) {
                row = list.getChildAt(i);
            }
        }
        row.performClick();
        assertEquals(View.VISIBLE, activity.binding.ivAddBlock.getVisibility());
        activity.binding.ivAddBlock.performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.tvOK).performClick();

        idleUntil(activity::isFinishing);
        assertEquals(List.of("5550001"), List.copyOf(blocked.numbers.values()));
    }
}
