/*
 * Handles taps on main-menu items, choosing the action by kind and always acting through the
 * owning MainMenuClickListener's activity. Kinds 0, 1 and 3 and any unmatched kind start an
 * activity: speed dial for 0 and settings for the rest. Kind 4 opens the contact fragment's
 * account dialog, and kind 2 builds a bottom sheet asking the user to confirm clearing all call
 * logs. Each branch ends by calling dismiss on that activity's adManager.
 */
package app.callbacks;

import com.zentarel.contactsdialer.dialpad.R;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.db.BottomSheetBinding;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSettingsActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSpeedDialActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 to 4 falls to the default, which
     * behaves the same as 1 and 3.
     */
    public final int kind;
    public final MainMenuClickListener owner;

    public DialogClickListener2(MainMenuClickListener menuListener, int i) {
        kind = i;
        owner = menuListener;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MainMenuClickListener menuListener = owner;
                menuListener.activity.startActivity(new Intent(menuListener.activity, (Class<?>) SFSpeedDialActivity.class));
                menuListener.activity.adManager.dismiss();
                break;
            }
            case 1: {
                MainMenuClickListener menuListener = owner;
                menuListener.activity.startActivity(new Intent(menuListener.activity, (Class<?>) SFSettingsActivity.class));
                menuListener.activity.adManager.dismiss();
                break;
            }
            case 2: {
                MainMenuClickListener menuListener = owner;
                SFMainActivity activity = menuListener.activity;
                activity.getClass();
                // The sheet reuses a generic BottomSheetBinding layout; its title, message and
                // confirm label are overwritten with the call-log delete texts before showing.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.SheetDialog);
                BottomSheetBinding binding = BottomSheetBinding.inflate(activity.getLayoutInflater());
                bottomSheetDialog.setContentView((FrameLayout) binding.root);
                String string = activity.getString(R.string.delete_title);
                ((AppCompatTextView) binding.titleText).setText(string);
                String string2 = activity.getString(R.string.clear_all_call_log_message);
                ((AppCompatTextView) binding.messageText).setText(string2);
                activity.setupBottomSheetDismiss(bottomSheetDialog);
                // Cancel only dismisses the sheet through DismissClickListener kind 12; the
                // clearing itself is left to ActionClickListener on the confirm button, which also
                // receives the dialog.
                DismissClickListener dismissClickListener = new DismissClickListener(bottomSheetDialog, 12);
                AppCompatTextView appCompatTextView = (AppCompatTextView) binding.cancelButton;
                appCompatTextView.setOnClickListener(dismissClickListener);
                String string3 = activity.getString(R.string.delete_call_log_confirm);
                AppCompatTextView confirmButton = (AppCompatTextView) binding.confirmButton;
                confirmButton.setText(string3);
                confirmButton.setOnClickListener(new ActionClickListener(activity, bottomSheetDialog));
                bottomSheetDialog.show();
                menuListener.activity.adManager.dismiss();
                break;
            }
            case 3: {
                MainMenuClickListener menuListener = owner;
                menuListener.activity.startActivity(new Intent(menuListener.activity, (Class<?>) SFSettingsActivity.class));
                menuListener.activity.adManager.dismiss();
                break;
            }
            case 4: {
                MainMenuClickListener menuListener = owner;
                // Relies on the static SFMainActivity.contactFragment having been assigned before
                // this menu item is tapped.
                SFMainActivity.contactFragment.showAccountDialog();
                menuListener.activity.adManager.dismiss();
                break;
            }
            default: {
                MainMenuClickListener menuListener = owner;
                menuListener.activity.startActivity(new Intent(menuListener.activity, (Class<?>) SFSettingsActivity.class));
                menuListener.activity.adManager.dismiss();
                break;
            }
        }
    }
}
