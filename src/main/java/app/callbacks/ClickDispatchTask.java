package app.callbacks;

import android.os.Handler;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFSearchActivity;

import java.util.ArrayList;

import app.adapter.EmailListAdapter;
import app.adapter.ItemClickHandler;
import app.db.DatabaseHolder;
import app.db.SpeedDialEntry;

/**
 * Deletes a row of the app's own tables off the main thread, then updates the list through the
 * handler: kind 0 a recent search (by id) on the search screen, kind 1 a speed-dial entry (by its
 * digit) on the speed-dial screen.
 */
public final class ClickDispatchTask implements Runnable {
    public final Object target;
    public final int position;
    public final Handler handler;
    public final int kind;

    public ClickDispatchTask(Object target, int position, Handler handler, int kind) {
        this.target = target;
        this.position = position;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // position is the record id here.
                SFSearchActivity activity = (SFSearchActivity) target;
                SupportSQLiteDatabase db = DatabaseHolder.getInstance(activity).database.getOpenHelper().getWritableDatabase();
                db.delete("SFContactSearchModel", "id = ?", new Object[]{position});
                new DispatchTask(3, activity, handler).run();
                return;
            }
            default: {
                ItemClickHandler clickHandler = (ItemClickHandler) target;
                EmailListAdapter adapter = (EmailListAdapter) clickHandler.host;
                SpeedDialEntry entry = (SpeedDialEntry) ((ArrayList) adapter.items).get(position);
                SupportSQLiteDatabase db = DatabaseHolder.getInstance(adapter.context).database.getOpenHelper().getWritableDatabase();
                db.delete("SFSpeedDialModel", "dialNo = ?", new Object[]{entry.getDialNo()});
                handler.post(new CallActionRunnable(position, 1, clickHandler));
            }
        }
    }
}
