package app.callbacks;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import dialer.util.FontCallbackHolder;
import util.AudioHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One Runnable for several deferred jobs; kind fixes the payload type, so a mismatched kind and
 * payload fails with ClassCastException.
 */
public final class DeferredCallbackRunnable implements Runnable {
    public final Object payload; // DeleteContactClickListener | FontCallbackHolder | RecyclerView | SystemForegroundService | ArrayList of init callbacks
    public final int value;

    public final int kind;

    public DeferredCallbackRunnable(int value, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.value = value;
    }

    public DeferredCallbackRunnable(RecyclerView rv, int i) {
        kind = 2;
        this.value = i;
        this.payload = rv;
    }

    public DeferredCallbackRunnable(List list, int i, Throwable th) {
        kind = 4;
        AudioHelper.checkNotNull(list, "initCallbacks cannot be null");
        // The list is copied so later changes to the caller's list do not change which callbacks
        // run.
        payload = new ArrayList(list);
        this.value = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 runs on a worker thread and hands the next step to the main looper.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                Runnable finalUiRunnable = new DispatchRunnable(this, 18);
                mainHandler.post(finalUiRunnable);
                break;
            case 1:
                M.m_2 callback = (M.m_2) ((FontCallbackHolder) this.payload).callback;
                // A null callback means the failure is simply dropped.
                if (callback != null) {
                    callback.onFontRetrievalFailed(this.value);
                }
                return;
            case 2:
                ((RecyclerView) this.payload).smoothScrollToPosition(this.value);
                return;
            case 3:
                ((SystemForegroundService) this.payload).i.cancel(this.value);
                break;
            default:
                ArrayList list = (ArrayList) this.payload;
                int size = list.size();
                // value 1 selects the second callback method on every entry; all other values
                // select the first.
                if (this.value != 1) {
                    for (int i2 = 0; i2 < size; i2++) ((o0.h_2) list.get(i2)).a();
                    break;
                } else {
                    for (int i3 = 0; i3 < size; i3++) ((o0.h_2) list.get(i3)).b();
                    break;
                }
        }
    }
}
