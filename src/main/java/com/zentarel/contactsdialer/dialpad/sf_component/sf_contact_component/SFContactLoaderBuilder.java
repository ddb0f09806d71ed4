package com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.ContactsContract;

import com.zentarel.contactsdialer.dialpad.sf_models.SFPhoneModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.lookup.ContactLookup;

/**
 * Contacts of the contacts tab and the contact pickers, read by AccountContactLoadTask (mode 0)
 * and kept here until clearContacts, so screens opened later get them at once.
 */
public final class SFContactLoaderBuilder implements SFContactPresenter {

    private static SFContactLoaderBuilder instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final Context context;
    public SFContactsView contactsView;
    public ArrayList<SFContactModel> dataList = new ArrayList<>();
    public ArrayList<ArrayList<SFContactModel>> finalArrayList = new ArrayList<>();
    public boolean isContactLoadInProcess;

    private SFContactLoaderBuilder(Context context) {
        this.context = context.getApplicationContext();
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
    public void loadContacts(boolean useCache, String accountName) {
        if (useCache && !dataList.isEmpty()) {
            contactsView.onContactListLoaded(finalArrayList);
            contactsView.onContactLoaded(dataList);
            return;
        }
        if (isContactLoadInProcess) {
            return;
        }
        isContactLoadInProcess = true;
        executor.execute(new AccountContactLoadTask(this, accountName, new HashMap<String, SFContactModel>(), new HashSet<String>(), 0));
    }

    public void clearContacts() {
        dataList = new ArrayList<>();
        finalArrayList = new ArrayList<>();
    }

    public ArrayList<SFContactModel> getContactList() {
        return dataList;
    }

    /** True when the contact already has the number (digits compared). */
    public boolean isContactExistAnsSetSearchableContact(SFContactModel model, String number) {
        return hasNumber(model, number);
    }

    static boolean hasNumber(SFContactModel model, String number) {
        if (model.getNumbers() == null) {
            return false;
        }
        String digits = number.replaceAll("[^0-9]", "");
        for (SFPhoneModel phone : model.getNumbers()) {
            if (phone.getCallNumber() != null && phone.getCallNumber().replaceAll("[^0-9]", "").equals(digits)) {
                return true;
            }
        }
        return false;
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
