package app.db;

import android.content.Context;

import com.zentarel.contactsdialer.dialpad.sf_db.SFDBApp;

public final class DatabaseHolder {
    public static DatabaseHolder instance;
    public final SFDBApp database;

    public DatabaseHolder(Context context) {
        // The "3" suffix sets the database file name. Changing it opens a different file.
        String uniqueDbName = context.getPackageName() + "3";
        M0.k_2 builder = o1.e_2.f(context, SFDBApp.class, uniqueDbName);
        builder.l_2 = false;
        builder.m = true;
        database = (SFDBApp) builder.b();
    }

    /**
     * synchronized, so concurrent first calls build only one instance.
     */
    public static synchronized DatabaseHolder getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHolder(context);
        }
        return instance;
    }
}
