/*
 * Runs one background job chosen by kind and returns its result to the UI through the Handler
 * given as extra, wrapped in a DispatchTask whose own kind names the receiver. Kinds 0 and 2 look
 * up, for each of a contact's numbers, the contact-provider rows that hold it and collect account
 * names as StorageModel entries. Kind 1 reads every speed-dial row from the Room table, and kind 3
 * looks up a single speed-dial entry by dial number. Callers supply a pre-made list in data for
 * kinds 0 to 2 and a String for kind 3, and the lists are filled in place on the worker thread
 * before posting.
 */
package app.callbacks;

import android.database.Cursor;
import android.os.Handler;
import android.provider.ContactsContract;
import android.util.Log;

import app.db.DatabaseHolder;
import app.db.SpeedDialEntry;
import app.db.SpeedDialRepository;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.dialer.DialerFragment;
import androidx.room.util.CursorUtil;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFContactDetailActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSpeedDialActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFStorageLocationActivity;
import com.zentarel.contactsdialer.dialpad.sf_models.SFPhoneModel;
import com.zentarel.contactsdialer.dialpad.sf_models.StorageModel;


import java.util.ArrayList;
import java.util.List;

// Runs one of several background jobs chosen by kind; most post their result back through a Handler.
public final class ContactTaskRunnable implements Runnable {

    /**
     * Selects the job; a kind outside 0 to 3 makes run do nothing.
     */
    public final int kind;
    /**
     * Activity or fragment the job reads from and that receives the posted result; its type must
     * match the kind.
     */
    public final Object target;
    /**
     * Must be a Handler; the result task is posted to it.
     */
    public final Object extra;
    /**
     * Output list for kinds 0 to 2, and the typed digits for kind 3.
     */
    public final Object data;

