package com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Contacts of the search and speed-dial screens, read by ContactLoadTask's search path and
 * delivered through TaskRunner 15 as a flat list.
 */
public final class SFSearchContactLoadBuilder implements SFContactPresenter {

    private static SFSearchContactLoadBuilder instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final Context context;
    public SFContactsView contactsView;
    public ArrayList<SFContactModel> dataList = new ArrayList<>();
    public ArrayList<ArrayList<SFContactModel>> finalArrayList = new ArrayList<>();
    public boolean isContactLoadInProcess;

    private SFSearchContactLoadBuilder(Context context) {
        this.context = context.getApplicationContext();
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
    public void loadContacts(boolean useCache, String accountName) {
        if (useCache && !dataList.isEmpty()) {
            contactsView.onContactLoaded(dataList);
            return;
        }
        if (isContactLoadInProcess) {
            return;
        }
        isContactLoadInProcess = true;
        executor.execute(new ContactLoadTask(this, new HashMap<String, SFContactModel>(), new HashSet<String>(), 2));
    }

    public void clearContacts() {
        dataList = new ArrayList<>();
        finalArrayList = new ArrayList<>();
    }

    public boolean isContactExistAnsSetSearchableContact(SFContactModel model, String number) {
        return SFContactLoaderBuilder.hasNumber(model, number);
    }
}
