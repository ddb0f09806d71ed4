/*
 * Builds the app's single SFDBApp Room database and hands out one shared holder.
 */
package app.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zentarel.contactsdialer.dialpad.sf_db.SFDBApp;

public final class DatabaseHolder {
    public static DatabaseHolder instance;
    public final SFDBApp database;

    public DatabaseHolder(Context context) {
        // The database file name is the package name with the fixed suffix "3" appended.
        String uniqueDbName = context.getPackageName() + "3";
        RoomDatabase.Builder<SFDBApp> builder = Room.databaseBuilder(context, SFDBApp.class, uniqueDbName);
        // When no migration exists for a schema version change, Room drops and recreates the
        // tables, so stored rows are lost.
        builder.fallbackToDestructiveMigration();
        database = (SFDBApp) builder.build();
    }

    /**
     * Synchronized so that concurrent first calls build only one database.
     */
    public static synchronized DatabaseHolder getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHolder(context);
        }
        return instance;
    }
}
