/*
 * Runs a background step chosen by kind; only kind 0 is handled, and other kinds do nothing. Kind
 * 0 saves a search entry: if the search table does not already contain the string in arg1, the
 * CallRecord in arg2 is inserted inside a Room transaction. After that, a StartupRunnable(1) is
 * posted to the Handler in arg3 whatever the outcome.
 */
package app.callbacks;

import android.os.Handler;
import android.util.Log;


import com.zentarel.contactsdialer.dialpad.sf_activity.SFSearchActivity;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.CallRecord;
import app.db.DatabaseHolder;
import app.db.SpeedDialInsert;
import data.SearchDao;


public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public MultiTaskRunnable(Object target, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                String str = (String) arg1;
                CallRecord entry = (CallRecord) arg2;
                int count = SFSearchActivity.DEFAULT_FLAG;
                SFSearchActivity sFSearchActivity = (SFSearchActivity) target;
                sFSearchActivity.getClass();
                try {
                    if (!DatabaseHolder.getInstance(sFSearchActivity).database.searchDao().contains(str)) {
                        SearchDao searchDao = DatabaseHolder.getInstance(sFSearchActivity).database.searchDao();
                        RoomDatabase db = (RoomDatabase) searchDao.db;
                        db.assertNotSuspendingTransaction();
                        db.beginTransaction();
                        try {
                            // The acquired statement is released on both the failure path and the
                            // success path, so the adapter's shared statement is never left held.
                            SpeedDialInsert adapter = (SpeedDialInsert) searchDao.insertAdapter;
                            SupportSQLiteStatement statement = adapter.acquire();
                            try {
                                adapter.bind(statement, entry);
                                statement.executeInsert();
                            } catch (Throwable th) {
                                adapter.release(statement);
                                throw th;
                            }
                            adapter.release(statement);
                            // The transaction is marked successful only after the insert returns;
                            // if binding or inserting throws, endTransaction runs without this
                            // flag and the insert is rolled back.
                            db.setTransactionSuccessful();
                        }
                        catch (Throwable th2) {
                            db.endTransaction();
                            throw th2;
                        }
                        db.endTransaction();
                    }
                }
                catch (Exception e) {
                    // Exceptions from the lookup or the insert are only logged, so the post below
                    // still runs; a string that is already present likewise skips the insert, but
                    // the StartupRunnable is still posted.
                    Log.d("", "insertSearchData: " + e.getMessage());
                }
                StartupRunnable messageRunnable = new StartupRunnable(1);
                ((Handler) arg3).post(messageRunnable);
                return;
            }
        }
    }
}
