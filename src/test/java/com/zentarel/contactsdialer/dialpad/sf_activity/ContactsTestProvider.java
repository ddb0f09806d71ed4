package com.zentarel.contactsdialer.dialpad.sf_activity;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The system contacts provider as far as the app uses it: contacts (starred, lookup, display name
 * from the structured name), raw contacts (account), data rows (names, phones, emails) read joined
 * with their raw contact and contact, and phone lookup. A selection is read as
 * "col = ? AND col = value ..."; other clauses are ignored. Batches go through insert, update and
 * delete, as in the real provider.
 */
public final class ContactsTestProvider extends ContentProvider {

    /** Per contact id: display_name, starred, lookup ... */
    public final Map<Long, ContentValues> contacts = new LinkedHashMap<>();
    /** Per raw contact id: contact_id, account_name, account_type. */
    public final Map<Long, ContentValues> rawContacts = new LinkedHashMap<>();
    /** Data rows: _id, raw_contact_id, mimetype, data1 ... */
    public final List<ContentValues> data = new ArrayList<>();
    private long nextId = 100;

    public static ContactsTestProvider register() {
        return Robolectric.setupContentProvider(ContactsTestProvider.class, ContactsContract.AUTHORITY);
    }

    /** A contact "Given Family" in phone storage whose contact and raw contact ids are both id. */
    public void addContact(long id, String name, String number, boolean starred) {
        ContentValues contact = new ContentValues();
        contact.put("starred", starred ? 1 : 0);
        contact.put("lookup", "lookup" + id);
        contacts.put(id, contact);
        ContentValues raw = new ContentValues();
        raw.put("contact_id", id);
        raw.put("account_name", "Phone storage");
        raw.put("account_type", "Phone storage");
        rawContacts.put(id, raw);
        insert(ContactsContract.Data.CONTENT_URI, row(id, StructuredName.CONTENT_ITEM_TYPE, name.split(" ")[0], name.substring(name.indexOf(' ') + 1)));
        insert(ContactsContract.Data.CONTENT_URI, row(id, Phone.CONTENT_ITEM_TYPE, number, null));
    }

    private static ContentValues row(long rawContactId, String mimetype, String data1OrGiven, String family) {
        ContentValues row = new ContentValues();
        row.put("raw_contact_id", rawContactId);
        row.put("mimetype", mimetype);
        if (family != null) {
            row.put("data2", data1OrGiven);
            row.put("data3", family);
        } else {
            row.put("data1", data1OrGiven);
            row.put("data2", Phone.TYPE_MOBILE);
        }
        return row;
    }

    /** Data rows of one kind (all kinds for null), joined with their raw contact and contact. */
    public List<ContentValues> rows(String mimetype) {
        List<ContentValues> rows = new ArrayList<>();
        for (ContentValues row : data) {
            if (mimetype == null || mimetype.equals(row.getAsString("mimetype"))) {
                ContentValues joined = new ContentValues();
                ContentValues raw = rawContacts.get(row.getAsLong("raw_contact_id"));
                joined.putAll(raw);
                joined.putAll(contacts.get(raw.getAsLong("contact_id")));
                joined.put("has_phone_number", 1);
                joined.putAll(row);
                rows.add(joined);
            }
        }
        return rows;
    }

