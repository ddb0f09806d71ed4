/*
 * Looks up speed-dial rows in the SFSpeedDialModel Room table by dial number when built from
 * SFDBApp, using SpeedDialInsert and SpeedDialRow holders that share the database. The second
 * constructor stores a card view, two text views and a view in the same fields instead.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import android.database.Cursor;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zentarel.contactsdialer.dialpad.sf_db.SFDBApp;
import com.google.android.material.card.MaterialCardView;

/**
 * The role depends on the constructor. findByDialNo needs the SFDBApp one.
 */
public final class SpeedDialRepository {
    public final Object database;
    public final Object deleteByDialNo;
    public Object extraStatement;
    public final Object insertAll;

    /**
     * All three holders share sFDBApp: insertAll is the SpeedDialInsert built with 2, and the
     * delete and extra statements are the SpeedDialRow holders built with 5 and 6.
     */
    public SpeedDialRepository(SFDBApp sFDBApp) {
        this.database = sFDBApp;
        this.insertAll = new SpeedDialInsert(sFDBApp, 2);
        this.deleteByDialNo = new SpeedDialRow(sFDBApp, 5);
        this.extraStatement = new SpeedDialRow(sFDBApp, 6);
    }

    /**
     * Returns the first row whose dialNo equals the argument, or null when none matches. A null
     * dialNo binds NULL, which never equals anything, so it always yields null. For example,
     * findByDialNo("2") gives the row stored under "2".
     */
    public SpeedDialEntry findByDialNo(String dialNo) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SFSpeedDialModel where dialNo=?", 1);
        if (dialNo == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, dialNo);
        }
        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        SpeedDialEntry speedDialEntry = null;
        Cursor cursor = db.query(query, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dialNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dialNo");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            int photoUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photoUri");
            // Only the first row is read; when several rows share a dialNo, the rest are ignored.
            if (cursor.moveToFirst()) {
                SpeedDialEntry found = new SpeedDialEntry(0);
                found.id = cursor.getInt(idIndex);
                found.setDialNo(cursor.isNull(dialNoIndex) ? null : cursor.getString(dialNoIndex));
                found.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                found.setNumber(cursor.isNull(numberIndex) ? null : cursor.getString(numberIndex));
                found.setPhotoUri(cursor.isNull(photoUriIndex) ? null : cursor.getString(photoUriIndex));
                speedDialEntry = found;
            }
            // The finally block closes the cursor and releases the pooled query before the value
            // reaches the caller.
            return speedDialEntry;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * linearLayout is not kept, and the card view is stored in the database field.
     */
    public SpeedDialRepository(LinearLayout linearLayout, MaterialCardView materialCardView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view) {
        this.database = materialCardView;
        this.insertAll = appCompatTextView;
        this.deleteByDialNo = appCompatTextView2;
        this.extraStatement = view;
    }
}
