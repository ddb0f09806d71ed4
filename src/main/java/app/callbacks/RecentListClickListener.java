/*
 * Handles clicks on the recent-list screen, with one listener instance per control. The
 * constructor's action number picks the behaviour: 0 goes back, 1 asks before blocking the
 * selected numbers, and 2 resets the search field. Any other value opens this app's system
 * settings page.
 */
package app.callbacks;

import com.zentarel.contactsdialer.dialpad.R;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityRecentList;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ads.UserPrefs;
import app.db.BottomSheetBinding;
import dialer.util.DialerHelper;

public final class RecentListClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; every value other than 0, 1 and 2 falls through to the settings
     * branch.
     */
    public final int action;
    public final SFActivityRecentList activity;

    public RecentListClickListener(SFActivityRecentList activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Routed through the back-pressed dispatcher, so registered back callbacks run
                // before the default back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                // When both contact permission checks return 0, a bottom sheet asks first and the
                // selected numbers are blocked on confirm; otherwise the permissions are requested
                // at once with request code 102.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_CONTACTS") == 0 && ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_CONTACTS") == 0) {
                    // A check result of 0 is PackageManager.PERMISSION_GRANTED, so the sheet
                    // appears only when both grants are held. Its root is the FrameLayout from the
                    // inflated binding, styled with SheetDialog.
                    BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.SheetDialog);
                    BottomSheetBinding sheetBinding = BottomSheetBinding.inflate(activity.getLayoutInflater());
                    dialog.setContentView((FrameLayout) sheetBinding.root);
                    String title = activity.getString(R.string.block_number_title);
                    ((AppCompatTextView) sheetBinding.titleText).setText(title);
                    String message = activity.getString(R.string.block_selected_message);
                    ((AppCompatTextView) sheetBinding.messageText).setText(message);
                    int cancelColor = activity.getColor(R.color.navy);
                    AppCompatTextView cancelButton = (AppCompatTextView) sheetBinding.cancelButton;
                    cancelButton.setTextColor(cancelColor);
                    // Cancel only dismisses the sheet; nothing is blocked.
                    cancelButton.setOnClickListener(p -> {
                        dialog.dismiss();
                    });
                    String confirmLabel = activity.getString(R.string.block);
                    AppCompatTextView confirmButton = (AppCompatTextView) sheetBinding.confirmButton;
                    confirmButton.setText(confirmLabel);
                    confirmButton.setTextColor(activity.getColor(R.color.confirm_red));
                    // Confirm blocks the selected numbers (ActionClickListener action 2).
                    confirmButton.setOnClickListener(new ActionClickListener(2, this, dialog));
                    dialog.show();
                } else {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}, 102);
                }
                break;
            // Clears the search text, hides the keyboard and the clear button, and drops focus
            // from the field.
            case 2:
                ((AppCompatEditText) activity.binding.searchEditText).setText("");
                DialerHelper.hideSoftInputForActivity(activity);

                ((AppCompatImageView) activity.binding.clearButton).setVisibility(View.GONE);
                ((AppCompatEditText) activity.binding.searchEditText).clearFocus();
                break;
            default:
                // Opens the system details page for this package with request code 200, so the
                // result returns to the activity. It records setAppOnOff(true) in UserPrefs right
                // after the launch, before any result arrives.
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                SFActivityRecentList recentList = this.activity;
                intent.setData(Uri.fromParts("package", recentList.getPackageName(), null));
                recentList.startActivityForResult(intent, 200);
                (new UserPrefs(recentList)).setAppOnOff(true);
        }

    }
}
