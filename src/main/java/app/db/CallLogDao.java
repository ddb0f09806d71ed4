/*
 * Runs call-log reads and writes on the SFCallLogDbModel Room table when built from SFDBApp (kind
 * 0). Each delete or update takes a shared statement from its SpeedDialRow holder, binds the
 * arguments by position, runs the statement inside a transaction and then releases it.
 * insertIfAbsent first queries for a row with the same number, call type and date, and inserts
 * through SpeedDialInsert only when none exists. getHistory returns LiveData that Room queries
 * again whenever the table changes. The two View constructors fill the same fields with views
 * instead, while the database methods cast these fields to Room types.
 */
package app.db;



import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zentarel.contactsdialer.dialpad.sf_db.SFDBApp;

import java.util.ArrayList;
import java.util.List;


public final class CallLogDao {
    // Selects the role this instance plays.
    public final int kind;
    /**
     * Holds the SFDBApp for kind 0; the other constructors store a view here instead.
     */
    public final Object database;
    /**
     * For kind 0 this is a SpeedDialInsert built with 0; insertIfAbsent casts it to write new
     * rows.
     */
    public final Object insertAdapter;
    /**
     * For kind 0 this is the SpeedDialRow built with 0, which deleteByKey uses.
     */
    public Object deleteByKeyStatement;
    public final Object deleteByNumberStatement;
    public Object deleteByNameStatement;
    public Object extraStatement;
    // Kind 0 only: the statements of deleteById and updateContactInfo.
    public Object deleteByIdStatement;
    public Object updateContactInfoStatement;

    /**
     * Needs a kind 0 instance. The statement goes back to statementHolder in the outer finally,
     * even if the transaction calls or the statement throw. Once beginTransaction returns,
     * endTransaction always runs, and setTransactionSuccessful runs only after the statement.
     */
    public void deleteByCallNumber(String callNumber) {
        RoomDatabase db = (RoomDatabase) database;
        // Room's check that this blocking call is not made inside a suspending coroutine
        // transaction; it runs before the statement is acquired.
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement statementHolder = (SpeedDialRow) this.deleteByNumberStatement;
        SupportSQLiteStatement statement = statementHolder.acquire();
        // A null argument binds SQL NULL instead of a string, so placeholder 1 is always bound.
        if (callNumber == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, callNumber);
        }
        try {
            db.beginTransaction();
            try {
                // The count of affected rows is discarded, so the caller is not told whether
                // anything was deleted.
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            statementHolder.release(statement);
        }
    }

