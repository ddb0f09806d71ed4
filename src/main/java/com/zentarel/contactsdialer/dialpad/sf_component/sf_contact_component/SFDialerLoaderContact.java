package com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;

/** Contacts with numbers for the dial pad's matching list, read by AccountContactLoadTask (mode 1). */
public final class SFDialerLoaderContact extends SFContactPresenter {

    private static SFDialerLoaderContact instance;

    private SFDialerLoaderContact(Context context) {
        super(context);
    }

    public static synchronized SFDialerLoaderContact getInstance(Context context, SFContactsView view) {
        if (instance == null) {
            instance = new SFDialerLoaderContact(context);
        }
        if (view != null) {
            instance.contactsView = view;
        }
        return instance;
    }

    @Override
    protected Runnable newLoadTask(String accountName) {
        return new AccountContactLoadTask(this, accountName, new HashMap<String, SFContactModel>(), new HashSet<String>(), 1);
    }

    /** The dial pad searches every account's numbers. */
    public void loadContactsWithNumber() {
        loadContacts(true, "all");
    }

    public void clearContactsData() {
        clearContacts();
    }
}
