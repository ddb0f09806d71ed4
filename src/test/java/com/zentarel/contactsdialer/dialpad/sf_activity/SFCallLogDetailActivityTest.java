package com.zentarel.contactsdialer.dialpad.sf_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.role.RoleManager;
import android.content.Intent;
import android.database.Cursor;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowRoleManager;

import java.util.concurrent.TimeUnit;

import app.db.CallLogEntry;
import app.db.DatabaseHolder;
import app.ids.ViewIds;

/** The detail screen of a recents row: header, history from Room, favourite star, deleting calls. */
@RunWith(RobolectricTestRunner.class)
public class SFCallLogDetailActivityTest {
    private ContactsTestProvider contacts;

    @Before
    public void setUp() throws Exception {
        ShadowRoleManager roles = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class));
        roles.addAvailableRole(RoleManager.ROLE_DIALER);
        roles.addHeldRole(RoleManager.ROLE_DIALER);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG);
        contacts = ContactsTestProvider.register();
        contacts.addContact(7, "Ann Lee", "5550100", false);
        DatabaseHolder.instance = null;
        // Two calls of the same day in the app's call-log table (Room refuses the main thread).
        Thread insert = new Thread(() -> {
            DatabaseHolder db = DatabaseHolder.getInstance(RuntimeEnvironment.getApplication());
            db.database.callLogDao().insertIfAbsent(call(1, "2", "1700000000000"));
            db.database.callLogDao().insertIfAbsent(call(2, "1", "1700000060000"));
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

    /** Lets Room's background queries deliver and the main looper run what they post. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(200);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    /** Opened as a recents row opens it (DetailClickListener). */
    private static SFCallLogDetailActivity openFromRecents() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SFCallLogDetailActivity.class)
                .putExtra("model", new Gson().toJson(call(2, "1", "1700000060000"))).putExtra("fromContact", false);
        SFCallLogDetailActivity detail = Robolectric.buildActivity(SFCallLogDetailActivity.class, intent).setup().get();
        settle();
        return detail;
    }

    @Test
    public void showsContactAndHistoryAndStarsTheContact() throws Exception {
        SFCallLogDetailActivity detail = openFromRecents();
        assertEquals("Ann Lee", detail.binding.labelD.getText().toString());
        assertEquals("5550100", detail.binding.labelE.getText().toString());
        // The card that opens WhatsApp says so.
        assertTrue(SFActivityContactListTest.shows(detail.binding.cardD, "WhatsApp"));
        // One day header and the two calls.
        assertEquals(3, detail.binding.listView.getAdapter().getItemCount());

        detail.binding.cardI.performClick();
        assertEquals(1, (int) contacts.contacts.get(7L).getAsInteger("starred"));
        assertEquals("Remove from favourites", detail.binding.labelB.getText().toString());
    }

    @Test
    public void deletingASelectedCallListsTheOtherOnce() throws Exception {
        SFCallLogDetailActivity detail = openFromRecents();
        detail.binding.listView.getChildAt(1).performLongClick();
        assertEquals("1 selected", detail.binding.labelF.getText().toString());

        detail.binding.cardB.performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.tvOK).performClick();
        settle();
        Cursor rows = DatabaseHolder.getInstance(detail).database.getOpenHelper().getReadableDatabase().query("SELECT count(*) FROM SFCallLogDbModel");
        rows.moveToFirst();
        assertEquals(1, rows.getInt(0));
        rows.close();
        // The day header and the remaining call, not repeated by an earlier observation.
        assertEquals(2, detail.binding.listView.getAdapter().getItemCount());
    }
}
