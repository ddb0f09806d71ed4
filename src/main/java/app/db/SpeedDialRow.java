package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The DAO statements of SFDBApp that take no entity, one per kind. Kinds 0 to 4 and 7 belong to
 * CallLogDao (table SFCallLogDbModel), 5 and 6 to SpeedDialRepository (table SFSpeedDialModel).
 */
public final class SpeedDialRow extends SharedSQLiteStatement {
    public final int kind;

    public SpeedDialRow(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM SFCallLogDbModel WHERE callType = ? AND callNumber = ? AND date = ?";
            case 1:
                return "DELETE FROM SFCallLogDbModel WHERE callNumber = ?";
            case 2:
                return "DELETE FROM SFCallLogDbModel WHERE displayName = ?";
            case 3:
                return "DELETE FROM SFCallLogDbModel";
            case 4:
                return "DELETE FROM SFCallLogDbModel WHERE id = ?";
            case 5:
                return "DELETE FROM SFSpeedDialModel WHERE dialNo = ?";
            case 6:
                return "UPDATE SFSpeedDialModel SET name = ?, number = ? WHERE dialNo = ?";
            default:
                return "UPDATE SFCallLogDbModel SET displayName = ?, imgUri = ? WHERE callNumber = ?";
        }
    }
}
