/*
 * Runs a step for the parent call activity chosen by kind: kind 0 dismisses its CallDialog if one
 * is set, and every other kind sends the PendingIntent built by
 * ContactActions.buildPendingIntent(true, false).
 */
package app.callbacks;

import android.app.PendingIntent;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFParentCallAcitvity;
import dialogs.CallDialog;
import actions.ContactActions;

public final class ParentCallTask implements Runnable {
    public final SFParentCallAcitvity activity;
    public final int kind;

    public ParentCallTask(SFParentCallAcitvity sFParentCallAcitvity, int i) {
        kind = i;
        activity = sFParentCallAcitvity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CallDialog viberavedialog = activity.callDialog;
                // The null check makes kind 0 a no-op when no dialog is set.
                if (viberavedialog != null) {
                    viberavedialog.dismiss();
                }
                return;
            }
            default: {
                activity.getClass();
                try {
                    ContactActions.buildPendingIntent(true, false).send();
                }
                catch (PendingIntent.CanceledException e) {
                    // A canceled PendingIntent is only printed, and run then returns normally.
                    e.printStackTrace();
                }
            }
        }
    }
}
