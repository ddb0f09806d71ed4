// Library-internal code cut out of app/callbacks/DeferredCallbackRunnable.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 5-13

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import dialer.util.FontCallbackHolder;
import util.AudioHelper;

import java.util.ArrayList;
import java.util.List;

// first commit, lines 29-43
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

// first commit, lines 55-78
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
