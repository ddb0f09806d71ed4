package app.observers;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import com.zentarel.contactsdialer.dialpad.SFApplication;

import app.calllog.CallLogFragment;
import app.sync.ContactSyncManager;

/** Watches the system call log for the recents tab: a change is copied into the app's table. */
public final class CallLogObserver extends ContentObserver {
    public final CallLogFragment fragment;

    public CallLogObserver(CallLogFragment fragment) {
        super(new Handler(Looper.getMainLooper()));
        this.fragment = fragment;
    }

    @Override
    public final void onChange(boolean selfChange) {
        CallLogFragment.dataLoaded = false;
        new ContactSyncManager(SFApplication.instance).sync(true);
    }
}
