/*
 * Click handler for a BaseDialpad whose mode picks the action: mode 0 removes the last entered
 * character, and any other mode reports the dialpad closed.
 */
package app.pridatro;

import android.view.View;

import dialpad.DialpadCallback;

public final class DialpadClickListener implements View.OnClickListener {

    public final BaseDialpad owner;
    public final int mode;

    public DialpadClickListener(BaseDialpad owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // An empty number is left alone; "128" becomes "12".
                if (owner.enteredNumber.length() != 0) {
                    owner.enteredNumber = owner.enteredNumber.substring(0, owner.enteredNumber.length() - 1);
                    owner.numberBox.setText(owner.enteredNumber);
                }
                return;
            default:
                ((DialpadCallback) owner).onDialpadClosed();
                owner.getClass();
                return;
        }
    }
}
