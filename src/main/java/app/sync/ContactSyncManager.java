package app.sync;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CallLog;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zentarel.contactsdialer.dialpad.SFApplication;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.db.CallLogEntry;
import app.db.DatabaseHolder;

/**
 * Copies the system call log into the app's Room table SFCallLogDbModel, which the recents
 * screens read. Rows already stored (same number, type and date) are skipped, so a sync can run
 * at every start and after every call.
 */
public final class ContactSyncManager {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final Context context;

    public ContactSyncManager(Context context) {
        this.context = context;
    }

    /** Syncs on a background thread; notify sends "isGroupRecent" afterwards so recents reload. */
    public final void sync(boolean notify) {
        executor.execute(() -> {
            SFApplication.instance.initDone = true;
            try {
                syncCallLog();
            } catch (Exception e) {
                Log.d("TAG", "sync: " + e.getMessage());
            }
            if (notify) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("isGroupRecent"));
            }
        });
    }

    /** Returns the number of call-log rows read. Needs READ_CALL_LOG. */
    public final Object syncCallLog() {
        int count = 0;
        String[] projection = {CallLog.Calls._ID, CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE,
                CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.PHONE_ACCOUNT_ID,
                CallLog.Calls.CACHED_PHOTO_URI, CallLog.Calls.CACHED_NUMBER_TYPE};
        try (Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI, projection, null, null,
                CallLog.Calls.DATE + " DESC")) {
            if (cursor == null) {
                return count;
            }
            DatabaseHolder holder = DatabaseHolder.getInstance(context);
            while (cursor.moveToNext()) {
                CallLogEntry entry = new CallLogEntry();
                // The row keeps the device's _id as its id, which the single-call deletes send back.
                entry.id = cursor.getInt(0);
                entry.callId = cursor.getString(0);
                entry.number = cursor.getString(1) == null ? "" : cursor.getString(1);
                entry.name = cursor.getString(2);
                entry.callType = cursor.getString(3);
                entry.date = cursor.getString(4);
                entry.duration = cursor.getString(5);
                entry.accountId = cursor.getString(6);
                entry.photoUri = cursor.getString(7);
                entry.numberType = cursor.getString(8);
                holder.database.callLogDao().insertIfAbsent(entry);
                count++;
            }
        }
        return count;
    }
}
