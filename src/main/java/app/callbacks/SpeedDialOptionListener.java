/*
 * Handles the two options of the speed-dial sheet from CallLogDetailClickListener action 3 and
 * dismisses the sheet after either one. Mode 0 assigns the screen's phone number through
 * ContactActions.setSpeedDial; any other mode opens SFSelectContactActivity.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import actions.ContactActions;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSelectContactActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SpeedDialOptionListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final CallLogDetailClickListener owner;
    public final int mode;

    public SpeedDialOptionListener(CallLogDetailClickListener owner, BottomSheetDialog dialog, int i) {
        this.mode = i;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ContactActions.setSpeedDial(this.owner.activity, this.owner.activity.phoneNumber);

                this.dialog.dismiss();
                return;
            default:
                // The picker is started for a result under request code 1001, with the extra
                // flagType set to "speedDial"; the sheet closes only after the launch call
                // returns.
                this.owner.activity.startActivityForResult(new Intent(this.owner.activity.binding.topBar.getContext(), (Class<?>) SFSelectContactActivity.class).putExtra("flagType", "speedDial"), 1001);

                this.dialog.dismiss();
                return;
        }
    }
}
