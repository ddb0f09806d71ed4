/*
 * When a dialog closes, checks one view on a target activity and, if that view is visible, makes a
 * second view visible. The mode, fixed at construction, picks which activity type and which pair
 * of views are used. Mode 3 reaches its activity through the target field of an ActionDispatcher
 * rather than receiving the activity directly.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFCallLogDetailActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFContactDetailActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.SFAddContactActivity;

/**
 * The type of target depends on mode: 0 SFCallLogDetailActivity, 1 SFContactDetailActivity, 2
 * SFMainActivity, 3 an ActionDispatcher wrapping an SFAddContactActivity; anything else does
 * nothing. A mismatched pair throws ClassCastException on dismiss.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Holding the target as Object lets one class serve several screens; the casts in onDismiss
     * are the only type checks.
     */
    public final Object target;
    public final int mode;

    public DialogDismissListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }


    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // If the first view is not visible nothing changes, and no branch ever hides the second
        // view, it only shows it.
        switch (this.mode) {
            case 0:
                if (((SFCallLogDetailActivity) this.target).binding.headerRow.getVisibility() == View.VISIBLE) {
                    ((SFCallLogDetailActivity) this.target).binding.panelA.setVisibility(View.VISIBLE);
                    return;
                } else {
                    return;
                }
            case 1:
                if (((SFContactDetailActivity) this.target).binding.adFrame.getVisibility() == View.VISIBLE) {
                    ((SFContactDetailActivity) this.target).binding.adView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    return;
                }
            case 2:
                if (((SFMainActivity) this.target).binding.adFrame.getVisibility() == View.VISIBLE) {
                    ((SFMainActivity) this.target).binding.adView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    return;
                }
            case 3:
                // Two casts happen here: first to ActionDispatcher, then of its target to
                // SFAddContactActivity.
                if (((SFAddContactActivity) ((ActionDispatcher) this.target).target).binding.contentLayout.getVisibility() == View.VISIBLE) {
                    ((SFAddContactActivity) ((ActionDispatcher) this.target).target).binding.containerFirst.setVisibility(View.VISIBLE);
                    return;
                } else {
                    return;
                }
        }
    }
}
