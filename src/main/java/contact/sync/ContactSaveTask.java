/*
 * Writes the contact built from the form to the Android contacts provider in one applyBatch call,
 * then updates call log info rows in the activity's store and posts a follow-up task onto the
 * handler. Mode 0 edits an existing raw contact: it updates the name row, deletes each other data
 * kind, and inserts the current values plus stored copies of the kinds the form lacks. Other modes
 * create a raw contact whose data rows point back to it, then save the picked photo bytes through
 * PhotoSaver. The info store is touched only after the batch has succeeded.
 */
package contact.sync;

import app.callbacks.CallActionRunnable;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.ContactsContract;
import android.util.Log;

import com.zentarel.contactsdialer.dialpad.sf_contactadd.SFAddContactActivity;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFContact;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFEmail;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFEvent;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFPhoneNumber;
import com.google.gson.Gson;

import editor.ContactPhotoEditor;
import photo.PhotoSaver;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The caller picks one of the two save paths through the mode and supplies the handler that
 * receives the follow-up task; run() uses both together with the activity.
 */
public final class ContactSaveTask implements Runnable {

    public final SFAddContactActivity activity;
    public final Handler handler;
    /**
     * 0 selects the edit path in run(); every other value, negative ones included, selects the
     * create path.
     */
    public final int mode;

    public ContactSaveTask(SFAddContactActivity activity, Handler handler, int i) {
        this.mode = i;
        this.activity = activity;
        this.handler = handler;
    }

    // Mode 0 updates an existing contact, any other mode inserts a new one.
    @Override
    public final void run() {
        Handler handler = this.handler;
        SFAddContactActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                // Built once here; every operation, the info store loop and the log line below
                // read this same object.
                SFContact buildContact = activity.buildContact();
                int i = activity.photoSource;
                // Set only after applyBatch returns without throwing, so the later loop runs only
                // for an applied batch.
                boolean batchApplied = false;
                try {
                    ArrayList<ContentProviderOperation> arrayList = new ArrayList<>();
                    // The name row is updated in place rather than deleted and inserted again. It
                    // is selected by contact_id, so it reaches the name rows of every raw contact
                    // joined to that contact; if there is no name row, the update matches nothing
                    // and no name is written.
                    ContentProviderOperation.Builder nameUpdate = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI);
                    try {
                        Log.d("TAG", "invokeUpdate-: " + new Gson().toJson(buildContact));
                        String[] contactIdArgs = {String.valueOf(buildContact.getContactId())};
                        Log.e("gergeragregh", String.valueOf(buildContact.getContactId()));
                        nameUpdate.withSelection("contact_id = ? AND mimetype = ?", new String[]{contactIdArgs[0], "vnd.android.cursor.item/name"});
                        // The columns follow the StructuredName layout: data4 prefix, data2 given
                        // name, data5 middle name, data3 family name, data6 suffix.
                        nameUpdate.withValue("data4", buildContact.getNamePrefix());
                        nameUpdate.withValue("data2", buildContact.getFirstName());
                        nameUpdate.withValue("data5", buildContact.getMiddleName());
                        nameUpdate.withValue("data3", buildContact.getSurName());
                        nameUpdate.withValue("data6", buildContact.getNameSuffix());
                        arrayList.add(nameUpdate.build());

                        // Existing rows of each kind are deleted before the current values are inserted again.
                        ContentProviderOperation.Builder nicknameDelete = ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI);
                        // From here on, deletes select by raw_contact_id, so only the raw contact
                        // being edited is rewritten. Each delete is queued before the inserts of
                        // its kind, so the batch never removes rows it has just added.
                        nicknameDelete.withSelection("raw_contact_id = ? AND mimetype = ? ", new String[]{String.valueOf(buildContact.getRawContactId()), "vnd.android.cursor.item/nickname"});
                        arrayList.add(nicknameDelete.build());
                        ContentProviderOperation.Builder phoneDelete = ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI);
                        phoneDelete.withSelection("raw_contact_id = ? AND mimetype = ? ", new String[]{String.valueOf(buildContact.getRawContactId()), "vnd.android.cursor.item/phone_v2"});
                        arrayList.add(phoneDelete.build());
                        // Every number from the form is inserted here, empty values included; the
                        // create path skips those.
                        for (SFPhoneNumber contactNumber : buildContact.getContactNumber()) {
                            ContentProviderOperation.Builder phoneInsert = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                            phoneInsert.withValue("raw_contact_id", buildContact.getRawContactId());
                            phoneInsert.withValue("mimetype", "vnd.android.cursor.item/phone_v2");
                            phoneInsert.withValue("data1", contactNumber.getValue());
                            // The type code is the enum's ordinal, so the order of the type enum's
                            // constants decides the stored phone type. data3 holds the custom
                            // label.
                            phoneInsert.withValue("data2", Integer.valueOf(contactNumber.getType().ordinal()));
                            phoneInsert.withValue("data3", contactNumber.getLabel());

                            arrayList.add(phoneInsert.build());
                        }

