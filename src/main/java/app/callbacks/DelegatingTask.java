/*
 * Kind 0 moves back to the UI thread through the DeleteContactClickListener's owning activity,
 * kind 1 refreshes the search activity's contacts, and kind 2 starts contact loading for the
 * speed-dial screen on a new worker thread. Any other kind returns without work, and target must
 * be the type the chosen kind casts to, or run throws ClassCastException.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFSearchActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSpeedDialActivity;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Runs one of several small tasks, selected by kind, on the given target.
public final class DelegatingTask implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        int i = 1;
        switch (kind) {
            case 0: {
                DeleteContactClickListener uiTask = (DeleteContactClickListener) target;
                // runOnUiThread runs the DispatchRunnable (kind 19) at once when already on the UI
                // thread; otherwise it queues it on the main thread.
                uiTask.owner.activity.runOnUiThread(new DispatchRunnable(uiTask, 19));
                return;
            }
            case 1: {
                int count = SFSearchActivity.DEFAULT_FLAG;
                SFSearchActivity sFSearchActivity = (SFSearchActivity) target;
                sFSearchActivity.refreshContacts();
                return;
            }
            case 2: {
                int count = SFSpeedDialActivity.DEFAULT_CODE;
                SFSpeedDialActivity sFSpeedDialActivity = (SFSpeedDialActivity) target;
                sFSpeedDialActivity.getClass();
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                ArrayList arrayList = new ArrayList();
                executor.execute(new ContactTaskRunnable(sFSpeedDialActivity, i, arrayList, handler));
                // shutdown still lets the one submitted task finish, and then the single worker
                // thread ends instead of waiting for more work.
                executor.shutdown();
                return;
            }
        }
    }

    public DelegatingTask(Object obj, int i) {
        kind = i;
        target = obj;
    }
}
