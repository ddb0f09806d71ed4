package com.zentarel.contactsdialer.dialpad.sf_activity;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The system call log as far as the app uses it: rows of CallLog.Calls, newest first, and deletes
 * of the rows matching the selection (read as ContactsTestProvider reads it; none deletes every
 * row), which notify the observers of the call log.
 */
public final class CallLogTestProvider extends ContentProvider {

    public final List<ContentValues> calls = new ArrayList<>();

    public static CallLogTestProvider register() {
        return Robolectric.setupContentProvider(CallLogTestProvider.class, CallLog.AUTHORITY);
    }

    /** One call: id, number, cached name, type (CallLog.Calls.*_TYPE), date in ms, duration in s. */
    public void addCall(long id, String number, String name, int type, long date, long duration) {
        ContentValues call = new ContentValues();
        call.put(CallLog.Calls._ID, id);
        call.put(CallLog.Calls.NUMBER, number);
        call.put(CallLog.Calls.CACHED_NAME, name);
        call.put(CallLog.Calls.TYPE, type);
        call.put(CallLog.Calls.DATE, date);
        call.put(CallLog.Calls.DURATION, duration);
        calls.add(call);
        calls.sort((a, b) -> Long.compare(b.getAsLong(CallLog.Calls.DATE), a.getAsLong(CallLog.Calls.DATE)));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : new String[]{CallLog.Calls._ID, CallLog.Calls.NUMBER,
                CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues call : calls) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = call.get(columns[i]);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<ContentValues> gone = ContactsTestProvider.select(calls, selection, selectionArgs);
        calls.removeAll(gone);
        getContext().getContentResolver().notifyChange(uri, null);
        return gone.size();
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