                        ContentProviderOperation.Builder emailDelete = ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI);
                        emailDelete.withSelection("raw_contact_id = ? AND mimetype = ? ", new String[]{String.valueOf(buildContact.getRawContactId()), "vnd.android.cursor.item/email_v2"});
                        arrayList.add(emailDelete.build());
                        // Same pattern as the phones: data1 is the address, data2 an ordinal type
                        // code and data3 the label.
                        for (SFEmail email : buildContact.getContactEmail()) {
                            ContentProviderOperation.Builder emailInsert = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                            emailInsert.withValue("raw_contact_id", buildContact.getRawContactId());
                            emailInsert.withValue("mimetype", "vnd.android.cursor.item/email_v2");
                            emailInsert.withValue("data1", email.getValue());
                            emailInsert.withValue("data2", Integer.valueOf(email.getType().ordinal()));
                            emailInsert.withValue("data3", email.getLabel());
                            arrayList.add(emailInsert.build());
                        }

                        // Address and IM rows are only deleted here. Their stored copies come back
                        // through the re-insert loop further down.
                        ContentProviderOperation.Builder addressDelete = ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI);
                        addressDelete.withSelection("raw_contact_id = ? AND mimetype = ? ", new String[]{String.valueOf(buildContact.getRawContactId()), "vnd.android.cursor.item/postal-address_v2"});
                        arrayList.add(addressDelete.build());

                        ContentProviderOperation.Builder imDelete = ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI);
                        imDelete.withSelection("raw_contact_id = ? AND mimetype = ? ", new String[]{String.valueOf(buildContact.getRawContactId()), "vnd.android.cursor.item/im"});
                        arrayList.add(imDelete.build());

                        ContentProviderOperation.Builder eventDelete = ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI);
                        eventDelete.withSelection("raw_contact_id = ? AND mimetype = ? ", new String[]{String.valueOf(buildContact.getRawContactId()), "vnd.android.cursor.item/contact_event"});
                        arrayList.add(eventDelete.build());
                        // Events store data1 as the value and data2 as an ordinal type code, with
                        // no label column.
                        for (SFEvent event : buildContact.getContactEvent()) {
                            ContentProviderOperation.Builder eventInsert = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                            eventInsert.withValue("raw_contact_id", buildContact.getRawContactId());
                            eventInsert.withValue("mimetype", "vnd.android.cursor.item/contact_event");
                            eventInsert.withValue("data1", event.getValue());
                            eventInsert.withValue("data2", Integer.valueOf(event.getType().ordinal()));
                            arrayList.add(eventInsert.build());
                        }

                        ContentProviderOperation.Builder noteDelete = ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI);
                        noteDelete.withSelection("raw_contact_id = ? AND mimetype = ? ", new String[]{String.valueOf(buildContact.getRawContactId()), "vnd.android.cursor.item/note"});
                        arrayList.add(noteDelete.build());
                        // Notes have no type. Each string becomes its own note row, and empty
                        // strings are not filtered out.
                        for (String note : buildContact.getContactNotes()) {
                            ContentProviderOperation.Builder noteInsert = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                            noteInsert.withValue("raw_contact_id", buildContact.getRawContactId());
                            noteInsert.withValue("mimetype", "vnd.android.cursor.item/note");
                            noteInsert.withValue("data1", note);
                            arrayList.add(noteInsert.build());
                        }

                        ContentProviderOperation.Builder organizationDelete = ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI);
                        organizationDelete.withSelection("raw_contact_id = ? AND mimetype = ? ", new String[]{String.valueOf(buildContact.getRawContactId()), "vnd.android.cursor.item/organization"});
                        arrayList.add(organizationDelete.build());
                        // Exactly one organization row is inserted after the delete. When company,
                        // position and title are all empty, it carries only raw_contact_id and
                        // mimetype.
                        ContentProviderOperation.Builder organizationInsert = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                        organizationInsert.withValue("raw_contact_id", buildContact.getRawContactId());
                        organizationInsert.withValue("mimetype", "vnd.android.cursor.item/organization");
                        // Each non-empty field also sets data2 to 1, the work type code. Setting
                        // it twice just writes the same value again.
                        if (buildContact.getCompany().length() > 0) {
                            organizationInsert.withValue("data1", buildContact.getCompany());
                            organizationInsert.withValue("data2", 1);
                        }
                        if (buildContact.getJobPosition().length() > 0) {
                            organizationInsert.withValue("data5", buildContact.getJobPosition());
                            organizationInsert.withValue("data2", 1);
                        }
                        if (buildContact.getJobTitle().length() > 0) {
                            organizationInsert.withValue("data4", buildContact.getJobTitle());
                            organizationInsert.withValue("data2", 1);
                        }
                        arrayList.add(organizationInsert.build());
                        ContentProviderOperation.Builder websiteDelete = ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI);
                        websiteDelete.withSelection("raw_contact_id = ? AND mimetype = ? ", new String[]{String.valueOf(buildContact.getRawContactId()), "vnd.android.cursor.item/website"});
                        arrayList.add(websiteDelete.build());
                        // The form has no nickname, address, IM or website fields, so the rows of
                        // those kinds deleted above are inserted again as they are stored.
                        String[] dataColumns = new String[15];
                        // Builds the projection data1 through data15, so index k maps to column
                        // data(k+1). The copy loop below reads the cursor by that same index.
                        for (int column = 0; column < dataColumns.length; column++) {
                            dataColumns[column] = "data" + (column + 1);
                        }
                        // This runs after the deletes are queued but before the batch is applied,
                        // so the query still sees the stored rows those deletes will remove. The
                        // inserts go at the end of the list and restore them.
                        for (String kind : new String[]{"vnd.android.cursor.item/nickname", "vnd.android.cursor.item/postal-address_v2", "vnd.android.cursor.item/im", "vnd.android.cursor.item/website"}) {
                            // Each kind is queried on its own. A null cursor adds nothing for that
                            // kind, and a query exception jumps to the catch before the batch
                            // runs.
                            Cursor stored = activity.getContentResolver().query(ContactsContract.Data.CONTENT_URI, dataColumns, "raw_contact_id = ? AND mimetype = ? ", new String[]{String.valueOf(buildContact.getRawContactId()), kind}, null);
                            while (stored != null && stored.moveToNext()) {
                                ContentProviderOperation.Builder storedInsert = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                                storedInsert.withValue("raw_contact_id", buildContact.getRawContactId());
                                storedInsert.withValue("mimetype", kind);
                                for (int column = 0; column < dataColumns.length; column++) {
                                    // Every column is copied through getString, nulls included, so
                                    // each restored row carries the same data1 to data15 text as
                                    // the stored row.
                                    storedInsert.withValue(dataColumns[column], stored.getString(column));
                                }
                                arrayList.add(storedInsert.build());
                            }
                            if (stored != null) {
                                stored.close();
                            }
                        }

                        // photoSource 0 adds whatever ContactPhotoEditor puts into the list, 1
                        // queues a delete of the photo rows, and any other value leaves the photo
                        // untouched.
                        if (i == 0) {
                            ContactPhotoEditor.addPhotoUpdate(activity, buildContact, arrayList);
                        } else if (i == 1) {
                            // Selected by contact_id, so photo rows under every raw contact of
                            // this contact are removed.
                            ContentProviderOperation.Builder photoDelete = ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI);
                            photoDelete.withSelection("contact_id = ? AND mimetype = ?", new String[]{String.valueOf(buildContact.getContactId()), "vnd.android.cursor.item/photo"});
                            arrayList.add(photoDelete.build());
                        }
                        // Any failure here is logged and swallowed. The info store update is then
                        // skipped, but the follow-up post still runs.
                        activity.getContentResolver().applyBatch("com.android.contacts", arrayList);
                        // Reached only when applyBatch returned. An exception anywhere earlier in
                        // this try leaves the flag false.
                        batchApplied = true;
                    } catch (Exception e) {
                        Log.d("TAG", "getMessagegetMessage: " + e.getMessage());
                    }
                } catch (Exception e) {
                    // The outer catch only guards creating the list and the name update builder.
                    // Exceptions thrown later are already taken by the inner catch.
                    Log.d("TAG", "getMessagegetMessagesds: " + e.getMessage());
                }

                // This loop runs only when the batch succeeded. The name is the five parts
                // joined by single spaces and then trimmed, so empty inner parts leave double
                // spaces: "", "Ann", "", "Lee", "" gives "Ann  Lee".
                if (batchApplied) {
                    // There is one info store update per phone number, keyed by the number's
                    // value, so a contact with no numbers updates nothing.
                    for (SFPhoneNumber phoneNumber : buildContact.getContactNumber()) {
                        String daftarNama = buildContact.getNamePrefix() + ' ' + buildContact.getFirstName() + ' ' + buildContact.getMiddleName() + ' ' + buildContact.getSurName() + ' ' + buildContact.getNameSuffix();
                        activity.sourceStore.database.callLogDao().updateContactInfo(phoneNumber.getValue(), daftarNama.trim(), buildContact.getContactPhotoUri());
                    }
                }

                // Posted whether or not the batch was applied. An exception from buildContact,
                // which sits outside both try blocks, would escape run() before reaching this
                // post.
                handler.post(new SearchContactLoadTask(activity, 2));
                return;
            default:
                // Holds the new raw contact id parsed from the first batch result. It stays -1
                // when creation throws or returns no URI, and that value both gates the info store
                // loop and is passed to the callback.
                int nullContactId = -1;

                SFContact newContact = activity.buildContact();
                // Created before the batch. The same helper later saves the photo bytes against
                // the new raw contact id.
                PhotoSaver photoHelper = new PhotoSaver(newContact, activity);
                try {
                    ArrayList<ContentProviderOperation> arrayList = new ArrayList<>();
                    // This insert must stay at index 0. Every data row below refers back to result
                    // 0 for its raw_contact_id, and applyBatch[0] is read afterwards for the new
                    // id.
                    ContentProviderOperation.Builder rawContactInsert = ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI);
                    rawContactInsert.withValue("account_name", newContact.getContactSource());
                    Log.d("TAG", "getAccountType: "  + newContact.getAccountType());
                    rawContactInsert.withValue("account_type", newContact.getAccountType());

                    arrayList.add(rawContactInsert.build());
                    ContentProviderOperation.Builder nameInsert = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                    // The back reference fills in the id of the raw contact made by operation 0
                    // when the batch is applied, since that id is not known while the list is
                    // built.
                    nameInsert.withValueBackReference("raw_contact_id", 0);
                    nameInsert.withValue("mimetype", "vnd.android.cursor.item/name");
                    nameInsert.withValue("data4", newContact.getNamePrefix());
                    nameInsert.withValue("data2", newContact.getFirstName());
                    nameInsert.withValue("data5", newContact.getMiddleName());
                    nameInsert.withValue("data3", newContact.getSurName());
                    nameInsert.withValue("data6", newContact.getNameSuffix());
                    arrayList.add(nameInsert.build());

                    for (SFPhoneNumber phoneNumber : newContact.getContactNumber()) {
                        // Empty numbers are skipped. equals("") here and isEmpty() for emails and
                        // events have the same effect.
                        if (!phoneNumber.getValue().equals("")) {
                            ContentProviderOperation.Builder phoneInsert = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                            phoneInsert.withValueBackReference("raw_contact_id", 0);
                            phoneInsert.withValue("mimetype", "vnd.android.cursor.item/phone_v2");
                            phoneInsert.withValue("data1", phoneNumber.getValue());
                            phoneInsert.withValue("data2", Integer.valueOf(phoneNumber.getType().ordinal()));
                            phoneInsert.withValue("data3", phoneNumber.getLabel());
                            arrayList.add(phoneInsert.build());
                        }
                    }
                    for (SFEmail email : newContact.getContactEmail()) {
                        if (!email.getValue().isEmpty()) {
                            ContentProviderOperation.Builder emailInsert = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                            emailInsert.withValueBackReference("raw_contact_id", 0);
                            emailInsert.withValue("mimetype", "vnd.android.cursor.item/email_v2");
                            emailInsert.withValue("data1", email.getValue());
                            emailInsert.withValue("data2", Integer.valueOf(email.getType().ordinal()));
                            emailInsert.withValue("data3", email.getLabel());
                            arrayList.add(emailInsert.build());
                        }
                    }
                    for (SFEvent event : newContact.getContactEvent()) {
                        if (!event.getValue().isEmpty()) {
                            ContentProviderOperation.Builder eventInsert = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                            eventInsert.withValueBackReference("raw_contact_id", 0);
                            eventInsert.withValue("mimetype", "vnd.android.cursor.item/contact_event");
                            eventInsert.withValue("data1", event.getValue());
                            eventInsert.withValue("data2", Integer.valueOf(event.getType().ordinal()));
                            arrayList.add(eventInsert.build());
                        }
                    }
                    // Notes are not filtered, so an empty note string still creates a note row.
                    for (String note : newContact.getContactNotes()) {
                        ContentProviderOperation.Builder noteInsert = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                        noteInsert.withValueBackReference("raw_contact_id", 0);
                        noteInsert.withValue("mimetype", "vnd.android.cursor.item/note");
                        noteInsert.withValue("data1", note);
                        arrayList.add(noteInsert.build());
                    }
                    // The organization row is added only when the company is non-empty, so a
                    // position or title on its own is not saved on this path. Unlike the edit
                    // path, no data2 type is set.
                    if (newContact.getCompany().length() > 0) {
                        ContentProviderOperation.Builder organizationInsert = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                        organizationInsert.withValueBackReference("raw_contact_id", 0);
                        organizationInsert.withValue("mimetype", "vnd.android.cursor.item/organization");
                        organizationInsert.withValue("data1", newContact.getCompany());
                        organizationInsert.withValue("data5", newContact.getJobPosition());
                        organizationInsert.withValue("data4", newContact.getJobTitle());
                        arrayList.add(organizationInsert.build());
                    }

                    // All operations are applied in one call. If it throws, control goes to the
                    // catch below before nullContactId is set.
                    ContentProviderResult[] applyBatch = activity.getContentResolver().applyBatch("com.android.contacts", arrayList);

                    // The first result's URI ends in the new raw contact id. For example, a last
                    // segment of 42 gives "42", and nullContactId then becomes 42.
                    String lastPathSegment = applyBatch[0].uri != null ? applyBatch[0].uri.getLastPathSegment() : null;
                    System.out.println("contact creation result : " + (applyBatch[0].uri != null ? applyBatch[0].uri.getLastPathSegment() : null));
                    if (newContact.getContactPhotoUri() == null || newContact.getContactPhotoUri().length() == 0) {
                        if (lastPathSegment != null) {
                            // parseInt throws for an id beyond the int range; that lands in the
                            // catch and leaves -1.
                            nullContactId = Integer.parseInt(lastPathSegment);
                        }

                    }  else {

                        // The id is set before the photo is read, so a failure while reading or
                        // saving the photo still leaves it set, and the info store update still
                        // runs.
                        if (lastPathSegment != null) {
                            nullContactId = Integer.parseInt(lastPathSegment);
                        }
                        byte[] photoBytes = null;
                        // The stored photo string is parsed back into a URI. If the stream cannot
                        // be opened, the exception goes to the outer catch.
                        InputStream openInputStream = activity.getContentResolver().openInputStream(Uri.parse(newContact.getContactPhotoUri()));
                        if (openInputStream != null) {
                            try {
                                // Read the picked photo fully into memory
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, openInputStream.available()));
                                byte[] buffer = new byte[8192];
                                while (true) {
                                    // read returns -1 at end of stream. A read of zero bytes
                                    // writes nothing and loops again, and only the -1 case sets
                                    // photoBytes.
                                    int read = openInputStream.read(buffer);
                                    if (read >= 0) {
                                        byteArrayOutputStream.write(buffer, 0, read);
                                    } else {
                                        photoBytes = byteArrayOutputStream.toByteArray();
                                        break;
                                    }
                                }
                            } finally {
                                openInputStream.close();
                            }
                        }
                        // parseId throws if the URI is null. That skips the photo save.
                        long parseId = ContentUris.parseId(applyBatch[0].uri);
                        // photoBytes stays null only when openInputStream returned null.
                        if (photoBytes != null) {
                            photoHelper.savePhoto(parseId, photoBytes);
                        } else {
                            Log.d("TAG", "invoke: bArrFalse");
                        }
                    }
                } catch (Exception e) {
                    // Failures are only printed. The info store update is then skipped, and the
                    // callback below gets -1.
                    System.out.println("contact creation : " + e.getMessage());
                }



                // Runs only when an id was parsed. A failed creation leaves the info store
                // untouched and reaches only the callback.
                if (nullContactId != -1) {
                    for (SFPhoneNumber phoneNumber : newContact.getContactNumber()) {
                        Log.d("TAG", "onClick: " + phoneNumber.getValue());
                        String daftarNama = newContact.getNamePrefix() + ' ' + newContact.getFirstName() + ' ' + newContact.getMiddleName() + ' ' + newContact.getSurName() + ' ' + newContact.getNameSuffix();
                        activity.sourceStore.database.callLogDao().updateContactInfo(phoneNumber.getValue(), daftarNama.trim(), newContact.getContactPhotoUri());
                    }
                }

                // Posts the id, or -1 on failure, together with the constant 3 and the activity.
                // It runs after the create path's try block whatever that block's outcome.
                handler.post(new CallActionRunnable(nullContactId, 3, activity));
                return;
        }
    }
}
