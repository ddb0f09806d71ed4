package com.zentarel.contactsdialer.dialpad.sf_db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.CallLogDao;
import app.db.SpeedDialRepository;
import data.SearchDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What Room's annotation processor generates for SFDBApp: the schema (version 1), its check on
 * open, and the DAOs. Room.databaseBuilder finds this class by the name SFDBApp + "_Impl".
 */
public final class SFDBApp_Impl extends SFDBApp {
    private static final String[] TABLES = {"SFCallLogDbModel", "SFSpeedDialModel", "SFContactSearchModel", "Reminder"};

    private volatile CallLogDao _callLogDao;
    private volatile SpeedDialRepository _speedDialRepository;
    private volatile SearchDao _searchDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `SFCallLogDbModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `callId` TEXT, `callNumber` TEXT, `displayName` TEXT, `callType` TEXT, `date` TEXT, `duration` TEXT, `simName` TEXT, `imgUri` TEXT, `contactType` TEXT, `colorCode` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SFSpeedDialModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dialNo` TEXT, `name` TEXT, `number` TEXT, `photoUri` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SFContactSearchModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `searchTime` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Reminder` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `time` INTEGER NOT NULL, `label` TEXT, `number` TEXT, `color` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b882ee3b6876431a1f6e99a65d130b26')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                RoomOpenHelper.ValidationResult result = validate(db, "SFCallLogDbModel",
                        column("id", "INTEGER", true, 1), column("callId", "TEXT", false, 0),
                        column("callNumber", "TEXT", false, 0), column("displayName", "TEXT", false, 0),
                        column("callType", "TEXT", false, 0), column("date", "TEXT", false, 0),
                        column("duration", "TEXT", false, 0), column("simName", "TEXT", false, 0),
                        column("imgUri", "TEXT", false, 0), column("contactType", "TEXT", false, 0),
                        column("colorCode", "INTEGER", true, 0));
                if (!result.isValid) {
                    return result;
                }
                result = validate(db, "SFSpeedDialModel",
                        column("id", "INTEGER", true, 1), column("dialNo", "TEXT", false, 0),
                        column("name", "TEXT", false, 0), column("number", "TEXT", false, 0),
                        column("photoUri", "TEXT", false, 0));
                if (!result.isValid) {
                    return result;
                }
                result = validate(db, "SFContactSearchModel",
                        column("id", "INTEGER", true, 1), column("name", "TEXT", false, 0),
                        column("searchTime", "INTEGER", true, 0));
                if (!result.isValid) {
                    return result;
                }
                return validate(db, "Reminder",
                        column("_id", "INTEGER", true, 1), column("message", "TEXT", false, 0),
                        column("time", "INTEGER", true, 0), column("label", "TEXT", false, 0),
                        column("number", "TEXT", false, 0), column("color", "INTEGER", true, 0));
            }
        }, "b882ee3b6876431a1f6e99a65d130b26", "b882ee3b6876431a1f6e99a65d130b26");
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(openCallback)
                .build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    private static TableInfo.Column column(String name, String type, boolean notNull, int primaryKeyPosition) {
        return new TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY);
    }

    private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db, String table, TableInfo.Column... columns) {
        HashMap<String, TableInfo.Column> columnMap = new HashMap<>(columns.length);
        for (TableInfo.Column column : columns) {
            columnMap.put(column.name, column);
        }
        TableInfo info = new TableInfo(table, columnMap, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo existing = TableInfo.read(db, table);
        if (!info.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, table + "(entity).\n Expected:\n" + info + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(CallLogDao.class, Collections.<Class<?>>emptyList());
        converters.put(SpeedDialRepository.class, Collections.<Class<?>>emptyList());
        converters.put(SearchDao.class, Collections.<Class<?>>emptyList());
        return converters;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public CallLogDao callLogDao() {
        if (_callLogDao != null) {
            return _callLogDao;
        }
        synchronized (this) {
            if (_callLogDao == null) {
                _callLogDao = new CallLogDao(this);
            }
            return _callLogDao;
        }
    }

    @Override
    public SpeedDialRepository speedDialRepository() {
        if (_speedDialRepository != null) {
            return _speedDialRepository;
        }
        synchronized (this) {
            if (_speedDialRepository == null) {
                _speedDialRepository = new SpeedDialRepository(this);
            }
            return _speedDialRepository;
        }
    }

    @Override
    public SearchDao searchDao() {
        if (_searchDao != null) {
            return _searchDao;
        }
        synchronized (this) {
            if (_searchDao == null) {
                _searchDao = new SearchDao(this);
            }
            return _searchDao;
        }
    }
}
