package com.zentarel.contactsdialer.dialpad.sf_activity;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BlockedNumberContract;

import org.robolectric.Robolectric;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The system's blocked-number provider as far as the app uses it: insert returns the row of the
 * number (the existing one when it is already blocked), delete by row, query of the numbers, and
 * the is_blocked call.
 */
public final class BlockedNumbersProvider extends ContentProvider {

    public final Map<Long, String> numbers = new LinkedHashMap<>();
    private long nextId = 1;

    /** Registers a fresh provider for BlockedNumberContract's authority. */
    public static BlockedNumbersProvider register() {
        return Robolectric.setupContentProvider(BlockedNumbersProvider.class, BlockedNumberContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String number = values.getAsString(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER);
        for (Map.Entry<Long, String> row : numbers.entrySet()) {
            if (row.getValue().equals(number)) {
                return ContentUris.withAppendedId(BlockedNumberContract.BlockedNumbers.CONTENT_URI, row.getKey());
            }
        }
        numbers.put(nextId, number);
        return ContentUris.withAppendedId(BlockedNumberContract.BlockedNumbers.CONTENT_URI, nextId++);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return numbers.remove(ContentUris.parseId(uri)) == null ? 0 : 1;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER});
        for (String number : numbers.values()) {
            cursor.addRow(new Object[]{number});
        }
        return cursor;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        result.putBoolean("blocked", numbers.containsValue(arg));
        return result;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
