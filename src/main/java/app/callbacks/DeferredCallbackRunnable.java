/*
 * Hands work back to the main thread. Kind 0 posts a DispatchRunnable, built with code 18 around
 * this object, to the main looper; other kinds do nothing.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;

public final class DeferredCallbackRunnable implements Runnable {
    public final Object payload; // DeleteContactClickListener
    /**
     * The index that the creating loop passed in.
     */
    public final int value;

    public final int kind;

    public DeferredCallbackRunnable(int value, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // A Handler on the main looper lets this background thread queue the follow-up
                // step on the UI thread.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                Runnable finalUiRunnable = new DispatchRunnable(this, 18);
                mainHandler.post(finalUiRunnable);
                break;
        }
    }
}
