/*
 * Handles taps on the contact detail screen's action popup, with type choosing the action and the
 * popup dismissed on every path. Type 0 opens a delete confirmation sheet whose buttons are wired
 * to other listener types. Type 1 opens the QR screen with the contact's numbers. Any other type
 * toggles the block state of the screen's phone number, but only once both contact permissions are
 * held.
 */
package app.callbacks;

import com.zentarel.contactsdialer.dialpad.R;
import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFContactDetailActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFCreateQrCodeActivity;
import com.zentarel.contactsdialer.dialpad.sf_models.SFPhoneModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.db.BottomSheetBinding;
import actions.ContactActions;
import app.popup.ActionPopup;
import dialer.util.DialerHelper;

public final class ContactDetailClickListener implements View.OnClickListener {
    /**
     * 0 is delete, 1 is QR code, and any other value is block or unblock.
     */
    public final int type;
    public final SFContactDetailActivity activity;
    /**
     * Dismissed on every path: after the sheet or QR screen is started, and before the permission
     * check in the block branch.
     */
    public final ActionPopup popup;

    public ContactDetailClickListener(SFContactDetailActivity sFContactDetailActivity, ActionPopup actionPopup, int i) {
        this.type = i;
        this.activity = sFContactDetailActivity;
        this.popup = actionPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SFContactDetailActivity sFContactDetailActivity = this.activity;
        PopupWindow popupWindow = this.popup;
        switch (this.type) {
            case 0:
                // Ask for confirmation in a bottom sheet
                int i = SFContactDetailActivity.DEFAULT_VALUE;
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(sFContactDetailActivity, R.style.SheetDialog);
                BottomSheetBinding binding = BottomSheetBinding.inflate(sFContactDetailActivity.getLayoutInflater());
                bottomSheetDialog.setContentView((FrameLayout) binding.root);
                // The overlay is hidden only while the container is visible. Setting it to
                // INVISIBLE keeps its layout space.
                if (sFContactDetailActivity.binding.adFrame.getVisibility() == View.VISIBLE) {
                    sFContactDetailActivity.binding.adView.setVisibility(View.INVISIBLE);
                }
                // Registered before show, so it also fires when the sheet is closed by back or an
                // outside tap.
                bottomSheetDialog.setOnDismissListener(new DialogDismissListener(sFContactDetailActivity, 1));
                String title = sFContactDetailActivity.getString(R.string.delete_contact_title);
                AppCompatTextView titleView = (AppCompatTextView) binding.titleText;
                titleView.setText(title);
                String message = sFContactDetailActivity.getString(R.string.delete_contact_message);
                AppCompatTextView messageView = (AppCompatTextView) binding.messageText;
                messageView.setText(message);
                // Cancel only closes the sheet through DismissClickListener type 9. Confirm passes
                // the activity and the sheet to ActionClickListener type 5.
                DismissClickListener contactLoadTask = new DismissClickListener(bottomSheetDialog, 9);
                AppCompatTextView cancelView = (AppCompatTextView) binding.cancelButton;
                cancelView.setOnClickListener(contactLoadTask);
                String confirmText = sFContactDetailActivity.getString(R.string.delete);
                AppCompatTextView confirmView = (AppCompatTextView) binding.confirmButton;
                confirmView.setText(confirmText);
                confirmView.setOnClickListener(new ActionClickListener(5, sFContactDetailActivity, bottomSheetDialog));
                bottomSheetDialog.show();
                // The popup is dismissed after the sheet is shown. The sheet is its own dialog on
                // the activity, so it stays open.
                popupWindow.dismiss();
                return;
            case 1:
                // Open the QR code screen with all numbers of the contact
                StringBuilder sb = new StringBuilder();
                // When there is no number list, or it is empty, the single phoneNumber field is
                // used instead.
                if (sFContactDetailActivity.contactModel.getNumbers() == null || sFContactDetailActivity.contactModel.getNumbers().isEmpty()) {
                    sb.append(sFContactDetailActivity.phoneNumber);
                } else {
                    // Numbers are joined with line breaks and no trailing one. Two numbers A and B
                    // give A, a line break, then B.
                    for (int index = 0; index < sFContactDetailActivity.contactModel.getNumbers().size(); index++) {
                        if (index != 0) {
                            sb.append("\n");
                        }
                        sb.append(((SFPhoneModel) sFContactDetailActivity.contactModel.getNumbers().get(index)).getCallNumber());
                    }
                }
                Log.d("TAG", "mobilemobile: " + ((Object) sb));
                // The joined text goes out alone as "mobile" and also inside "contactData". There
                // it follows "Name : " and the name, a blank line, then "Phone : ".
                sFContactDetailActivity.startActivity(new Intent(sFContactDetailActivity, (Class<?>) SFCreateQrCodeActivity.class).putExtra("callerName", sFContactDetailActivity.contactName).putExtra("mobile", sb.toString()).putExtra("contactData", "Name : " + sFContactDetailActivity.contactName + "\n\nPhone : " + sb.toString()));
                popupWindow.dismiss();
                return;
            default:
                popupWindow.dismiss();
                // checkSelfPermission returns 0 for a granted permission. If either write or read
                // contacts is missing, the user is sent to the default-dialer request instead of
                // blocking.
                if (ContextCompat.checkSelfPermission(sFContactDetailActivity, "android.permission.WRITE_CONTACTS") != 0 || ContextCompat.checkSelfPermission(sFContactDetailActivity, "android.permission.READ_CONTACTS") != 0) {
                    DialerHelper.launchSetDefaultDialer(sFContactDetailActivity);
                    return;
                } else if (ContactActions.isBlocked(sFContactDetailActivity, sFContactDetailActivity.phoneNumber)) {
                    ContactActions.unblockNumber(sFContactDetailActivity, sFContactDetailActivity.phoneNumber);
                    return;
                } else {
                    ContactActions.blockNumber(sFContactDetailActivity, sFContactDetailActivity.phoneNumber);
                    return;
                }
        }
    }
}
