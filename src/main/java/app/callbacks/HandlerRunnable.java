/*
 * Runs a startup step on the calling thread, then posts the follow-up to the given handler. Both
 * types load favorites through AdHelper. Type 0 then posts StartupRunnable 0, and any other type
 * posts StartupRunnable 2.
 */
package app.callbacks;

import android.os.Handler;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;

import app.ads.AdHelper;
import app.dialer.ContactsFragment;

public final class HandlerRunnable implements Runnable {
    public final int type;
    public final Handler handler;

    public HandlerRunnable(int i, Handler handler) {
        this.type = i;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Handler handler = this.handler;
        switch (this.type) {
            case 0:
                ContactsFragment contactsFragment = SFMainActivity.contactFragment;
                AdHelper.loadFavorites();
                handler.post(new StartupRunnable(0));
                return;
            default:
                AdHelper.loadFavorites();
                handler.post(new StartupRunnable(2));
                return;
        }
    }
}
