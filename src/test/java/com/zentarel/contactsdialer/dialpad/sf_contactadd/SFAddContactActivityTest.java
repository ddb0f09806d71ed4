package com.zentarel.contactsdialer.dialpad.sf_contactadd;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.gson.Gson;
import com.zentarel.contactsdialer.dialpad.sf_activity.ContactsTestProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.db.DatabaseHolder;
import util.ContactConverter;

@RunWith(RobolectricTestRunner.class)
public class SFAddContactActivityTest {
    private ContactsTestProvider contacts;

    @Before
    public void setUp() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        contacts = ContactsTestProvider.register();
        DatabaseHolder.instance = null;
    }

    private static void settle() {
        for (int i = 0; i < 5; i++) {
            try { Thread.sleep(200); } catch (InterruptedException e) { }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    @Test
    public void probeEdit() {
        android.app.role.RoleManager rm = RuntimeEnvironment.getApplication().getSystemService(android.app.role.RoleManager.class);
        Shadows.shadowOf(rm).addAvailableRole(android.app.role.RoleManager.ROLE_DIALER);
        Shadows.shadowOf(rm).addHeldRole(android.app.role.RoleManager.ROLE_DIALER);
        contacts.addContact(7, "Ann Lee", "5550100", false);
        app.db.CallLogEntry call = new app.db.CallLogEntry();
        call.number = "5550100"; call.name = "Ann Lee"; call.callType = "1"; call.date = "1700000000000"; call.duration = "5";
        com.zentarel.contactsdialer.dialpad.sf_activity.SFCallLogDetailActivity detail = Robolectric.buildActivity(com.zentarel.contactsdialer.dialpad.sf_activity.SFCallLogDetailActivity.class,
                new Intent().putExtra("model", new Gson().toJson(call))).setup().get();
        settle();
        detail.binding.cardH.performClick();
        Intent edit = Shadows.shadowOf(detail).getNextStartedActivity();
        System.out.println("edit=" + edit.getStringExtra("selectedContact"));
        SFAddContactActivity add = Robolectric.buildActivity(SFAddContactActivity.class, edit).setup().get();
        settle();
        System.out.println("first=" + ((AppCompatEditText) add.binding.fieldFifth).getText() + " last=" + ((AppCompatEditText) add.binding.fieldNinth).getText() + " phones=" + add.phoneNumbers.size());
        ((AppCompatEditText) add.binding.fieldFifth).setText("Annie");
        add.binding.cardSecond.performClick();
        settle();
        System.out.println("data=" + contacts.data + " contacts=" + contacts.contacts);
        System.out.println("result=" + Shadows.shadowOf(add).getResultCode() + " finishing=" + add.isFinishing());
        Shadows.shadowOf(detail).receiveResult(edit, Shadows.shadowOf(add).getResultCode(), Shadows.shadowOf(add).getResultIntent());
        settle();
        System.out.println("header=" + detail.binding.labelD.getText() + " id=" + detail.contactId);
    }

    @Test
    public void probeBlank() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SFAddContactActivity.class).putExtra("isUpdate", false);
        SFAddContactActivity add = Robolectric.buildActivity(SFAddContactActivity.class, intent).setup().get();
        settle();
        ((AppCompatEditText) add.binding.fieldFifth).setText("Bob");
        add.binding.textSecond.requestFocus();
        settle();
        androidx.recyclerview.widget.RecyclerView phones = (androidx.recyclerview.widget.RecyclerView) add.binding.scrollContainer;
        System.out.println("\nphones=" + add.phoneNumbers.size() + " children=" + phones.getChildCount());
        android.view.View row = phones.getChildAt(0);
        java.util.List<android.view.View> edits = new java.util.ArrayList<>();
        find(row, edits);
        System.out.println("edits=" + edits);
        ((android.widget.EditText) edits.get(0)).setText("5550123");
        add.binding.cardSeventh.performClick();
        settle();
        System.out.println("phones=" + add.phoneNumbers + " children=" + phones.getChildCount());
        add.binding.cardSecond.performClick();
        settle();
        System.out.println("data=" + contacts.data + " result=" + Shadows.shadowOf(add).getResultCode());
    }

    static void find(android.view.View v, java.util.List<android.view.View> out) {
        if (v instanceof android.widget.EditText) out.add(v);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) find(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void probe() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SFAddContactActivity.class).putExtra("isUpdate", false)
                .putExtra("selectedContact", new Gson().toJson(ContactConverter.fromNumber("5550199")));
        SFAddContactActivity add = Robolectric.buildActivity(SFAddContactActivity.class, intent).setup().get();
        settle();
        System.out.println("phones=" + ((androidx.recyclerview.widget.RecyclerView) add.binding.scrollContainer).getAdapter().getItemCount() + " acct=" + add.selectedAccountName);
        ((AppCompatEditText) add.binding.fieldFifth).setText("Bob");
        ((AppCompatEditText) add.binding.fieldNinth).setText("Ray");
        add.binding.cardSecond.performClick();
        settle();
        System.out.println("data=" + contacts.data + " raw=" + contacts.rawContacts + " contacts=" + contacts.contacts);
        System.out.println("result=" + Shadows.shadowOf(add).getResultCode() + " " + Shadows.shadowOf(add).getResultIntent() + " finishing=" + add.isFinishing());
        if (Shadows.shadowOf(add).getResultIntent() != null) System.out.println(Shadows.shadowOf(add).getResultIntent().getExtras());
    }
}
