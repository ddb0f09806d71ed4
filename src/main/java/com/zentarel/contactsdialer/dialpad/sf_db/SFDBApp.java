package com.zentarel.contactsdialer.dialpad.sf_db;

import androidx.room.RoomDatabase;

import app.db.CallLogDao;
import app.db.SpeedDialRepository;
import data.SearchDao;

/**
 * The app's Room database: its own copy of the call log (SFCallLogDbModel), the speed-dial digits
 * (SFSpeedDialModel), the recent contact searches (SFContactSearchModel) and the call-later
 * reminders (Reminder). Room builds SFDBApp_Impl.
 */
public abstract class SFDBApp extends RoomDatabase {
    public abstract CallLogDao callLogDao();

    public abstract SpeedDialRepository speedDialRepository();

    public abstract SearchDao searchDao();
}
