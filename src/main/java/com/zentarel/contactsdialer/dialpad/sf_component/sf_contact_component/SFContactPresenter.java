package com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component;

import android.content.Context;

import com.zentarel.contactsdialer.dialpad.sf_models.SFPhoneModel;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A contact loader: keeps the contacts its load task read until they are cleared; useCache lets
 * it answer from them.
 */
public abstract class SFContactPresenter {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final Context context;
    public SFContactsView contactsView;
    public ArrayList<SFContactModel> dataList = new ArrayList<>();
    public ArrayList<ArrayList<SFContactModel>> finalArrayList = new ArrayList<>();
    public boolean isContactLoadInProcess;

    protected SFContactPresenter(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The task that reads the contacts of the account into this loader. */
    protected abstract Runnable newLoadTask(String accountName);

    public void loadContacts(boolean useCache, String accountName) {
        if (useCache && !dataList.isEmpty()) {
            deliverCached();
            return;
        }
        if (isContactLoadInProcess) {
            return;
        }
        isContactLoadInProcess = true;
        executor.execute(newLoadTask(accountName));
    }

    protected void deliverCached() {
        contactsView.onContactListLoaded(finalArrayList);
        contactsView.onContactLoaded(dataList);
    }

    public void clearContacts() {
        dataList = new ArrayList<>();
        finalArrayList = new ArrayList<>();
    }

    /** True when the contact already has the number (digits compared). */
    public boolean isContactExistAnsSetSearchableContact(SFContactModel model, String number) {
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
}
