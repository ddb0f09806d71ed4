/*
 * Runs one of several deferred actions chosen by kind, and casts target to the type that kind
 * expects. Kind 0 deletes a selected call log entry's ids from the app's Room table and then from
 * the system call log. Kind 1 removes a row from an email list adapter. Kind 3 closes the
 * add-contact screen with a result. Any other kind handles a phone state change for call blocking
 * and call log refresh.
 */
package app.callbacks;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.service.SFCallReceiver;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.SFAddContactActivity;
import com.google.gson.Gson;

import app.adapter.ItemClickHandler;
import app.adapter.EmailListAdapter;
import app.db.CallLogDao;
import app.db.CallLogEntry;
import calls.CallStateListener;
import logging.Logger2;
import prefs.AppPreferences;
import audio.AudioHelper;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class CallActionRunnable implements Runnable {
    /**
     * Its runtime type must match kind; a mismatched pair fails with ClassCastException in run.
     */
    public final Object target;
    /**
     * A list index for kinds 0, 1 and 3, but a phone call state for the default kind.
     */
    public final int position;
    public final int kind;

    public CallActionRunnable(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        int position = this.position;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                DeleteContactClickListener listener = (DeleteContactClickListener) target;
                listener.getClass();
                Gson gson = new Gson();
                MainMenuClickListener owner = listener.owner;
                Log.d("TAG", "runselectedCallLog2:--- ---" + gson.toJson(((CallLogEntry) owner.activity.selectedContacts.get(position)).callIds));
                SFMainActivity activity = owner.activity;
                CallLogDao dao = activity.repository.database.callLogDao();
                // callIds is read once here for the SQL delete; the system call log loop below
                // reads the list again on each pass.
                List callIds = ((CallLogEntry) activity.selectedContacts.get(position)).callIds;

                RoomDatabase database = (RoomDatabase) dao.database;
                database.assertNotSuspendingTransaction();
                StringBuilder builder = new StringBuilder("DELETE FROM SFCallLogDbModel WHERE callId IN (");
                // A null list still gets one placeholder, giving "IN (?)" bound to null below,
                // which matches no rows. Three ids build "IN (?,?,?)".
                int placeholdersNeeded = callIds == null ? 1 : callIds.size();

                for (int i = 0; i < placeholdersNeeded; i++) {
                    builder.append("?");
                    if (i < placeholdersNeeded - 1) {
                        builder.append(",");
                    }
                }

                String sql = builder.append(")").toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sql, "sql");
                // Room throws here when this runs on the main thread, unless the database allows
                // main-thread queries.
                database.assertNotMainThread();
                database.assertNotSuspendingTransaction();
                SupportSQLiteStatement statement = database.getOpenHelper().getWritableDatabase().compileStatement(sql);


                // Bind indexes are 1-based and follow list order, so each id fills the matching
                // placeholder.
                int bindIndex = 1;
                if (callIds == null) {
                    statement.bindNull(1);
                } else {
                    for (String id : (List<String>) callIds) {
                        if (id == null) {
                            statement.bindNull(bindIndex);
                        } else {
                            statement.bindString(bindIndex, id);
                        }
                        bindIndex++;
                    }
                }

                // The transaction is marked successful only if executeUpdateDelete returns. The
                // finally block always ends the transaction and closes the statement; a close
                // failure is only logged.
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    try {
                        statement.close();
                    } catch (IOException closeException) {
                        Log.d("TAG", "statement close failed: " + closeException);
                    }
                }

                // Each id is also removed from the system call log by its row _id, one delete per
                // id, which needs permission to write the call log.
                for (int i2 = 0; i2 < ((CallLogEntry) activity.selectedContacts.get(position)).callIds.size(); i2++) {
                    Log.d("TAG", "getCallIDs---: " + (String) ((CallLogEntry) activity.selectedContacts.get(position)).callIds.get(i2));
                    activity.getContentResolver().delete(
                            CallLog.Calls.CONTENT_URI,
                            "_id = ? ",
                            new String[]{(String) ((CallLogEntry) activity.selectedContacts.get(position)).callIds.get(i2)}
                    );
                }


                break;
            case 1:
                // Kind 1 drops the item at position from the adapter's backing list and redraws
                // the whole list, so position must be inside that list.
                EmailListAdapter multiTypeListAdapter = (EmailListAdapter) ((ItemClickHandler) target).host;
                ((ArrayList) multiTypeListAdapter.items).remove(position);
                multiTypeListAdapter.notifyDataSetChanged();
                break;
            case 3: {
                int defaultIndex = SFAddContactActivity.defaultIndex;
                Activity addContactActivity = (SFAddContactActivity) target;
                addContactActivity.getClass();
                Toast.makeText(addContactActivity, "Contact Saved", Toast.LENGTH_SHORT).show();
                // The position goes back to the caller under the elementId extra with RESULT_OK,
                // and finish then delivers that result.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("elementId", position);
                addContactActivity.setResult(Activity.RESULT_OK, resultIntent);
                addContactActivity.finish();
                break;
            }
            default:
                CallStateListener callStateListener = (CallStateListener) target;
                String contactName = AudioHelper.getContactName(SFApplication.instance, callStateListener.number);
                boolean blocked = callStateListener.isBlocked;
                Context context = callStateListener.context;
                // A call counts as blocked when the listener flags the number, or when
                // block_unknown_caller (off by default) is on and no contact name is found for the
                // number.
                if (blocked ||
                        (((SharedPreferences) AppPreferences.getInstance().preferences).getBoolean("block_unknown_caller", false) && (contactName == null || contactName.isEmpty()))) {
                    // Mute the ringer and reach the hidden telephony interface through reflection
                    try {
                        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                        audioManager.setStreamMute(2, true);

                        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        // getITelephony is looked up on the manager's runtime class and made
                        // accessible. Any exception in this block, including a missing method, is
                        // caught and ignored below.
                        Class<?> telephonyManagerClass = Class.forName(tm.getClass().getName());
                        Method m = telephonyManagerClass.getDeclaredMethod("getITelephony");
                        m.setAccessible(true);
                        // Only a ringing call is ended; the user's own calls are left alone.
                        if (position == TelephonyManager.CALL_STATE_RINGING) {
                            Object telephony = m.invoke(tm);
                            // endCall is found by name on the class of the object that
                            // getITelephony returns.
                            telephony.getClass().getMethod("endCall").invoke(telephony);
                        }
                        Logger2.log(m.invoke(tm));
                        Logger2.log(m.invoke(tm));
                        throw null;
                    } catch (Exception exception) {
                    }
                } else if (position == 1) {
                    callStateListener.callback.getClass();
                    // For a call that is not blocked, a state of 1 only logs the number.
                    Log.d("TAG", "onPostExecute10:1--- " + callStateListener.number);
                } else if (position == 0) {
                    // A state of 0 sends a local callLogUpdate broadcast, so in-process receivers
                    // can reload the call log. The rest of this branch only logs, when the
                    // after_caller_id preference (on by default) is set and the number is not
                    // blocked.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("callLogUpdate"));
                    AudioHelper.getContactName(SFApplication.instance, callStateListener.number);
                    if (callStateListener.number != null) {

                        if (!callStateListener.isBlocked) {
                            boolean afterCallerId = ((SharedPreferences) AppPreferences.getInstance().preferences).getBoolean("after_caller_id", true);
                            if (afterCallerId) {
                                Log.d("TAG", "onPostExecute10:0--- " + callStateListener.number);
                            }
                        }

                        int lastState = SFCallReceiver.lastState;
                    }
                }
                break;
        }
    }
}
