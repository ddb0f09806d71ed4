package data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.db.SpeedDialInsert;

/**
 * DAO of the table SFContactSearchModel, the recent contact searches (id, name, searchTime).
 */
public final class SearchDao {
    public final RoomDatabase db;
    public final SpeedDialInsert insertAdapter;

    public SearchDao(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new SpeedDialInsert(db, 1);
    }

    /**
     * Whether a search with exactly this name is stored.
     */
    public boolean contains(String name) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM SFContactSearchModel WHERE name = ?)", 1);
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
