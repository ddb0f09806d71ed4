/*
 * Runs one of three contact-loading steps chosen by mode. Modes 0 and 1 finish an
 * AccountContactLoadTask on the main thread: they store the flat contact list on its presenter,
 * append the last open letter section to finalArrayList, notify the view, set sessionCount and
 * clear the in-progress flag. Any other mode treats owner as an SFSearchContactLoadBuilder, data
 * as a HashMap from contact id to model, and results as a collection of digits-only numbers. It
 * loads every phone row with the same merge and duplicate rules, then posts a TaskRunner carrying
 * the new contacts to the main looper.
 */
package com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component;

import app.callbacks.TaskRunner;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_models.SFPhoneModel;

import app.ids.PhoneUtils;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;

public final class ContactLoadTask implements Runnable {

    /**
     * Meaning depends on mode: the final open letter section in modes 0 and 1, or the digits-only
     * numbers already seen in the search mode, which are added to in place.
     */
    public final AbstractCollection results;
    public final Object owner;
    /**
     * The flat contact list in modes 0 and 1, or the id-to-contact HashMap in the search mode,
     * which is updated in place.
     */
    public final Object data;
    /**
     * 0 targets SFContactLoaderBuilder, 1 targets SFDialerLoaderContact, and any other value runs
     * the search load.
     */
    public final int mode;

