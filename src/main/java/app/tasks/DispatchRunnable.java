package app.tasks;

import android.graphics.Bitmap;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.calllog.BitmapLoadTask;
import app.calllog.CallLogFragment;
import app.db.CallLogEntry;

/**
 * Main-thread steps of the recents tab: kind 4 groups the stored calls into rows (a day header,
 * then one row per run of calls with the same number) and shows them; kind 5 puts a row's contact
 * photo, or its initial, in place.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4: {
                CallLogFragment fragment = (CallLogFragment) target;
                List<CallLogEntry> calls = (List<CallLogEntry>) payload;
                SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
                ArrayList<CallLogEntry> rows = new ArrayList<>();
                ArrayList<CallLogEntry> entries = new ArrayList<>();
                String lastDay = null;
                CallLogEntry last = null;
                for (CallLogEntry call : calls) {
                    String callDay = day.format(new Date(Long.parseLong(call.date)));
                    if (!callDay.equals(lastDay)) {
                        CallLogEntry header = new CallLogEntry();
                        header.date = call.date;
                        rows.add(header);
                        lastDay = callDay;
                        last = null;
                    }
                    if (last != null && last.number != null && last.number.equals(call.number)) {
                        last.callIds.add(call.callId);
                        continue;
                    }
                    call.callIds = new ArrayList<>();
                    call.callIds.add(call.callId);
                    rows.add(call);
                    entries.add(call);
                    last = call;
                }
                fragment.pending = entries;
                fragment.callLogs = rows;
                CallLogFragment.dataLoaded = true;
                if (fragment.controller != null) {
                    fragment.controller.update(entries, rows);
                }
                return;
            }
            default: {
                BitmapLoadTask task = (BitmapLoadTask) target;
                Bitmap bitmap = (Bitmap) payload;
                if (bitmap != null) {
                    task.holder.binding.photoImage.setImageBitmap(bitmap);
                    task.holder.binding.photoImage.setVisibility(View.VISIBLE);
                    task.holder.binding.initialText.setVisibility(View.GONE);
                } else {
                    String name = task.callLog.name;
                    task.holder.binding.initialText.setText(name == null || name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase());
                    task.holder.binding.initialText.setVisibility(View.VISIBLE);
                    task.holder.binding.photoImage.setVisibility(View.GONE);
                }
            }
        }
    }
}
