package com.zentarel.contactsdialer.dialpad.sf_activity;

import android.content.Intent;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.lookup.ContactLookup;

@RunWith(RobolectricTestRunner.class)
public class SFStorageLocationActivityTest {

    @Test
    public void probe() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        ContactsTestProvider contacts = ContactsTestProvider.register();
        contacts.addContact(7, "Ann Lee", "5550100", false);
        contacts.addContact(8, "Ann Lee", "5550100", false);
        contacts.rawContacts.get(8L).put("account_name", "ann@gmail.com");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SFStorageLocationActivity.class)
                .putExtra("contactModel", new Gson().toJson(ContactLookup.getContactById(RuntimeEnvironment.getApplication(), "7")));
        SFStorageLocationActivity storage = Robolectric.buildActivity(SFStorageLocationActivity.class, intent).setup().get();
        for (int i = 0; i < 5; i++) { Thread.sleep(200); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); }
        System.out.println("\nrows=" + storage.binding.locationList.getAdapter().getItemCount() + " children=" + storage.binding.locationList.getChildCount());
        for (int i = 0; i < storage.binding.locationList.getChildCount(); i++) System.out.println("row " + dump(storage.binding.locationList.getChildAt(i)));
        storage.binding.ivBack.performClick();
        System.out.println("fin=" + storage.isFinishing());
    }

    static String dump(android.view.View v) {
        if (v instanceof android.widget.TextView) return "[" + ((android.widget.TextView) v).getText() + "]";
        String s = "";
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) s += dump(((android.view.ViewGroup) v).getChildAt(i));
        return s;
    }
}
