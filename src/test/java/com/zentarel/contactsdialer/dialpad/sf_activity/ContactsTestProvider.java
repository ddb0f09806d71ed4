package com.zentarel.contactsdialer.dialpad.sf_activity;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The system contacts provider as far as the app uses it: raw contacts, data rows (names, phones,
 * emails) joined with their contact's columns, contacts (starred, lookup), phone lookup. A
 * selection is read as "col = ? AND col = value ..."; other clauses are ignored.
 */
public final class ContactsTestProvider extends ContentProvider {

    /** Per contact id: display_name, starred, lookup, custom_ringtone ... */
    public final Map<Long, ContentValues> contacts = new LinkedHashMap<>();
    /** Per raw contact id: contact_id, account_name, account_type. */
    public final Map<Long, ContentValues> rawContacts = new LinkedHashMap<>();
    /** Data rows: _id, raw_contact_id, mimetype, data1... */
    public final List<ContentValues> data = new ArrayList<>();
    private long nextId = 100;

    public static ContactsTestProvider register() {
        return Robolectric.setupContentProvider(ContactsTestProvider.class, ContactsContract.AUTHORITY);
    }

    /** A contact whose contact and raw contact ids are both `id`, with one mobile number. */
    public void addContact(long id, String name, String number, boolean starred) {
        ContentValues contact = new ContentValues();
        contact.put("display_name", name);
        contact.put("starred", starred ? 1 : 0);
        contact.put("lookup", "lookup" + id);
        contacts.put(id, contact);
        ContentValues raw = new ContentValues();
        raw.put("contact_id", id);
        raw.put("account_name", "Phone storage");
        raw.put("account_type", "Phone storage");
        rawContacts.put(id, raw);
        ContentValues structuredName = new ContentValues();
        structuredName.put("raw_contact_id", id);
        structuredName.put("mimetype", ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        structuredName.put("data2", name.split(" ")[0]);
        structuredName.put("data3", name.substring(name.indexOf(' ') + 1));
        insert(ContactsContract.Data.CONTENT_URI, structuredName);
        ContentValues phone = new ContentValues();
        phone.put("raw_contact_id", id);
        phone.put("mimetype", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        phone.put("data1", number);
        phone.put("data2", ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        insert(ContactsContract.Data.CONTENT_URI, phone);
    }

    /** Data rows of one kind (mimetype), joined with their raw contact and contact. */
    public List<ContentValues> rows(String mimetype) {
        List<ContentValues> rows = new ArrayList<>();
        for (ContentValues row : data) {
            if (mimetype == null || mimetype.equals(row.getAsString("mimetype"))) {
                ContentValues joined = new ContentValues();
                ContentValues raw = rawContacts.get(row.getAsLong("raw_contact_id"));
                if (raw != null) {
                    joined.putAll(raw);
                    ContentValues contact = contacts.get(raw.getAsLong("contact_id"));
                    if (contact != null) {
                        joined.putAll(contact);
                    }
                }
                joined.putAll(row);
                joined.put("has_phone_number", 1);
                rows.add(joined);
            }
        }
        return rows;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<ContentValues> rows = new ArrayList<>();
        List<String> path = uri.getPathSegments();
        if (path.get(0).equals("phone_lookup")) {
            for (ContentValues row : rows(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)) {
                if (path.get(1).equals(row.getAsString("data1"))) {
                    row.put("_id", row.getAsLong("contact_id"));
                    rows.add(row);
                }
            }
        } else if (path.get(0).equals("contacts")) {
            for (Map.Entry<Long, ContentValues> contact : contacts.entrySet()) {
                ContentValues row = new ContentValues(contact.getValue());
                row.put("_id", contact.getKey());
                rows.add(row);
            }
        } else if (path.get(0).equals("raw_contacts")) {
            for (Map.Entry<Long, ContentValues> raw : rawContacts.entrySet()) {
                ContentValues row = new ContentValues(raw.getValue());
                row.put("_id", raw.getKey());
                rows.add(row);
            }
        } else if (path.get(0).equals("data")) {
            String kind = path.size() < 2 ? null : path.get(1).equals("phones") ? ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                    : path.get(1).equals("emails") ? ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE : null;
            rows = rows(kind);
        }
        rows = select(rows, selection, selectionArgs);
        String[] columns = projection;
        if (columns == null) {
            List<String> all = new ArrayList<>();
            for (ContentValues row : rows) {
                for (String key : row.keySet()) {
                    if (!all.contains(key)) {
                        all.add(key);
                    }
                }
            }
            all.add("display_name");
            all.add("photo_uri");
            all.add("_id");
            columns = new LinkedHashMap<String, Boolean>() {{
                for (String c : all) put(c, true);
            }}.keySet().toArray(new String[0]);
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    /** The rows matching every "col = ?" / "col = value" clause of the selection. */
    private static List<ContentValues> select(List<ContentValues> rows, String selection, String[] args) {
        List<ContentValues> matching = new ArrayList<>();
        if (selection == null) {
            matching.addAll(rows);
            return matching;
        }
        for (ContentValues row : rows) {
            Matcher clause = Pattern.compile("(\\w+)\\s*=\\s*(\\?|'[^']*'|[-\\w.]+)").matcher(selection);
            int arg = 0;
            boolean match = true;
            while (clause.find()) {
                String expected = clause.group(2).equals("?") ? args[arg++] : clause.group(2).replace("'", "");
                match &= expected.equals(row.getAsString(clause.group(1)));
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
        for (ContentValues row : rows(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)) {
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
            for (Map.Entry<Long, ContentValues> contact : contacts.entrySet()) {
                ContentValues row = new ContentValues(contact.getValue());
                row.put("_id", contact.getKey());
                boolean byPath = uri.getPathSegments().size() > 1 && uri.getLastPathSegment().equals(String.valueOf(contact.getKey()));
                if (byPath || (uri.getPathSegments().size() == 1 && !select(List.of(row), selection, selectionArgs).isEmpty())) {
                    contact.getValue().putAll(values);
                    count++;
                }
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
