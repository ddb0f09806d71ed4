/*
 * Handles clicks on a bottom sheet's button. Mode 0 dismisses the sheet and finishes the
 * dispatcher's target activity; any other mode saves the contact first and then dismisses.
 */
package contact.sync;

import app.callbacks.ActionDispatcher;

import android.view.View;

import com.zentarel.contactsdialer.dialpad.sf_contactadd.SFAddContactActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogClickListener implements View.OnClickListener {

    public final BottomSheetDialog dialog;
    public final ActionDispatcher host;
    public final int mode;

    public DialogClickListener(ActionDispatcher TargetActivity, BottomSheetDialog dialog, int i) {
        this.mode = i;
        this.host = TargetActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                ((SFAddContactActivity) this.host.target).finish();
                return;
            default:
                // The save starts before the dismiss. host.target must be an SFAddContactActivity,
                // or the cast throws.
                SFAddContactActivity.saveContact((SFAddContactActivity) this.host.target);
                this.dialog.dismiss();
                return;
        }
    }
}
