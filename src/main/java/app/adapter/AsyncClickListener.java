package app.adapter;

import app.callbacks.ContactColorTask;
import app.callbacks.SpeedDialActivityHolder;

import app.db.SpeedDialEntry;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

/**
 * On click, passes the number of the entry at index, together with mode to a
 * ContactColorTask run on a new single-thread executor.
 */
public final class AsyncClickListener implements View.OnClickListener {

    public final EmailListAdapter owner;
    public final int index;
    public final int mode;

    public AsyncClickListener(EmailListAdapter owner, int idx, int mode) {
        this.owner = owner;
        this.index = idx;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        EmailListAdapter listAdapter = owner;

        // payload must be a SpeedDialActivityHolder, and items an ArrayList of SpeedDialEntry.
        SpeedDialActivityHolder sref = (SpeedDialActivityHolder) listAdapter.payload;

        ArrayList list = (ArrayList) listAdapter.items;
        // index is the position fixed at construction and is read at click time.
        Object raw = list.get(index);

        SpeedDialEntry entry = (SpeedDialEntry) raw;
        String prefId = entry.getNumber();

        // fails early when no holder is set
        sref.getClass();

        java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        // Bound to the main looper, so runnables posted to it run on the UI thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());

        java.util.concurrent.Executor bgThread = executor;
        Runnable task = new ContactColorTask(sref, prefId, mode, mainHandler, 0);
        bgThread.execute(task);
        executor.shutdown();
    }

}
