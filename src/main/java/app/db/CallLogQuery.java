package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the rows of an SFCallLogDbModel query for a LiveData. Kind 0 is the recent-list query,
 * which selects every column but contactType; kinds 1 and 2 (CallLogFragment) and 3
 * (CallLogDao.getHistory) select all columns. The query is released with this callable.
 */
public final class CallLogQuery implements Callable<List<CallLogEntry>> {
    public final CallLogDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public CallLogQuery(CallLogDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public List<CallLogEntry> call() {
        Cursor cursor = DBUtil.query((RoomDatabase) dao.database, query, false, null);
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
            int contactTypeIndex = kind == 0 ? -1 : CursorUtil.getColumnIndexOrThrow(cursor, "contactType");
            int colorCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colorCode");
            List<CallLogEntry> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CallLogEntry row = new CallLogEntry();
                row.id = cursor.getInt(idIndex);
                row.callId = cursor.isNull(callIdIndex) ? null : cursor.getString(callIdIndex);
                row.number = cursor.isNull(callNumberIndex) ? null : cursor.getString(callNumberIndex);
                row.name = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                row.callType = cursor.isNull(callTypeIndex) ? null : cursor.getString(callTypeIndex);
                row.date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                row.duration = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);
                row.accountId = cursor.isNull(simNameIndex) ? null : cursor.getString(simNameIndex);
                row.photoUri = cursor.isNull(imgUriIndex) ? null : cursor.getString(imgUriIndex);
                if (contactTypeIndex != -1) {
                    row.numberType = cursor.isNull(contactTypeIndex) ? null : cursor.getString(contactTypeIndex);
                }
                row.colorCode = cursor.getInt(colorCodeIndex);
                rows.add(row);
            }
            return rows;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        query.release();
    }
}
