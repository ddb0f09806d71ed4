/*
 * Handles taps on the four options of a bottom-sheet call-type filter. Each branch first resets
 * the option icons through setPlaceholderIcons, then marks its own option with a done icon. It
 * stores the option index, 0 to 3, both in the activity's pendingSelectionCount and in the
 * callToShow integer preference. If the keypad fragment exists, its call logs are reloaded, and
 * then the sheet is dismissed. The four branches differ only in which check view they mark and
 * which index they store.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.zentarel.contactsdialer.dialpad.R;
import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.dialer.ContactsFragment;
import dialer.util.CallTypeViews;

public final class CallTypeClickListener implements View.OnClickListener {
    public final CallTypeViews holder;
    public final SFMainActivity activity;
    public final BottomSheetDialog dialog;

    /**
     * Values 0, 1 and 2 pick their own branch; any other value falls into the default branch,
     * which acts as the fourth option and stores 3.
     */
    public final int kind;

    public CallTypeClickListener(SFMainActivity activity, CallTypeViews holder, BottomSheetDialog dialog, int i) {
      this.kind = i;
      this.activity = activity;
      this.holder = holder;
      this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                ContactsFragment contactsFragment = SFMainActivity.contactFragment;
                SFMainActivity mainActivity = activity;
                if (mainActivity == null) {
                    throw null;
                }
                // The reset runs before the done icon is set, so it cannot overwrite this option's
                // mark.
                SFMainActivity.setPlaceholderIcons(holder);
                ((AppCompatImageView) holder.optionOneCheck).setImageResource(R.drawable.sf_ic_done);
                mainActivity.pendingSelectionCount = 0;
                // The index is saved under callToShow, so it lasts beyond this activity instance;
                // pendingSelectionCount holds the same value on the activity.
                SFApplication.instance.putIntPref(0, "callToShow");
                if (SFMainActivity.keypadFragment != null) {
                    Log.d("TAG", "onClick: " + mainActivity.pendingSelectionCount);
                    // The fragment's activity reference is set before loadCallLogs, so the reload
                    // works against this activity.
                    SFMainActivity.keypadFragment.activity = mainActivity;
                    SFMainActivity.keypadFragment.loadCallLogs();

                }
                // The sheet closes only after the preference write and the reload have been
                // started.
                dialog.dismiss();
                break;
            }
            case 1: {
                ContactsFragment contactsFragment = SFMainActivity.contactFragment;
                SFMainActivity mainActivity = activity;
                if (mainActivity == null) {
                    throw null;
                }
                // Same steps as the first option, but it marks the second check and stores 1.
                SFMainActivity.setPlaceholderIcons(holder);
                ((AppCompatImageView) holder.optionTwoCheck).setImageResource(R.drawable.sf_ic_done);
                mainActivity.pendingSelectionCount = 1;
                SFApplication.instance.putIntPref(1, "callToShow");
                if (SFMainActivity.keypadFragment != null) {
                    Log.d("TAG", "onClick: " + mainActivity.pendingSelectionCount);
                    SFMainActivity.keypadFragment.activity = mainActivity;
                    SFMainActivity.keypadFragment.loadCallLogs();

                }
                dialog.dismiss();
                break;
            }
            case 2: {
                ContactsFragment contactsFragment = SFMainActivity.contactFragment;
                SFMainActivity mainActivity = activity;
                if (mainActivity == null) {
                    throw null;
                }
                // Same steps again, marking the third check and storing 1 less than the fourth,
                // that is 2.
                SFMainActivity.setPlaceholderIcons(holder);
                ((AppCompatImageView) holder.optionThreeCheck).setImageResource(R.drawable.sf_ic_done);
                mainActivity.pendingSelectionCount = 2;
                SFApplication.instance.putIntPref(2, "callToShow");
                if (SFMainActivity.keypadFragment != null) {
                    Log.d("TAG", "onClick: " + mainActivity.pendingSelectionCount);
                    SFMainActivity.keypadFragment.activity = mainActivity;
                    SFMainActivity.keypadFragment.loadCallLogs();

                }
                dialog.dismiss();
                break;
            }
            default: {
                ContactsFragment contactsFragment = SFMainActivity.contactFragment;
                SFMainActivity mainActivity = activity;
                if (mainActivity == null) {
                    throw null;
                }
                // The fallback branch marks the fourth check and stores 3.
                SFMainActivity.setPlaceholderIcons(holder);
                ((AppCompatImageView) holder.optionFourCheck).setImageResource(R.drawable.sf_ic_done);
                mainActivity.pendingSelectionCount = 3;
                SFApplication.instance.putIntPref(3, "callToShow");
                if (SFMainActivity.keypadFragment != null) {
                    Log.d("TAG", "onClick: " + mainActivity.pendingSelectionCount);
                    SFMainActivity.keypadFragment.activity = mainActivity;
                    SFMainActivity.keypadFragment.loadCallLogs();

                }
                dialog.dismiss();
                break;
            }
        }
    }
}
