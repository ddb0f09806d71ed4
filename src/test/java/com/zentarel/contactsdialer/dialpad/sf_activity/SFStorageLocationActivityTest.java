package com.zentarel.contactsdialer.dialpad.sf_activity;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ids.ViewIds;
import app.lookup.ContactLookup;

/** Where a contact's number is stored, opened from the contact detail screen. */
@RunWith(RobolectricTestRunner.class)
public class SFStorageLocationActivityTest {

    @Test
    public void listsTheAccountOfEachStoredCopy() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ContactsTestProvider contacts = ContactsTestProvider.register();
        contacts.addContact(7, "Ann Lee", "5550100", false);
        contacts.addContact(8, "Ann Lee", "5550100", false);
        contacts.rawContacts.get(8L).put("account_name", "ann@gmail.com");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SFStorageLocationActivity.class)
                .putExtra("contactModel", new Gson().toJson(ContactLookup.getContactById(RuntimeEnvironment.getApplication(), "7")));
        SFStorageLocationActivity storage = Robolectric.buildActivity(SFStorageLocationActivity.class, intent).setup().get();
        for (int i = 0; i < 5; i++) {
            Thread.sleep(200);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }

        RecyclerView rows = storage.binding.locationList;
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Phone storage", ((TextView) rows.getChildAt(0).findViewById(ViewIds.txtAccountName)).getText().toString());
        assertEquals("ann@gmail.com", ((TextView) rows.getChildAt(1).findViewById(ViewIds.txtAccountName)).getText().toString());
        assertEquals("5550100", ((TextView) rows.getChildAt(1).findViewById(ViewIds.txtNumber)).getText().toString());
        // The avatar shows the initial of the name the row gives it.
        assertEquals("A", ((TextView) rows.getChildAt(1).findViewById(ViewIds.txtLetter)).getText().toString());
    }
}
