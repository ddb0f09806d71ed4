/*
 * Handles a tap on one option of the add sheet that MainMenuClickListener builds on page 0, then
 * closes that sheet. Mode 0 opens the add-contact screen prefilled with the trimmed text of the
 * search input in SFMainActivity.recentFragment. Any other mode starts SFSelectContactActivity for
 * a result, with flagType set to speedDial.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSelectContactActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import actions.ContactActions;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final MainMenuClickListener parent;
    public final BottomSheetDialog dialog;

    public DialogClickListener(MainMenuClickListener parent, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Reads the static recentFragment, so it and its binding must already be set when
                // this option is tapped; an empty search box gives an empty prefill.
                ContactActions.openAddContact(parent.activity, SFMainActivity.recentFragment.binding.searchInput.getText().toString().trim());
                dialog.dismiss();
                return;
            default:
                parent.activity.startActivityForResult(
                        new Intent(parent.activity.binding.root.getContext(), SFSelectContactActivity.class)
                                .putExtra("flagType", "speedDial"),
                        1001
                );
                dialog.dismiss();
                return;
        }
    }
}
