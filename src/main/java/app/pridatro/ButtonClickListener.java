/*
 * Click handler shared by the block dialog's buttons: kind 0 only dismisses the dialog, while any
 * other kind rejects the current call, blocks its number and then dismisses.
 */
package app.pridatro;

import android.view.View;

import actions.ContactActions;

public final class ButtonClickListener implements View.OnClickListener {
    // 0: cancel button, otherwise: block button
    public final int kind;
    public final BlockCallDialog dialog;

    public ButtonClickListener(BlockCallDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            default:
                {

                    // Needs the context and call model stored by BlockCallDialog.show; the call is
                    // rejected before its number is blocked.
                    ContactActions.rejectCall(dialog.context2, dialog.callModel.getCall(), null);
                    String number = dialog.callModel.getPhnNumber();
                    ContactActions.blockNumber(dialog.context2, number);
                    dialog.dismiss();
                    return;
                }
        }
    }
}
