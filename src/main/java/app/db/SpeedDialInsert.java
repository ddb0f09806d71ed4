package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The entity inserts of SFDBApp, one per kind: 0 CallLogEntry into SFCallLogDbModel, 1 CallRecord
 * into SFContactSearchModel, 2 SpeedDialEntry into SFSpeedDialModel. An id of 0 lets SQLite pick
 * the row id.
 */
public final class SpeedDialInsert extends EntityInsertionAdapter<Object> {
    public final int kind;

    public SpeedDialInsert(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR ABORT INTO `SFCallLogDbModel` (`id`,`callId`,`callNumber`,`displayName`,`callType`,`date`,`duration`,`simName`,`imgUri`,`contactType`,`colorCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `SFContactSearchModel` (`id`,`name`,`searchTime`) VALUES (nullif(?, 0),?,?)";
            default:
                return "INSERT OR ABORT INTO `SFSpeedDialModel` (`id`,`dialNo`,`name`,`number`,`photoUri`) VALUES (nullif(?, 0),?,?,?,?)";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        switch (kind) {
            case 0: {
                CallLogEntry entry = (CallLogEntry) value;
                statement.bindLong(1, entry.id);
                bindString(statement, 2, entry.callId);
                bindString(statement, 3, entry.number);
                bindString(statement, 4, entry.name);
                bindString(statement, 5, entry.callType);
                bindString(statement, 6, entry.date);
                bindString(statement, 7, entry.duration);
                bindString(statement, 8, entry.accountId);
                bindString(statement, 9, entry.photoUri);
                bindString(statement, 10, entry.numberType);
                statement.bindLong(11, entry.colorCode);
                return;
            }
            case 1: {
                CallRecord record = (CallRecord) value;
                statement.bindLong(1, record.id);
                bindString(statement, 2, record.callId);
                statement.bindLong(3, record.timestamp);
                return;
            }
            default: {
                SpeedDialEntry entry = (SpeedDialEntry) value;
                statement.bindLong(1, entry.id);
                bindString(statement, 2, entry.getDialNo());
                bindString(statement, 3, entry.getName());
                bindString(statement, 4, entry.getNumber());
                bindString(statement, 5, entry.getPhotoUri());
                return;
            }
        }
    }

    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
