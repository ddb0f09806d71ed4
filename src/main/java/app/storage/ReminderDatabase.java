package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.db.DatabaseHolder;
import app.reminder.ReminderItem;

import java.util.ArrayList;

/**
 * The call-later reminders, table Reminder of SFDBApp, written through the open database directly.
 */
public final class ReminderDatabase {
    public final SupportSQLiteDatabase db;

    public ReminderDatabase(Context context) {
        this.db = DatabaseHolder.getInstance(context).database.getOpenHelper().getWritableDatabase();
    }

    /**
     * Returns the new row id.
     */
    public long insert(ReminderItem item) {
        ContentValues values = new ContentValues();
        values.put("message", item.message);
        values.put("time", item.time);
        values.put("label", item.label);
        values.put("number", item.number);
        values.put("color", item.color);
        return db.insert("Reminder", 0, values);
    }

    /**
     * All reminders, soonest first.
     */
    public ArrayList<ReminderItem> getReminders() {
        ArrayList<ReminderItem> items = new ArrayList<>();
        Cursor cursor = db.query("SELECT * FROM Reminder ORDER BY time");
        try {
            while (cursor.moveToNext()) {
                ReminderItem item = new ReminderItem();
                item.id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                item.message = cursor.getString(cursor.getColumnIndexOrThrow("message"));
                item.time = cursor.getLong(cursor.getColumnIndexOrThrow("time"));
                item.label = cursor.getString(cursor.getColumnIndexOrThrow("label"));
                item.number = cursor.getString(cursor.getColumnIndexOrThrow("number"));
                item.color = cursor.getInt(cursor.getColumnIndexOrThrow("color"));
                items.add(item);
            }
        } finally {
            cursor.close();
        }
        return items;
    }
}