    /** Contacts or raw contacts as rows with their _id. */
    private static List<ContentValues> withIds(Map<Long, ContentValues> table) {
        List<ContentValues> rows = new ArrayList<>();
        for (Map.Entry<Long, ContentValues> entry : table.entrySet()) {
            ContentValues row = new ContentValues(entry.getValue());
            row.put("_id", entry.getKey());
            rows.add(row);
        }
        return rows;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> path = uri.getPathSegments();
        List<ContentValues> rows = new ArrayList<>();
        if (path.get(0).equals("phone_lookup")) {
            for (ContentValues row : rows(Phone.CONTENT_ITEM_TYPE)) {
                if (path.get(1).equals(row.getAsString("data1"))) {
                    row.put("_id", row.getAsLong("contact_id"));
                    rows.add(row);
                }
            }
        } else if (path.get(0).equals("contacts")) {
            rows = withIds(contacts);
        } else if (path.get(0).equals("raw_contacts")) {
            rows = withIds(rawContacts);
        } else if (path.get(0).equals("data")) {
            String kind = path.size() < 2 ? null : path.get(1).equals("phones") ? Phone.CONTENT_ITEM_TYPE
                    : path.get(1).equals("emails") ? Email.CONTENT_ITEM_TYPE : null;
            rows = rows(kind);
        }
        rows = select(rows, selection, selectionArgs);
        Set<String> columns = new LinkedHashSet<>();
        if (projection != null) {
            columns.addAll(List.of(projection));
        } else {
            for (ContentValues row : rows) {
                columns.addAll(row.keySet());
            }
            columns.addAll(List.of("_id", "display_name", "photo_uri"));
        }
        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
        for (ContentValues row : rows) {
            MatrixCursor.RowBuilder builder = cursor.newRow();
            for (String column : columns) {
                builder.add(row.get(column));
            }
        }
        return cursor;
    }

    /** The rows matching every "col = ?" / "col = value" clause of the selection. */
    static List<ContentValues> select(List<ContentValues> rows, String selection, String[] args) {
        List<ContentValues> matching = new ArrayList<>();
        for (ContentValues row : rows) {
            boolean match = true;
            if (selection != null) {
                Matcher clause = Pattern.compile("(\\w+)\\s*=\\s*(\\?|'[^']*'|[-\\w.]+)").matcher(selection);
                int arg = 0;
                while (clause.find()) {
                    String expected = clause.group(2).equals("?") ? args[arg++] : clause.group(2).replace("'", "");
                    match &= expected.equals(row.getAsString(clause.group(1)));
                }
            }
            if (match) {
                matching.add(row);
            }
        }
        return matching;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        if (uri.getPathSegments().get(0).equals("raw_contacts")) {
            ContentValues raw = new ContentValues(values);
            raw.put("contact_id", id);
            rawContacts.put(id, raw);
            contacts.put(id, new ContentValues());
            return ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, id);
        }
        ContentValues row = new ContentValues(values);
        row.put("_id", id);
        data.add(row);
        refreshNames();
        return ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, id);
    }

    /** A contact's display_name is built from its structured name (given, middle, family). */
    private void refreshNames() {
        for (ContentValues row : rows(StructuredName.CONTENT_ITEM_TYPE)) {
            String name = "";
            for (String part : new String[]{"data2", "data5", "data3"}) {
                name += row.getAsString(part) == null ? "" : " " + row.getAsString(part);
            }
            contacts.get(row.getAsLong("contact_id")).put("display_name", name.trim().replaceAll(" +", " "));
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = 0;
        if (uri.getPathSegments().get(0).equals("contacts")) {
            for (ContentValues row : select(withIds(contacts), selection, selectionArgs)) {
                contacts.get(row.getAsLong("_id")).putAll(values);
                count++;
            }
            return count;
        }
        List<ContentValues> joined = rows(null);
        for (int i = 0; i < data.size(); i++) {
            if (!select(joined.subList(i, i + 1), selection, selectionArgs).isEmpty()) {
                data.get(i).putAll(values);
                count++;
            }
        }
        refreshNames();
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (uri.getPathSegments().get(0).equals("raw_contacts")) {
            List<ContentValues> gone = select(withIds(rawContacts), selection, selectionArgs);
            for (ContentValues raw : gone) {
                rawContacts.remove(raw.getAsLong("_id"));
                contacts.remove(raw.getAsLong("contact_id"));
                data.removeIf(row -> row.getAsLong("raw_contact_id").equals(raw.getAsLong("_id")));
            }
            return gone.size();
        }
        List<ContentValues> joined = rows(null);
        List<ContentValues> gone = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (!select(joined.subList(i, i + 1), selection, selectionArgs).isEmpty()) {
                gone.add(data.get(i));
            }
        }
        data.removeAll(gone);
        return gone.size();
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
