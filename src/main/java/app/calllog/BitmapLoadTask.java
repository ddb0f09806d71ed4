/*
 * Loads the photo bitmap for a call log entry's number on whatever thread runs this task. It then
 * posts the bitmap to the main looper together with this task, so the adapter, holder and contact
 * fields travel with the result.
 */
package app.calllog;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import app.db.CallLogEntry;
import app.photos.PhotoLoader;
import app.tasks.DispatchRunnable;

public final class BitmapLoadTask implements Runnable {
    public final CallLogAdapter2 adapter;
    public final CallLogEntry callLog;
    public final RecentItemViewHolder holder;
    public final CallLogEntry contact;

    public BitmapLoadTask(CallLogAdapter2 adapter, CallLogEntry callLog, RecentItemViewHolder holder, CallLogEntry contact) {
        this.adapter = adapter;
        this.callLog = callLog;
        this.holder = holder;
        this.contact = contact;
    }

    @Override public final void run() {
        final String number = callLog.number;
        Bitmap userImg = PhotoLoader.loadBitmap(number);
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(5, this, userImg));
    }
}
