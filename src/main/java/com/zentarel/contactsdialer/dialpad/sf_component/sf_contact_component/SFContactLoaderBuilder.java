package com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import app.lookup.ContactLookup;

/**
 * Contacts of the contacts tab and the contact pickers, read by AccountContactLoadTask (mode 0)
 * and kept here until clearContacts, so screens opened later get them at once.
 */
public final class SFContactLoaderBuilder extends SFContactPresenter {

    private static SFContactLoaderBuilder instance;

    private SFContactLoaderBuilder(Context context) {
        super(context);
    }

    /** A null view keeps the view set before, so results still reach the screen that asked. */
    public static synchronized SFContactLoaderBuilder getInstance(Context context, SFContactsView view) {
        if (instance == null) {
            instance = new SFContactLoaderBuilder(context);
        }
        if (view != null) {
            instance.contactsView = view;
        }
        return instance;
    }

    @Override
    protected Runnable newLoadTask(String accountName) {
        return new AccountContactLoadTask(this, accountName, new HashMap<String, SFContactModel>(), new HashSet<String>(), 0);
    }

    public ArrayList<SFContactModel> getContactList() {
        return dataList;
    }

    /** Deletes every raw contact of the contact holding the number. */
    public void deleteContact(ContentResolver resolver, String number) {
        long contactId = ContactLookup.getContactId(resolver, number);
        if (contactId == 0) {
            return;
        }
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(ContentProviderOperation.newDelete(ContactsContract.RawContacts.CONTENT_URI)
                .withSelection(ContactsContract.RawContacts.CONTACT_ID + " = ?", new String[]{String.valueOf(contactId)})
                .build());
        try {
            resolver.applyBatch(ContactsContract.AUTHORITY, ops);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
