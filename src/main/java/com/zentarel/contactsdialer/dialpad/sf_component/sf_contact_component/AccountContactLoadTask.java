/*
 * Loads phone-number rows from the Android contacts provider for one account, or for every account
 * when the name is "all", and turns them into contact models grouped into first-letter sections.
 * Mode 0 writes into an SFContactLoaderBuilder presenter and any other mode into an
 * SFDialerLoaderContact, and both branches run the same loop. Rows for a contact id already in
 * contactsById add numbers to that model. A new contact is skipped when its digits-only number is
 * already in seenNumbers, so both caller-supplied collections are updated in place and carry state
 * across runs. Completed sections go straight into the presenter's finalArrayList during the loop,
 * while the flat list and the last open section go to a ContactLoadTask posted to the main looper.
 */
package com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_models.SFPhoneModel;

import logging.Logger2;

import app.ids.PhoneUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * A single run pass queries, deduplicates and sections contacts, then hands the results on to
 * ContactLoadTask; which presenter type it expects depends on mode.
 */
public final class AccountContactLoadTask implements Runnable {

    /**
     * Cast to SFContactLoaderBuilder in mode 0 and to SFDialerLoaderContact otherwise. Its
     * finalArrayList, contactsView and isContactLoadInProcess are written both by this task and by
     * the ContactLoadTask it posts.
     */
    public final SFContactPresenter presenter;
    public final String accountName;
    /**
     * Digits-only forms of numbers already placed on a contact. A new contact whose number matches
     * one here is dropped, so two contacts sharing a number appear once. The caller's set is
     * mutated in place.
     */
    public final HashSet<String> seenNumbers;
    /**
     * Contact id to model. The query returns one row per phone number, so later rows with the same
     * CONTACT_ID extend the stored model instead of creating a second entry. Mutated in place.
     */
    public final HashMap<String, SFContactModel> contactsById;
    /**
     * 0 selects the SFContactLoaderBuilder branch and ContactLoadTask mode 0; any other value
     * selects the SFDialerLoaderContact branch and ContactLoadTask mode 1.
     */
    public final int mode;

    public AccountContactLoadTask(SFContactPresenter presenter, String accountName, HashMap<String, SFContactModel> contactsById, HashSet<String> seenNumbers, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.accountName = accountName;
        this.contactsById = contactsById;
        this.seenNumbers = seenNumbers;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // When the name is "all", in any case, both the selection and its arguments become
                // null, so the query spans every account; otherwise rows are limited to the exact
                // account name.
                String where = "account_name = ?";
                if (accountName.equalsIgnoreCase("all"))
                    where = null;

                String[] params = {accountName};
                if (accountName.equalsIgnoreCase("all"))
                    params = null;

                // Rows are ordered by the upper-cased display name so that names with the same
                // first letter arrive together, which the section logic below depends on.
                Cursor contactCursor = SFApplication.instance.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        new String[]{ContactsContract.RawContacts.ACCOUNT_NAME, ContactsContract.RawContacts.ACCOUNT_TYPE, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER, ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.PHOTO_URI, ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID},
                        where,
                        params,
                        "upper(" + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + ")");


                ArrayList<SFContactModel> data = new ArrayList<SFContactModel>();
                ArrayList<SFContactModel> filteredList = new ArrayList<SFContactModel>();
                // A fresh section list is installed on the presenter before the loop, and each
                // completed letter section is appended to it as soon as the letter changes.
                ArrayList<ArrayList<SFContactModel>> arrayList = new ArrayList<ArrayList<SFContactModel>>();
                SFContactLoaderBuilder contactLoaderBuilder = (SFContactLoaderBuilder) presenter;
                contactLoaderBuilder.finalArrayList = arrayList;

