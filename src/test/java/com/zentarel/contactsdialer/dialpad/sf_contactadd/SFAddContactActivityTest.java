package com.zentarel.contactsdialer.dialpad.sf_contactadd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.role.RoleManager;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Nickname;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Relation;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zentarel.contactsdialer.dialpad.StartApp;
import com.zentarel.contactsdialer.dialpad.sf_activity.ContactsTestProvider;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFCallLogDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import actions.ContactActions;
import app.db.CallLogEntry;
import app.db.DatabaseHolder;
import app.ids.ViewIds;

/** Creating a contact from a blank form, and editing one from the call-log detail screen. */
@RunWith(RobolectricTestRunner.class)
public class SFAddContactActivityTest {
    private ContactsTestProvider contacts;

    @Before
    public void setUp() {
        RoleManager roles = RuntimeEnvironment.getApplication().getSystemService(RoleManager.class);
        Shadows.shadowOf(roles).addAvailableRole(RoleManager.ROLE_DIALER);
        Shadows.shadowOf(roles).addHeldRole(RoleManager.ROLE_DIALER);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        contacts = ContactsTestProvider.register();
        DatabaseHolder.instance = null;
    }

    /** Lets the save task and Room's background work finish and the main looper run their posts. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(200);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    @Test
    public void blankFormSavesANewContact() throws Exception {
        // The main menu's "add contact" item: ContactActions.openAddContact(activity, "").
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        ContactActions.openAddContact(menu, "");
        Intent open = Shadows.shadowOf(menu).getNextStartedActivity();
        SFAddContactActivity add = Robolectric.buildActivity(SFAddContactActivity.class, open).setup().get();
        assertTrue(StartApp.visibleTexts(add).containsAll(List.of("Add contact", "Close", "Save")));
        assertEquals("First name", ((AppCompatEditText) add.binding.fieldFifth).getHint().toString());

        ((AppCompatEditText) add.binding.fieldFifth).setText("Bob");
        ((AppCompatEditText) add.binding.fieldNinth).setText("Ray");
        // Focusing the phone placeholder turns it into a number row.
        add.binding.textSecond.requestFocus();
        ShadowLooper.idleMainLooper();
        RecyclerView phones = (RecyclerView) add.binding.scrollContainer;
        ((EditText) phones.getChildAt(0).findViewById(ViewIds.edtNumber)).setText("5550123");
        add.binding.cardSecond.performClick();
        settle();

        List<ContentValues> numbers = contacts.rows(Phone.CONTENT_ITEM_TYPE);
        assertEquals(1, numbers.size());
        assertEquals("5550123", numbers.get(0).getAsString("data1"));
        assertEquals("Bob Ray", numbers.get(0).getAsString("display_name"));
        assertEquals("Phone storage", numbers.get(0).getAsString("account_name"));
        ShadowActivity shadow = Shadows.shadowOf(add);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals((long) numbers.get(0).getAsLong("raw_contact_id"), shadow.getResultIntent().getIntExtra("elementId", -1));
        assertTrue(add.isFinishing());
    }

    @Test
    public void editFromCallLogDetailRenamesTheContactThere() throws Exception {
        contacts.addContact(7, "Ann Lee", "5550100", false);
        ContentValues spouse = new ContentValues();
        spouse.put("raw_contact_id", 7L);
        spouse.put("mimetype", Relation.CONTENT_ITEM_TYPE);
        spouse.put("data1", "Bob Lee");
        spouse.put("data2", Relation.TYPE_SPOUSE);
        contacts.insert(ContactsContract.Data.CONTENT_URI, spouse);
        // The form has no nickname field; the stored nickname stays as it is.
        ContentValues nickname = new ContentValues();
        nickname.put("raw_contact_id", 7L);
        nickname.put("mimetype", Nickname.CONTENT_ITEM_TYPE);
        nickname.put("data1", "Annie");
        contacts.insert(ContactsContract.Data.CONTENT_URI, nickname);
        CallLogEntry call = new CallLogEntry();
        call.number = "5550100";
        call.name = "Ann Lee";
        call.callType = "1";
        call.date = "1700000000000";
        call.duration = "5";
        SFCallLogDetailActivity detail = Robolectric.buildActivity(SFCallLogDetailActivity.class,
                new Intent().putExtra("model", new Gson().toJson(call))).setup().get();
        detail.binding.cardH.performClick();
        Intent edit = Shadows.shadowOf(detail).getNextStartedActivity();
        SFAddContactActivity add = Robolectric.buildActivity(SFAddContactActivity.class, edit).setup().get();
        assertEquals("Ann Lee", ((AppCompatEditText) add.binding.fieldFifth).getText().toString());
        // Editing hides the account chooser, the account's name with it.
        assertFalse(add.binding.labelSecond.isShown());

        ((AppCompatEditText) add.binding.fieldFifth).setText("Annie");
        add.binding.cardSecond.performClick();
        settle();
        assertEquals("Annie", contacts.contacts.get(7L).getAsString("display_name"));
        assertEquals("5550100", contacts.rows(Phone.CONTENT_ITEM_TYPE).get(0).getAsString("data1"));
        // Only the name row takes the new name; the contact's other rows keep their values.
        assertEquals(Integer.valueOf(Relation.TYPE_SPOUSE), contacts.rows(Relation.CONTENT_ITEM_TYPE).get(0).getAsInteger("data2"));
        assertEquals("Annie", contacts.rows(Nickname.CONTENT_ITEM_TYPE).get(0).getAsString("data1"));

        ShadowActivity shadow = Shadows.shadowOf(add);
        Shadows.shadowOf(detail).receiveResult(edit, shadow.getResultCode(), shadow.getResultIntent());
        settle();
        assertEquals("Annie", detail.binding.labelD.getText().toString());
    }
}
