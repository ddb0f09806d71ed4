package app.callbacks;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;

import app.ads.AdHelper;
import app.dialer.ContactsFragment;

/**
 * Posted to the main thread once the starred contacts are read (HandlerRunnable): contacts that
 * are already shown are shown again, now under the "★" favourites header.
 */
public final class StartupRunnable implements Runnable {
    public final int kind;

    public StartupRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 1 is posted after a recent search is saved; the contact list has nothing to redo.
        if (kind == 1) {
            return;
        }
        ContactsFragment fragment = SFMainActivity.contactFragment;
        if (fragment == null || !fragment.isAdded() || AdHelper.placeholderList == null || AdHelper.placeholderList.isEmpty()) {
            return;
        }
        fragment.filterContacts(fragment.query, AdHelper.placeholderList);
    }
}