    /**
     * Argument order is target, kind, data, extra, which differs from the field order.
     */
    public ContactTaskRunnable(Object target, int kind, Object data, Object extra) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Loop index shared by the number loops of kinds 0 and 2.
        int i = 0;
        switch (kind) {
            case 0:
                SFContactDetailActivity sFContactDetailActivity = (SFContactDetailActivity) this.target;
                List<SFPhoneModel> numbers = sFContactDetailActivity.contactModel.getNumbers();
                ArrayList accounts = (ArrayList) this.data;
                if (numbers != null) {
                    // The number list is read again on every pass, and its size bounds the loop.
                    while (i < sFContactDetailActivity.contactModel.getNumbers().size()) {
                        // Finds every phone data row whose number column exactly equals this call
                        // number, so a number stored in several accounts yields several rows.
                        Cursor query = SFApplication.instance.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"account_name", "account_type", "display_name", "data1", "data2", "has_phone_number", "contact_id", "photo_uri", "raw_contact_id"}, "data1 = ?", new String[]{((SFPhoneModel) sFContactDetailActivity.contactModel.getNumbers().get(i)).getCallNumber()}, (String) null);
                        while (query.moveToNext()) {
                            String string = query.getString(query.getColumnIndex("account_name"));
                            query.getString(query.getColumnIndex("account_type"));
                            try {
                                // Keeps only rows whose account name matches one of four fixed
                                // names, ignoring case; a null name throws here and is caught
                                // below, so that row is skipped.
                                if (string.equalsIgnoreCase("whatsapp") || string.equalsIgnoreCase("whatsapp business") || string.equalsIgnoreCase("business whatsapp") || string.equalsIgnoreCase("meet")) {
                                    accounts.add(new StorageModel(((SFPhoneModel) sFContactDetailActivity.contactModel.getNumbers().get(i)).getCallNumber(), string));
                                }
                            } catch (Exception e) {
                                Log.e("nkjgnhkjhg", "getNumbers: " + e.getMessage());
                            }
                        }
                        query.close();
                        i++;
                    }
                }
                // Kind 1 of DispatchTask carries the filtered list back to the detail activity,
                // including when it is empty.
                DispatchTask dispatchTask = new DispatchTask(1, sFContactDetailActivity, accounts);
                ((Handler) this.extra).post(dispatchTask);
                return;
            case 1:
                SFSpeedDialActivity speedDialActivity = (SFSpeedDialActivity) this.target;
                SpeedDialRepository repository = DatabaseHolder.getInstance(speedDialActivity.getApplicationContext()).database.speedDialRepository();
                // Reads every speed-dial row ordered by dialNo with a raw Room query rather than a
                // DAO method.
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM SFSpeedDialModel ORDER BY dialNo asc", 0);
                RoomDatabase db = (RoomDatabase) repository.database;
                // Room's check before running a query directly on the database.
                db.assertNotSuspendingTransaction();
                Cursor cursor = db.query(statement, null);
                ArrayList allItems;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int dialNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dialNo");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
                    int photoUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photoUri");
                    // Sized to the row count so the list does not grow while it is filled.
                    allItems = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        SpeedDialEntry entry = new SpeedDialEntry(0);
                        entry.id = cursor.getInt(idIndex);
                        // SQL NULL columns become null fields instead of empty strings.
                        entry.setDialNo(cursor.isNull(dialNoIndex) ? null : cursor.getString(dialNoIndex));
                        entry.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                        entry.setNumber(cursor.isNull(numberIndex) ? null : cursor.getString(numberIndex));
                        entry.setPhotoUri(cursor.isNull(photoUriIndex) ? null : cursor.getString(photoUriIndex));
                        allItems.add(entry);
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }
                ArrayList speedDials = (ArrayList) this.data;
                // Rows are appended to the caller's list, so entries already in it stay ahead of
                // them.
                speedDials.addAll(allItems);
                DispatchTask speedDialTask = new DispatchTask(7, speedDialActivity, speedDials);
                ((Handler) this.extra).post(speedDialTask);
                return;
            case 2:
                SFStorageLocationActivity sFStorageLocationActivity = (SFStorageLocationActivity) this.target;
                ArrayList storageAccounts = (ArrayList) this.data;
                // Unlike kind 0, the number list is not checked for null here.
                while (i < sFStorageLocationActivity.contactModel.getNumbers().size()) {
                    Cursor storageCursor = SFApplication.instance.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"account_name", "account_type", "display_name", "data1", "data2", "has_phone_number", "contact_id", "photo_uri", "raw_contact_id"}, "data1 = ?", new String[]{((SFPhoneModel) sFStorageLocationActivity.contactModel.getNumbers().get(i)).getCallNumber()}, (String) null);
                    while (storageCursor.moveToNext()) {
                        String accountName = storageCursor.getString(storageCursor.getColumnIndex("account_name"));
                        Log.d("TAG", "getNumbers: " + accountName + "---" + storageCursor.getString(storageCursor.getColumnIndex("account_type")));
                        // Rows with no account name, or one containing "contact.phone", are
                        // labelled "Phone storage"; every other row keeps its account name, so
                        // every matching row is kept.
                        if (accountName == null || accountName.contains("contact.phone")) {
                            storageAccounts.add(new StorageModel(((SFPhoneModel) sFStorageLocationActivity.contactModel.getNumbers().get(i)).getCallNumber(), "Phone storage"));
                        } else {
                            storageAccounts.add(new StorageModel(((SFPhoneModel) sFStorageLocationActivity.contactModel.getNumbers().get(i)).getCallNumber(), accountName));
                        }
                    }
                    storageCursor.close();
                    i++;
                }
                // Kind 9 hands the collected locations to the storage activity.
                DispatchTask storageTask = new DispatchTask(9, sFStorageLocationActivity, storageAccounts);
                ((Handler) this.extra).post(storageTask);
                return;
            case 3:
                DialerFragment dialerFragment = (DialerFragment) this.target;
                // The dial number is the current search text with the new input appended, for
                // example "1" plus "2" gives findByDialNo("12"); kind 14 carries the found entry
                // back to the fragment.
                DispatchTask lookupTask = new DispatchTask(14, dialerFragment, DatabaseHolder.getInstance(dialerFragment.requireContext()).database.speedDialRepository().findByDialNo(dialerFragment.binding.searchInput.getText().toString() + ((String) this.data)));
                ((Handler) this.extra).post(lookupTask);
                return;
        }
    }
}
