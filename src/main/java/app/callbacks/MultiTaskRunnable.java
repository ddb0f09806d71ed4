package app.callbacks;

import android.os.Handler;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFSearchActivity;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import data.AppDatabaseHolder;
import data.EntryInsertAdapter;
import data.SearchDao;
import data.SearchEntry;
import database.LocalDatabase;
import model.WorkId;
import sql.Statement;
import work.WorkConfig;
import workimpl.SchedulerUtils;
import workimpl.TaskScheduler;

import java.util.List;

/**
 * The meaning of target and arg1 to arg3 depends on kind, and each branch casts them to its own
 * types.
 */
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
                SearchEntry entry = (SearchEntry) arg2;
                int count = SFSearchActivity.activeCount;
                SFSearchActivity sFSearchActivity = (SFSearchActivity) target;
                sFSearchActivity.getClass();
                try {
                    // The entry is inserted only when str is not already stored. The DAO is looked
                    // up again for the insert.
                    if (!AppDatabaseHolder.get(sFSearchActivity).database.searchDao().contains(str)) {
                        SearchDao searchDao = AppDatabaseHolder.get(sFSearchActivity).database.searchDao();
                        LocalDatabase db = (LocalDatabase) searchDao.db;
                        db.assertNotSuspendingTransaction();
                        db.beginTransaction();
                        try {
                            EntryInsertAdapter adapter = (EntryInsertAdapter) searchDao.insertAdapter;
                            // The statement is released on both the success and the error path
                            // before the transaction ends.
                            Statement statement = adapter.acquire();
                            try {
                                adapter.bind(statement, entry);
                                statement.executeInsert();
                            } catch (Throwable th) {
                                adapter.release(statement);
                                throw th;
                            }
                            adapter.release(statement);
                            // The transaction is marked successful only after the insert, so a
                            // failed insert is not committed.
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
                    Log.d("", "insertSearchData: " + e.getMessage());
                }
                HandlerMessageRunnable messageRunnable = new HandlerMessageRunnable(1);
                ((Handler) arg3).post(messageRunnable);
                return;
            }
            case 1: {
                List list = (List) target;
                // The work id is cancelled on every scheduler first. The same list is then used to
                // schedule again.
                for (TaskScheduler scheduler : (List<TaskScheduler>) list) {
                    scheduler.cancel(((WorkId) arg1).workSpecId);
                }
                SchedulerUtils.schedule((WorkConfig) arg2, (WorkDatabase) arg3, list);
                return;
            }
            default: {
                TransportScheduleCallback callback = (TransportScheduleCallback) arg2;
                EventInternal internal = (EventInternal) arg3;
                // Any kind other than 0 and 1 forwards the context, callback and event to
                // DefaultScheduler.
                DefaultScheduler.b((DefaultScheduler) target, (TransportContext) arg1, callback, internal);
                return;
            }
        }
    }
}