                // A null or empty cursor goes straight to the else branch, which reports empty
                // results without posting anything.
                if (contactCursor != null && contactCursor.getCount() > 0) {

                    while (contactCursor.moveToNext()) {

                        String accountName = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_NAME));
                        String accountType = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_TYPE));
                        String id = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                        int raw_contact_id = contactCursor.getInt(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID));
                        String name = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        String number = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        String type = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                        String uri = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));

                        // Rows without a number are ignored entirely, including for merging into a
                        // known contact.
                        if (number == null)
                            continue;

                        if (contactsById.containsKey(id)) {

                            SFContactModel moduleContact = contactsById.get(id);

                            // For a known contact, the presenter call decides whether this number
                            // is already present. Only a new, numeric number is appended as an
                            // extra phone entry and recorded.
                            if (!contactLoaderBuilder.isContactExistAnsSetSearchableContact(moduleContact, number)) {

                                if (PhoneUtils.isNumeric(number)) {
                                    SFPhoneModel phoneNumber = new SFPhoneModel();
                                    phoneNumber.setCallNumber(number);
                                    phoneNumber.setCallType(type);
                                    moduleContact.getNumbers().add(phoneNumber);

                                    // Numbers are compared digits-only, so formatting differences
                                    // do not defeat the duplicate check: "+1 (555) 010-2000" is
                                    // stored as "15550102000".
                                    seenNumbers.add(number.replaceAll("[^0-9]", ""));
                                }
                            }

                        } else if (seenNumbers != null && seenNumbers.contains(number.replaceAll("[^0-9]", "")))
                            continue;
                        else {
                            // New contact: the number from its first row becomes both the display
                            // number and the only phone entry, and a HAS_PHONE_NUMBER value above
                            // zero marks it as having a number.
                            SFContactModel moduleContact = new SFContactModel();
                            moduleContact.setId(id);
                            moduleContact.setRaw_contact_id(raw_contact_id);
                            moduleContact.setName(name);
                            moduleContact.setAccountName(accountName);
                            moduleContact.setAccountType(accountType);
                            moduleContact.setImgUri(uri);
                            moduleContact.setDisplayNumber(number);

                            moduleContact.setHasNumber(contactCursor.getInt(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER)) > 0);

                            ArrayList<SFPhoneModel> phoneNumbers = new ArrayList<SFPhoneModel>();
                            SFPhoneModel phoneNumber = new SFPhoneModel();
                            phoneNumber.setCallNumber(number);
                            phoneNumber.setCallType(type);
                            phoneNumbers.add(phoneNumber);
                            // The return value is not used here; only the call's effect on the
                            // presenter matters.
                            contactLoaderBuilder.isContactExistAnsSetSearchableContact(moduleContact, number);
                            moduleContact.setNumbers(phoneNumbers);

                            // A contact without a display name is dropped after its model is
                            // built. It is not sectioned, listed, recorded in seenNumbers or
                            // stored in contactsById, so a later row with the same id is treated
                            // as new again.
                            if (moduleContact.getName() == null)
                                continue;
                            String firstLetter = moduleContact.getName().substring(0, 1).toUpperCase();
                            moduleContact.setFirstLetter(firstLetter);
                            // Close the current letter section when the first letter changes
                            if (!data.isEmpty()) {
                                // The first letter of the entry that elementFromEnd(data, 1)
                                // returns is compared with this contact's letter. If that entry is
                                // Alice (A) and this contact is Bob (B), the current section is
                                // appended to finalArrayList and a new section starts with Bob.
                                String compareValue = ((SFContactModel) Logger2.elementFromEnd(data, 1)).getFirstLetter();
                                if (compareValue != null && !compareValue.equals(moduleContact.getFirstLetter())) {
                                    try {
                                        contactLoaderBuilder.finalArrayList.add(data);
                                    } catch (Exception ignored) {
                                    }
                                    data = new ArrayList<SFContactModel>();
                                }
                            }

                            // filteredList keeps every new contact in query order, while data
                            // holds only the current letter section.
                            filteredList.add(moduleContact);
                            data.add(moduleContact);

                            // The number is recorded only after the contact is accepted, so the
                            // duplicate check above never drops the contact that first used a
                            // number.
                            seenNumbers.add(number.replaceAll("[^0-9]", ""));
                            contactsById.put(id, moduleContact);

                        }
                    }
                    // The last section is never closed inside the loop. ContactLoadTask's
                    // constructor takes (owner, data, results, mode), so filteredList arrives as
                    // its data and this open section as its results, and its callbacks then run on
                    // the main thread.
                    new Handler(Looper.getMainLooper()).post(new ContactLoadTask(this, filteredList, data, 0));

                } else {
                    // Empty or null cursor: the callbacks fire directly from run with an empty
                    // list and the empty section list, and sessionCount becomes 0.
                    contactLoaderBuilder.isContactLoadInProcess = false;
                    contactLoaderBuilder.contactsView.onContactLoaded(data);
                    SFApplication.sessionCount = data.size();
                    contactLoaderBuilder.contactsView.onContactListLoaded(contactLoaderBuilder.finalArrayList);
                }
                // The posted task receives only the built lists, so the cursor is closed here
                // whichever branch ran.
                if (contactCursor != null)
                    contactCursor.close();
                break;
            }
            default: {
                // Same query and loop as mode 0, except that the presenter is an
                // SFDialerLoaderContact and the posted ContactLoadTask uses mode 1.
                String where = "account_name = ?";
                if (accountName.equalsIgnoreCase("all"))
                    where = null;

                String[] params = {accountName};
                if (accountName.equalsIgnoreCase("all"))
                    params = null;
                Cursor contactCursor = SFApplication.instance.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        new String[]{ContactsContract.RawContacts.ACCOUNT_NAME, ContactsContract.RawContacts.ACCOUNT_TYPE, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER, ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.PHOTO_URI, ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID},
                        where,
                        params,
                        "upper(" + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + ")");


                ArrayList<SFContactModel> data = new ArrayList<SFContactModel>();
                ArrayList<SFContactModel> filteredList = new ArrayList<SFContactModel>();
                ArrayList<ArrayList<SFContactModel>> arrayList = new ArrayList<ArrayList<SFContactModel>>();
                // Any mode other than 0 requires presenter to be an SFDialerLoaderContact;
                // otherwise this cast throws ClassCastException.
                SFDialerLoaderContact contactLoaderBuilder2 = (SFDialerLoaderContact) presenter;
                contactLoaderBuilder2.finalArrayList = arrayList;

                if (contactCursor != null && contactCursor.getCount() > 0) {

                    while (contactCursor.moveToNext()) {

                        String accountName = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_NAME));
                        String accountType = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_TYPE));
                        String id = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                        int raw_contact_id = contactCursor.getInt(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID));
                        String name = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        String number = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        String type = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));

                        String uri = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
                        if (number == null)
                            continue;
                        // Same merge rule as mode 0: a known id gains only numeric numbers that
                        // the presenter does not already report.
                        if (contactsById.containsKey(id)) {
                            SFContactModel moduleContact = contactsById.get(id);

                            if (!contactLoaderBuilder2.isContactExistAnsSetSearchableContact(moduleContact, number)) {

                                if (PhoneUtils.isNumeric(number)) {
                                    SFPhoneModel phoneNumber = new SFPhoneModel();
                                    phoneNumber.setCallNumber(number);
                                    phoneNumber.setCallType(type);
                                    moduleContact.getNumbers().add(phoneNumber);

                                    seenNumbers.add(number.replaceAll("[^0-9]", ""));
                                }
                            }

                        } else if (seenNumbers != null && seenNumbers.contains(number.replaceAll("[^0-9]", "")))
                            continue;
                        else {
                            SFContactModel moduleContact = new SFContactModel();
                            moduleContact.setId(id);
                            moduleContact.setRaw_contact_id(raw_contact_id);
                            moduleContact.setName(name);
                            moduleContact.setAccountName(accountName);
                            moduleContact.setAccountType(accountType);
                            moduleContact.setDisplayNumber(number);
                            moduleContact.setImgUri(uri);

                            moduleContact.setHasNumber(contactCursor.getInt(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER)) > 0);

                            ArrayList<SFPhoneModel> phoneNumbers = new ArrayList<SFPhoneModel>();
                            SFPhoneModel phoneNumber = new SFPhoneModel();
                            phoneNumber.setCallNumber(number);
                            phoneNumber.setCallType(type);
                            phoneNumbers.add(phoneNumber);
                            contactLoaderBuilder2.isContactExistAnsSetSearchableContact(moduleContact, number);
                            moduleContact.setNumbers(phoneNumbers);

                            // Nameless contacts are dropped here too, without being recorded in
                            // seenNumbers or contactsById.
                            if (moduleContact.getName() == null)
                                continue;
                            String firstLetter = moduleContact.getName().substring(0, 1).toUpperCase();
                            moduleContact.setFirstLetter(firstLetter);

                            // Close the current letter section when the first letter changes
                            if (!data.isEmpty() && data.size() != 0) {
                                String compareValue = ((SFContactModel) Logger2.elementFromEnd(data, 1)).getFirstLetter();
                                if (compareValue != null && !compareValue.equals(moduleContact.getFirstLetter())) {
                                    try {
                                        contactLoaderBuilder2.finalArrayList.add(data);
                                    } catch (Exception ignored) {
                                    }
                                    data = new ArrayList<SFContactModel>();
                                }
                            }
                            filteredList.add(moduleContact);
                            data.add(moduleContact);
                            seenNumbers.add(number.replaceAll("[^0-9]", ""));
                            contactsById.put(id, moduleContact);

                        }
                    }
                    // Mode 1 makes ContactLoadTask write its results back to the
                    // SFDialerLoaderContact presenter.
                    new Handler(Looper.getMainLooper()).post(new ContactLoadTask(this, filteredList, data, 1));


                } else {
                    contactLoaderBuilder2.isContactLoadInProcess = false;
                    contactLoaderBuilder2.contactsView.onContactLoaded(data);
                    SFApplication.sessionCount = data.size();
                    contactLoaderBuilder2.contactsView.onContactListLoaded(contactLoaderBuilder2.finalArrayList);
                }
                if (contactCursor != null)
                    contactCursor.close();
            }
        }
    }
}