    public ContactLoadTask(Object owner, Object data, AbstractCollection results, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
        this.results = results;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // owner is the AccountContactLoadTask that posted this task, and its presenter
                // must be an SFContactLoaderBuilder for these casts to succeed.
                AccountContactLoadTask parent = (AccountContactLoadTask) owner;
                AccountContactLoadTask accountContactLoadTask = parent;
                SFContactLoaderBuilder builder = (SFContactLoaderBuilder) accountContactLoadTask.presenter;
                // dataList is replaced by the flat list of every new contact, not by a single
                // section.
                builder.dataList = (ArrayList<SFContactModel>) data;

                try {
                    SFContactLoaderBuilder builder2 = (SFContactLoaderBuilder) accountContactLoadTask.presenter;
                    // Appends the section still open when the loop ended, so finalArrayList then
                    // holds every section; names Adam, Alice, Bob give [[Adam, Alice], [Bob]].
                    builder2.finalArrayList.add((ArrayList<SFContactModel>) results);
                } catch (Exception e) {
                }

                SFContactLoaderBuilder builder3 = (SFContactLoaderBuilder) accountContactLoadTask.presenter;
                // The sectioned list is delivered before the flat list, sessionCount then equals
                // the number of new contacts, and the in-progress flag is cleared last.
                builder3.contactsView.onContactListLoaded(builder3.finalArrayList);
                SFContactLoaderBuilder builder2 = (SFContactLoaderBuilder) accountContactLoadTask.presenter;
                builder2.contactsView.onContactLoaded(builder2.dataList);
                SFApplication.sessionCount = ((SFContactLoaderBuilder) accountContactLoadTask.presenter).dataList.size();
                SFContactLoaderBuilder contactLoaderBuilder = (SFContactLoaderBuilder) accountContactLoadTask.presenter;
                contactLoaderBuilder.isContactLoadInProcess = false;
                break;
            }
            case 1: {
              AccountContactLoadTask accountContactLoadTask1 = (AccountContactLoadTask) owner;
                AccountContactLoadTask parent2 = (AccountContactLoadTask) accountContactLoadTask1;
                SFDialerLoaderContact contactLoaderBuilder2 = (SFDialerLoaderContact) parent2.presenter;
                // Same steps as mode 0, applied to the dialer presenter.
                contactLoaderBuilder2.dataList = (ArrayList<SFContactModel>) data;
                AccountContactLoadTask parent3 = (AccountContactLoadTask) owner;
                AccountContactLoadTask accountContactLoadTask2 = parent3;

                try {
                    SFDialerLoaderContact contactLoaderBuilder3 = (SFDialerLoaderContact) accountContactLoadTask2.presenter;
                    contactLoaderBuilder3.finalArrayList.add((ArrayList<SFContactModel>) results);
                } catch (Exception e) {
                }

                SFDialerLoaderContact contactLoaderBuilder4 = (SFDialerLoaderContact) accountContactLoadTask2.presenter;
                contactLoaderBuilder4.contactsView.onContactListLoaded(((SFDialerLoaderContact) accountContactLoadTask2.presenter).finalArrayList);
                contactLoaderBuilder4 = (SFDialerLoaderContact) accountContactLoadTask2.presenter;
                contactLoaderBuilder4.contactsView.onContactLoaded(((SFDialerLoaderContact) accountContactLoadTask2.presenter).dataList);
                SFApplication.sessionCount = ((SFDialerLoaderContact) accountContactLoadTask2.presenter).dataList.size();
                SFDialerLoaderContact contactLoaderBuilder5 = (SFDialerLoaderContact) accountContactLoadTask2.presenter;
                contactLoaderBuilder5.isContactLoadInProcess = false;
                break;
            }
            default: {
                // No sectioning here: finalArrayList is reset to an empty list, and new contacts
                // go only into filteredList.
                ArrayList<SFContactModel> filteredList = new ArrayList<SFContactModel>();
                ArrayList<ArrayList<SFContactModel>> arrayList = new ArrayList<ArrayList<SFContactModel>>();
                SFSearchContactLoadBuilder contactLoadBuilder = (SFSearchContactLoadBuilder) owner;
                contactLoadBuilder.finalArrayList = arrayList;

                ContentResolver cr = contactLoadBuilder.context.getContentResolver();
                // Unlike the account loader, this query has no account filter and reads the
                // contact id from Data.CONTACT_ID; rows are still ordered by the upper-cased
                // display name.
                @SuppressLint("Recycle") Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                ContactsContract.CommonDataKinds.Phone.NUMBER,
                                ContactsContract.CommonDataKinds.Phone.TYPE,
                                ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER,
                                ContactsContract.CommonDataKinds.Phone._ID,
                                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                                ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
                                ContactsContract.Data.CONTACT_ID,
                        }, null,
                        null,
                        "upper(" + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + ")");

                if (pCur != null && pCur.getCount() > 0) {

                    while (pCur.moveToNext()) {

                        String id = pCur.getString(pCur.getColumnIndex(ContactsContract.Data.CONTACT_ID));
                        int raw_contact_id = pCur.getInt(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID));
                        String name = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        String number = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        String type = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));

                        String uri = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));

                        if (number != null) {

                            // A contact id already in the map extends that model with a new
                            // numeric number. Otherwise the row becomes a new contact only if its
                            // digits-only number has not been seen.
                            if (((HashMap) data).containsKey(id)) {

                                @SuppressLint("Recycle") SFContactModel moduleContact = (SFContactModel) ((HashMap) data).get(id);
                                if (!contactLoadBuilder.isContactExistAnsSetSearchableContact(moduleContact, number)) {

                                    if (PhoneUtils.isNumeric(number)) {
                                        SFPhoneModel phoneNumber = new SFPhoneModel();
                                        phoneNumber.setCallNumber(number);
                                        phoneNumber.setCallType(type);
                                        moduleContact.getNumbers().add(phoneNumber);

                                        ((AbstractCollection) results).add(number.replaceAll("[^0-9]", ""));
                                    }
                                }
                            } else if (results == null || !((AbstractCollection) results).contains(number.replaceAll("[^0-9]", ""))) {
                                @SuppressLint("Recycle") SFContactModel moduleContact = new SFContactModel();
                                moduleContact.setId(id);
                                moduleContact.setRaw_contact_id(raw_contact_id);
                                moduleContact.setName(name);
                                moduleContact.setDisplayNumber(number);
                                moduleContact.setImgUri(uri);

                                if (pCur.getInt(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER)) > 0) {
                                    moduleContact.setHasNumber(true);
                                } else {
                                    moduleContact.setHasNumber(false);
                                }
                                ArrayList<SFPhoneModel> phoneNumbers = new ArrayList<SFPhoneModel>();
                                SFPhoneModel phoneNumber = new SFPhoneModel();
                                phoneNumber.setCallNumber(number);
                                // The first phone entry of a new contact gets no call type here,
                                // unlike numbers merged into a known contact above.
                                phoneNumbers.add(phoneNumber);
                                contactLoadBuilder.isContactExistAnsSetSearchableContact(moduleContact, number);
                                moduleContact.setNumbers(phoneNumbers);
                                // Only named contacts are listed and recorded in results and data;
                                // a nameless one is built and then discarded, so a later row with
                                // its id is treated as new.
                                if (moduleContact.getName() != null) {
                                    String firstLetter = moduleContact.getName().substring(0, 1).toUpperCase();
                                    moduleContact.setFirstLetter(firstLetter);
                                    filteredList.add(moduleContact);

                                    ((AbstractCollection) results).add(number.replaceAll("[^0-9]", ""));
                                    ((HashMap) data).put(id, moduleContact);
                                }
                            }
                        }
                    }
                    // Posted only when the cursor had rows; an empty or null result posts nothing.
                    new Handler(Looper.getMainLooper()).post(new TaskRunner(15, this, filteredList));
                }
                if (pCur != null) {
                    pCur.close();
                }
            }
        }
    }
}
