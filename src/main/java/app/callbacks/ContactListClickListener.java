/*
 * Handles three kinds of click on the contact list screen, chosen by the id passed in: 0 goes
 * back, 1 asks for confirmation before blocking the selected contacts, and any other value clears
 * the search. For id 1, a bottom sheet is built whose confirm button reads the selection from this
 * listener's screen through ActionClickListener id 1.
 */
package app.callbacks;

import com.zentarel.contactsdialer.dialpad.R;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityContactList;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.db.BottomSheetBinding;
import dialer.util.DialerHelper;

public final class ContactListClickListener implements View.OnClickListener {

    public final int id;
    /**
     * Every branch uses this screen: its back dispatcher, its views, and the selectedNumbers read
     * on confirm.
     */
    public final SFActivityContactList contactList;

    public ContactListClickListener(SFActivityContactList sFActivityContactList, int n) {
        this.id = n;
        this.contactList = sFActivityContactList;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                // Going through the back dispatcher runs any registered back callbacks, just as a
                // system back press would.
                this.contactList.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                {
                    // Ask for confirmation before deleting the contacts
                    SFActivityContactList contactList = this.contactList;
                    // The sheet is built only when both contacts permissions are granted;
                    // otherwise they are requested with code 102 and no sheet appears.
                    if (ContextCompat.checkSelfPermission(contactList, "android.permission.READ_CONTACTS") == 0
                            && ContextCompat.checkSelfPermission(contactList, "android.permission.WRITE_CONTACTS") == 0) {
                        BottomSheetDialog dialog = new BottomSheetDialog(contactList, R.style.SheetDialog);
                        BottomSheetBinding binding = BottomSheetBinding.inflate(contactList.getLayoutInflater());
                        dialog.setContentView((FrameLayout) binding.root);
                        String title = contactList.getString(R.string.block_number_title);
                        ((AppCompatTextView) binding.titleText).setText(title);
                        String subtitle = contactList.getString(R.string.block_selected_message);
                        ((AppCompatTextView) binding.messageText).setText(subtitle);
                        int cancelColor = contactList.getColor(R.color.navy);
                        AppCompatTextView cancelButton = (AppCompatTextView) binding.cancelButton;
                        cancelButton.setTextColor(cancelColor);
                        // Cancel is handled by DismissClickListener id 1 with the same sheet.
                        cancelButton.setOnClickListener(new DismissClickListener(dialog, 1));
                        String confirmText = contactList.getString(R.string.block);
                        AppCompatTextView confirmButton = (AppCompatTextView) binding.confirmButton;
                        confirmButton.setText(confirmText);
                        confirmButton.setTextColor(contactList.getColor(R.color.confirm_red));
                        // Confirm hands this listener and the sheet to ActionClickListener id 1,
                        // which checks the default-dialer role and both permissions again before
                        // blocking.
                        confirmButton.setOnClickListener(new ActionClickListener(1, this, dialog));
                        dialog.show();
                    } else {
                        ActivityCompat.requestPermissions(contactList,
                                new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"},
                                102);
                    }
                    return;
                }
            default:
                {
                    // Clear the search field
                    SFActivityContactList contactList = this.contactList;
                    ((AppCompatEditText) contactList.binding.searchInput).setText("");
                    // After the text is cleared, the keyboard is hidden, the clear button is
                    // hidden because nothing is left to clear, and the field gives up focus.
                    DialerHelper.hideSoftInputForActivity(contactList);
                    ((AppCompatImageView) contactList.binding.clearButton).setVisibility(View.GONE);
                    ((AppCompatEditText) contactList.binding.searchInput).clearFocus();
                    return;
                }
        }
    }
}
