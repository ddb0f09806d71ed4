package com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Contacts with numbers for the dial pad's matching list, read by AccountContactLoadTask (mode 1). */
public final class SFDialerLoaderContact implements SFContactPresenter {

    private static SFDialerLoaderContact instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final Context context;
    public SFContactsView contactsView;
    public ArrayList<SFContactModel> dataList = new ArrayList<>();
    public ArrayList<ArrayList<SFContactModel>> finalArrayList = new ArrayList<>();
    public boolean isContactLoadInProcess;

    private SFDialerLoaderContact(Context context) {
        this.context = context.getApplicationContext();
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
        executor.execute(new AccountContactLoadTask(this, accountName, new HashMap<String, SFContactModel>(), new HashSet<String>(), 1));
    }

    /** The dial pad searches every account's numbers. */
    public void loadContactsWithNumber() {
        loadContacts(true, "all");
    }

    public void clearContactsData() {
        dataList = new ArrayList<>();
        finalArrayList = new ArrayList<>();
    }

    public boolean isContactExistAnsSetSearchableContact(SFContactModel model, String number) {
        return SFContactLoaderBuilder.hasNumber(model, number);
    }
}
