/*
 * Handles the confirm button of the block and unblock sheets from CallLogDetailClickListener
 * action 4. The sheet is dismissed first in every mode. The number is then unblocked (mode 0) or
 * blocked (any other mode) through ContactActions, and labelA changes to offer the opposite
 * action, unless a permission gate sends the user to default-dialer setup instead.
 */
package app.callbacks;

import com.zentarel.contactsdialer.dialpad.R;
import androidx.core.content.ContextCompat;
import android.view.View;

import actions.ContactActions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import dialer.util.DialerHelper;

public final class PermissionChoiceListener implements View.OnClickListener {
    public final CallLogDetailClickListener owner;
    public final BottomSheetDialog dialog;
    public final int mode;

    public PermissionChoiceListener(CallLogDetailClickListener owner, BottomSheetDialog dialog, int i) {
        this.mode = i;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                // Unblocking is diverted to setup only when all three conditions hold: the app is
                // not the default dialer and both contact permissions are missing.
                if (!DialerHelper.isDefaultDialer(this.owner.activity) && ContextCompat.checkSelfPermission(this.owner.activity, "android.permission.READ_CONTACTS") != 0 && ContextCompat.checkSelfPermission(this.owner.activity, "android.permission.WRITE_CONTACTS") != 0) {
                    DialerHelper.launchSetDefaultDialer(this.owner.activity);
                    return;
                }

                ContactActions.unblockNumber(this.owner.activity, this.owner.activity.phoneNumber);
                this.owner.activity.binding.labelA.setText(this.owner.activity.getString(R.string.block));
                return;

            default:
                this.dialog.dismiss();
                // Blocking needs all three: default dialer, READ_CONTACTS granted and
                // WRITE_CONTACTS granted. If any one is missing, setup launches and labelA is left
                // unchanged.
                if (DialerHelper.isDefaultDialer(this.owner.activity) && ContextCompat.checkSelfPermission(this.owner.activity, "android.permission.READ_CONTACTS") == 0 && ContextCompat.checkSelfPermission(this.owner.activity, "android.permission.WRITE_CONTACTS") == 0) {
                    ContactActions.blockNumber(this.owner.activity, this.owner.activity.phoneNumber);
                    this.owner.activity.binding.labelA.setText(this.owner.activity.getString(R.string.unblock));
                } else {
                    DialerHelper.launchSetDefaultDialer(this.owner.activity);
                }
        }
    }
}
