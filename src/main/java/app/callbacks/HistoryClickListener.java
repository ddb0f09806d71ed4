package app.callbacks;

import com.zentarel.contactsdialer.dialpad.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFHistoryActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.db.BottomSheetBinding;

/**
 * Handles two buttons on the history screen. Type 0 acts as a back press, and any other type
 * drives a two-step delete using the activity's loading flag.
 */
public final class HistoryClickListener implements View.OnClickListener {
    public final int type;
    public final SFHistoryActivity activity;

    public HistoryClickListener(SFHistoryActivity sFHistoryActivity, int i) {
        this.type = i;
        this.activity = sFHistoryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SFHistoryActivity sFHistoryActivity = this.activity;
        switch (this.type) {
            case 0:
                // Goes through the dispatcher so any registered back callbacks run before the
                // default handling.
                sFHistoryActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // The first tap sets the flag, relabels the action button and loads the history.
                // Each later tap, with the flag still set, shows the confirmation sheet instead.
                // Nothing here clears the flag.
                if (sFHistoryActivity.loading) {
                    // Already active: ask for confirmation in a bottom sheet
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(sFHistoryActivity, R.style.SheetDialog);
                    BottomSheetBinding sheetBinding = BottomSheetBinding.inflate(sFHistoryActivity.getLayoutInflater());
                    bottomSheetDialog.setContentView((FrameLayout) sheetBinding.root);
                    String title = sFHistoryActivity.getString(R.string.delete_title);
                    AppCompatTextView titleView = (AppCompatTextView) sheetBinding.titleText;
                    titleView.setText(title);
                    String message = sFHistoryActivity.getString(R.string.delete_call_log_message);
                    AppCompatTextView messageView = (AppCompatTextView) sheetBinding.messageText;
                    messageView.setText(message);
                    // Cancel only closes the sheet via DismissClickListener type 11. Confirm hands
                    // the activity and the sheet to ActionClickListener type 7.
                    DismissClickListener contactLoadTask = new DismissClickListener(bottomSheetDialog, 11);
                    AppCompatTextView cancelView = (AppCompatTextView) sheetBinding.cancelButton;
                    cancelView.setOnClickListener(contactLoadTask);
                    String confirmText = sFHistoryActivity.getString(R.string.delete);
                    AppCompatTextView confirmView = (AppCompatTextView) sheetBinding.confirmButton;
                    confirmView.setText(confirmText);
                    confirmView.setOnClickListener(new ActionClickListener(7, sFHistoryActivity, bottomSheetDialog));
                    bottomSheetDialog.show();
                    return;
                }
                // Set before the load, so a tap during loading already takes the confirmation
                // path.
                sFHistoryActivity.loading = true;
                ((AppCompatTextView) sFHistoryActivity.binding.actionText).setText(sFHistoryActivity.getString(R.string.delete_selected));
                sFHistoryActivity.loadCallLogHistory();
                return;
        }
    }
}
