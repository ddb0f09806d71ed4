package com.zentarel.contactsdialer.dialpad.sf_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.google.gson.Gson;
import com.zentarel.contactsdialer.dialpad.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.ids.ViewIds;
import app.lookup.ContactLookup;

/** The contact detail screen as the contacts list and the search open it. */
@RunWith(RobolectricTestRunner.class)
public class SFContactDetailActivityTest {
    private ContactsTestProvider contacts;

    @Before
    public void setUp() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        contacts = ContactsTestProvider.register();
    }

    /** Opened from row 3 of the contacts list with the row's model (CallbackAdapter.openContactDetail). */
    private SFContactDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SFContactDetailActivity.class).putExtra("position", 3)
                .putExtra("model", new Gson().toJson(ContactLookup.getContactById(RuntimeEnvironment.getApplication(), "7")))
                .putExtra("fromContact", true);
        SFContactDetailActivity detail = Robolectric.buildActivity(SFContactDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return detail;
    }

    @Test
    public void showsContactStarsItAndReportsTheEditBack() {
        contacts.addContact(7, "Ann Lee", "5550100", false);
        SFContactDetailActivity detail = open();
        assertEquals("Ann Lee", detail.binding.tvName.getText().toString());

        detail.binding.favoriteLayout.performClick();
        assertEquals(1, (int) contacts.contacts.get(7L).getAsInteger("starred"));
        assertEquals("Remove from favourites", detail.binding.favoriteLabel.getText().toString());

        detail.binding.ivBack.performClick();
        assertTrue(detail.isFinishing());
        Intent result = Shadows.shadowOf(detail).getResultIntent();
        assertEquals(3, result.getIntExtra("position", -1));
        assertTrue(result.getBooleanExtra("isEdit", false));
        assertEquals("7", result.getStringExtra("contactId"));
    }

    @Test
    public void listsEveryNumberOfTheContact() {
        contacts.addContact(7, "Ann Lee", "5550100", false);
        ContentValues second = new ContentValues();
        second.put("raw_contact_id", 7);
        second.put("mimetype", Phone.CONTENT_ITEM_TYPE);
        second.put("data1", "5550111");
        contacts.insert(ContactsContract.Data.CONTENT_URI, second);
        List<String> texts = StartApp.visibleTexts(open());
        assertTrue(texts.toString(), texts.contains("5550100") && texts.contains("5550111"));
        // One row a number.
        assertEquals(texts.toString(), 2, java.util.Collections.frequency(texts, "Message"));
    }

    @Test
    public void confirmingTheUnstarSheetUnstarsTheContact() {
        contacts.addContact(7, "Ann Lee", "5550100", true);
        SFContactDetailActivity detail = open();
        assertEquals("Remove from favourites", detail.binding.favoriteLabel.getText().toString());

        detail.binding.favoriteLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.tvOK).performClick();
        assertEquals(0, (int) contacts.contacts.get(7L).getAsInteger("starred"));
        assertEquals("Add to favourites", detail.binding.favoriteLabel.getText().toString());
    }
}