    /**
     * Uses the SpeedDialRow built with 2 and binds displayName to placeholder 1, with the same
     * transaction and release order as deleteByCallNumber.
     */
    public void deleteByDisplayName(String displayName) {
        RoomDatabase db = (RoomDatabase) database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement statementHolder = (SpeedDialRow) deleteByNameStatement;
        SupportSQLiteStatement statement = statementHolder.acquire();
        if (displayName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, displayName);
        }
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            statementHolder.release(statement);
        }
    }

    /**
     * Same steps as deleteByCallNumber, deleting the row with this id.
     */
    public void deleteById(int id) {
        RoomDatabase db = (RoomDatabase) database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement statementHolder = (SpeedDialRow) deleteByIdStatement;
        SupportSQLiteStatement statement = statementHolder.acquire();
        // The int id is bound as a long, so every int value fits without loss.
        statement.bindLong(1, id);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            statementHolder.release(statement);
        }
    }

    /**
     * Same steps as deleteByCallNumber: every row of callNumber gets the contact's new name and
     * photo.
     */
    public void updateContactInfo(String callNumber, String displayName, String imgUri) {
        RoomDatabase db = (RoomDatabase) database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement statementHolder = (SpeedDialRow) updateContactInfoStatement;
        SupportSQLiteStatement statement = statementHolder.acquire();
        // Placeholders are bound as 1 displayName, 2 imgUri, 3 callNumber, which is not the
        // parameter order; the statement's placeholders are positional, so callers must keep
        // callNumber first in the argument list.
        if (displayName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, displayName);
        }
        if (imgUri == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, imgUri);
        }
        if (callNumber == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, callNumber);
        }
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            statementHolder.release(statement);
        }
    }

    public void insertIfAbsent(CallLogEntry entry) {
        String callNumber = entry.number;
        String callType = entry.callType;
        String date = entry.date;
        // Binds three positional parameters. In SQL, NULL = NULL is never true, so an entry with a
        // null number, type or date never matches an existing row and is always inserted.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SFCallLogDbModel where callNumber=? and callType=? and date=? ", 3);
        if (callNumber == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, callNumber);
        }
        if (callType == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, callType);
        }
        if (date == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, date);
        }
        RoomDatabase db = (RoomDatabase) database;
        db.assertNotSuspendingTransaction();
        // The query runs outside any transaction; the insert below gets its own.
        Cursor cursor = db.query(query, null);
        ArrayList matches;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int callIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "callId");
            int callNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "callNumber");
            int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            int callTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "callType");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int simNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "simName");
            int imgUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imgUri");
            int contactTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contactType");
            int colorCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colorCode");
            // Sized to the row count. Every matching row is mapped, but only whether the list is
            // empty is used afterwards.
            matches = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CallLogEntry row = new CallLogEntry();
                row.id = cursor.getInt(idIndex);
                row.callId = cursor.isNull(callIdIndex) ? null : cursor.getString(callIdIndex);
                row.number = cursor.isNull(callNumberIndex) ? null : cursor.getString(callNumberIndex);
                row.name = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                row.callType = cursor.isNull(callTypeIndex) ? null : cursor.getString(callTypeIndex);
                row.date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                row.duration = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);
                // The simName column fills accountId, and contactType fills numberType below; the
                // column and field names differ.
                row.accountId = cursor.isNull(simNameIndex) ? null : cursor.getString(simNameIndex);
                row.photoUri = cursor.isNull(imgUriIndex) ? null : cursor.getString(imgUriIndex);
                row.numberType = cursor.isNull(contactTypeIndex) ? null : cursor.getString(contactTypeIndex);
                // A NULL colorCode reads as 0 through getInt, so the field cannot tell NULL from
                // 0.
                row.colorCode = cursor.getInt(colorCodeIndex);
                matches.add(row);
            }
        } finally {
            // Closing the cursor and releasing the query back to Room's pool happen even if
            // mapping throws; the query must not be used after release.
            cursor.close();
            query.release();
        }
        // The insert follows the same transaction pattern as the delete methods, with
        // endTransaction in finally.
        if (matches.isEmpty()) {
            // This is checked again because the insert opens a new transaction on the same
            // database.
            db.assertNotSuspendingTransaction();
            db.beginTransaction();
            try {
                ((SpeedDialInsert) insertAdapter).insert(entry);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return;
        }
    }

    /**
     * Matches a row when either the number or the display name equals its argument, newest date
     * first. The query goes to CallLogQuery and is not released here.
     */
    public LiveData<List<CallLogEntry>> getHistory(String callNumber, String displayName) {
        // SQLite column names ignore case, so displayname matches displayName. A null argument
        // matches nothing, so getHistory("555", null) returns only rows whose callNumber is 555.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SFCallLogDbModel where callNumber=? OR displayname=? ORDER BY date desc", 2);
        if (callNumber == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, callNumber);
        }
        if (displayName == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, displayName);
        }
        // Room runs CallLogQuery with this bound query while the LiveData is observed, and again
        // after each write to SFCallLogDbModel.
        return ((RoomDatabase) database).getInvalidationTracker().createLiveData(new String[]{"SFCallLogDbModel"}, new CallLogQuery(this, query, 3));
    }

    /**
     * Binds 1 callType, 2 callNumber, 3 date, unlike the parameter order date, callType,
     * callNumber, so a caller that swaps arguments binds the wrong values.
     */
    public void deleteByKey(String date, String callType, String callNumber) {
        RoomDatabase db = (RoomDatabase) database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement statementHolder = (SpeedDialRow) this.deleteByKeyStatement;
        SupportSQLiteStatement statement = statementHolder.acquire();
        if (callType == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, callType);
        }
        if (callNumber == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, callNumber);
        }
        if (date == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, date);
        }
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            statementHolder.release(statement);
        }
    }

    /**
     * Stores the six views in argument order and takes kind from viewKind; root is not kept, and
     * deleteByIdStatement and updateContactInfoStatement stay null.
     */
    public CallLogDao(ViewGroup root, View firstView, View secondView, View thirdView, View fourthView, View fifthView,
            View sixthView, int viewKind) {
        kind = viewKind;
        database = firstView;
        insertAdapter = secondView;
        deleteByKeyStatement = thirdView;
        deleteByNumberStatement = fourthView;
        deleteByNameStatement = fifthView;
        extraStatement = sixthView;
    }

    /**
     * Fixes kind at 5, keeps root in database, and stores the images and texts in the next fields
     * in order.
     */
    public CallLogDao(LinearLayout root, AppCompatImageView firstImage, AppCompatImageView secondImage,
            AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        kind = 5;
        database = root;
        insertAdapter = firstImage;
        deleteByKeyStatement = secondImage;
        deleteByNumberStatement = firstText;
        deleteByNameStatement = secondText;
        extraStatement = thirdText;
    }

    /**
     * deleteByKey, deleteByCallNumber, deleteByDisplayName, deleteById and updateContactInfo use
     * the holders built with 0, 1, 2, 4 and 7; every holder shares db.
     */
    public CallLogDao(SFDBApp db) {
        kind = 0;
        database = db;
        insertAdapter = new SpeedDialInsert(db, 0);
        deleteByKeyStatement = new SpeedDialRow(db, 0);
        deleteByNumberStatement = new SpeedDialRow(db, 1);
        deleteByNameStatement = new SpeedDialRow(db, 2);
        extraStatement = new SpeedDialRow(db, 3);
        deleteByIdStatement = new SpeedDialRow(db, 4);
        updateContactInfoStatement = new SpeedDialRow(db, 7);
    }

}
