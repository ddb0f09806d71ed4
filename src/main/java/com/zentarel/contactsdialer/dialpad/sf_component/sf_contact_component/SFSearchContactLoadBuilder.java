package com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Contacts of the search and speed-dial screens, read by ContactLoadTask's search path and
 * delivered through TaskRunner 15 as a flat list.
 */
public final class SFSearchContactLoadBuilder extends SFContactPresenter {

    private static SFSearchContactLoadBuilder instance;

    private SFSearchContactLoadBuilder(Context context) {
        super(context);
    }

    public static synchronized SFSearchContactLoadBuilder getInstance(Context context, SFContactsView view) {
        if (instance == null) {
            instance = new SFSearchContactLoadBuilder(context);
        }
        if (view != null) {
            instance.contactsView = view;
        }
        return instance;
    }

    /** The search reads every account, so accountName is not used. */
    @Override
    protected Runnable newLoadTask(String accountName) {
        return new ContactLoadTask(this, new HashMap<String, SFContactModel>(), new HashSet<String>(), 2);
    }

    /** The search takes the flat list only. */
    @Override
    protected void deliverCached() {
        contactsView.onContactLoaded(dataList);
    }
}
