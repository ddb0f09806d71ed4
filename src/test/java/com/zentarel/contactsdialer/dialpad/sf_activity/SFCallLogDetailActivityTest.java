package com.zentarel.contactsdialer.dialpad.sf_activity;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.role.RoleManager;
import android.content.Intent;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowRoleManager;

import java.util.concurrent.TimeUnit;

import app.db.CallLogEntry;
import app.db.DatabaseHolder;

@RunWith(RobolectricTestRunner.class)
public class SFCallLogDetailActivityTest {
    private ContactsTestProvider contacts;

    @Before
    public void setUp() throws Exception {
        ShadowRoleManager roles = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class));
        roles.addAvailableRole(RoleManager.ROLE_DIALER);
        roles.addHeldRole(RoleManager.ROLE_DIALER);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.CALL_PHONE);
        contacts = ContactsTestProvider.register();
        contacts.addContact(7, "Ann Lee", "5550100", false);
        DatabaseHolder.instance = null;
        Thread insert = new Thread(() -> {
            DatabaseHolder db = DatabaseHolder.getInstance(RuntimeEnvironment.getApplication());
            db.database.callLogDao().insertIfAbsent(call(1, "2", "1700000000000"));
            db.database.callLogDao().insertIfAbsent(call(2, "1", "1700000100000"));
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

    private static void step(String name, Runnable r) {
        try {
            r.run();
            for (int i = 0; i < 5; i++) { try { Thread.sleep(200); } catch (Exception e) {} ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); }
            System.out.println("STEP " + name + " ok");
        } catch (Throwable t) {
            System.out.println("STEP " + name + " FAILED");
            t.printStackTrace(System.out);
        }
    }

    private static void confirm() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.findViewById(app.ids.ViewIds.tvOK).performClick();
    }

    @Test
    public void probe2() throws Exception {
        BlockedNumbersProvider blocked = BlockedNumbersProvider.register();
        contacts.contacts.get(7L).put("starred", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SFCallLogDetailActivity.class)
                .putExtra("model", new Gson().toJson(call(2, "1", "1700000100000"))).putExtra("fromContact", false);
        SFCallLogDetailActivity detail = Robolectric.buildActivity(SFCallLogDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        System.out.println("fav=" + detail.isFavorite + " label=" + detail.binding.labelB.getText() + " block=" + detail.binding.labelA.getText());
        step("unstar", () -> { detail.binding.cardI.performClick(); confirm(); });
        System.out.println("starred=" + contacts.contacts.get(7L) + " label=" + detail.binding.labelB.getText());
        step("block", () -> { detail.binding.cardF.performClick(); confirm(); });
        System.out.println("blocked=" + blocked.numbers + " label=" + detail.binding.labelA.getText());
        step("unblock", () -> { detail.binding.cardF.performClick(); confirm(); });
        System.out.println("blocked=" + blocked.numbers + " label=" + detail.binding.labelA.getText());
        step("qr", () -> { detail.binding.cardJ.performClick(); detail.viewHelper.getContentView().findViewById(app.ids.ViewIds.txtQrCode).performClick(); });
        Intent qr = Shadows.shadowOf(detail).getNextStartedActivity();
        System.out.println("qr=" + qr + " " + (qr == null ? "" : qr.getExtras()));
        step("popupblock", () -> { detail.binding.cardJ.performClick(); detail.viewHelper.getContentView().findViewById(app.ids.ViewIds.txtBlock).performClick(); });
        System.out.println("blocked=" + blocked.numbers + " label=" + detail.binding.labelA.getText());
        System.out.println("children=" + detail.binding.listView.getChildCount());
        step("long", () -> { detail.binding.listView.getChildAt(1).performLongClick(); });
        System.out.println("selected=" + detail.selectedItems.size() + " label=" + detail.binding.labelF.getText() + " cardB=" + detail.binding.cardB.getVisibility());
        //step("select", () -> { detail.binding.rowB.performClick(); });
        System.out.println("selected=" + detail.selectedItems.size() + " label=" + detail.binding.labelF.getText());
        step("del", () -> { detail.binding.cardB.performClick(); confirm(); });
        try { Thread.sleep(1500); } catch (Exception e) {}
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        System.out.println("after del items=" + detail.binding.listView.getAdapter().getItemCount() + " hist=" + detail.historyItems.size());
        System.out.println("selected=" + detail.selectedItems.size() + " items=" + detail.binding.listView.getAdapter().getItemCount());
        step("clear", () -> { detail.binding.cardG.performClick(); confirm(); });
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        System.out.println("finishing=" + detail.isFinishing());
        android.database.Cursor c = DatabaseHolder.getInstance(RuntimeEnvironment.getApplication()).database.getOpenHelper().getReadableDatabase().query("select count(*) from SFCallLogDbModel");
        c.moveToFirst();
        System.out.println("rows=" + c.getInt(0));
    }

    @Test
    public void probe() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SFCallLogDetailActivity.class)
                .putExtra("model", new Gson().toJson(call(2, "1", "1700000100000"))).putExtra("fromContact", false);
        SFCallLogDetailActivity detail = Robolectric.buildActivity(SFCallLogDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("Ann Lee", detail.binding.labelD.getText().toString());
        assertEquals(3, detail.binding.listView.getAdapter().getItemCount());
        android.view.View[] views = {detail.binding.cardI, detail.binding.cardF, detail.binding.cardJ, detail.binding.cardH, detail.binding.cardG, detail.binding.cardK, detail.binding.cardL, detail.binding.rowB, detail.binding.cardA, detail.binding.cardM, detail.binding.cardE, detail.binding.cardD, detail.binding.cardC};
        for (int i = 0; i < views.length; i++) {
            try {
                views[i].performClick();
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
                System.out.println("CLICK " + i + " ok; started=" + Shadows.shadowOf(detail).getNextStartedActivity() + " dialog=" + org.robolectric.shadows.ShadowDialog.getLatestDialog());
            } catch (Throwable t) {
                System.out.println("CLICK " + i + " FAILED");
                t.printStackTrace(System.out);
            }
        }
        System.out.println("starred=" + contacts.contacts.get(7L));
    }
}
