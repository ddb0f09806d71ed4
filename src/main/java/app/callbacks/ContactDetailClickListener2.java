/*
 * Routes every button on the contact detail screen to its action, picking the branch by the kind
 * number fixed at construction, so one class serves as the listener for many views. Each branch
 * reads its inputs straight from the shared activity fields (phone number, contact id, display
 * name, email list, contact model, favorite flags) and either starts another activity or intent,
 * writes to the contacts provider, or opens a sheet or popup. Those popups hand later clicks to
 * ContactDetailClickListener, ActionClickListener and DismissClickListener, which receive their
 * own kind numbers.
 */
package app.callbacks;

import com.zentarel.contactsdialer.dialpad.R;
import androidx.core.content.ContextCompat;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import app.db.BottomSheetBinding;
import app.calls.CallHelper;
import actions.ContactActions;
import app.ids.PhoneUtils;
import app.ids.ViewIds;
import app.lookup.ContactLookup;
import app.popup.ActionPopup;
import androidx.viewbinding.ViewBindings;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFContactDetailActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFHistoryActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFStorageLocationActivity;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.SFAddContactActivity;
import com.zentarel.contactsdialer.dialpad.sf_models.SFEmailModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import dialer.util.DialerHelper;

import java.util.ArrayList;

// Handles the action buttons of the contact detail screen, selected by kind.
public final class ContactDetailClickListener2 implements View.OnClickListener {
    /**
     * Activity whose fields every branch reads and, for the favorite branch, writes.
     */
    public final SFContactDetailActivity activity;
    /**
     * Selects the branch in onClick; any value not matched by cases 0 to 9 falls to the vCard
     * share branch.
     */
    public final int kind;

    public ContactDetailClickListener2(SFContactDetailActivity sFContactDetailActivity, int kind) {
        this.kind = kind;
        this.activity = sFContactDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        String str;
        SFContactDetailActivity sFContactDetailActivity = this.activity;
        // Each case returns on its own, so no branch runs into the next.
        switch (this.kind) {
            case 0:
                PhoneUtils.openWhatsApp(sFContactDetailActivity, sFContactDetailActivity.phoneNumber, "com.whatsapp");
                return;
            case 1:
                // The toast is shown when CALL_PHONE is not granted, and the try block below is
                // still reached.
                if (ContextCompat.checkSelfPermission(sFContactDetailActivity, "android.permission.CALL_PHONE") != 0) {
                    Toast.makeText(sFContactDetailActivity, "Call Phone Permision Needed", Toast.LENGTH_SHORT).show();
                }
                // An exception from placing the call is caught and dropped, so the click just
                // ends.
                try {
                    sFContactDetailActivity.callHelper.getClass();
                    CallHelper.callNumber(sFContactDetailActivity.phoneNumber);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 2:
                ArrayList arrayList = sFContactDetailActivity.emailList;
                // Guards the get(0) below: a null or empty list would otherwise throw, so the user
                // gets a toast instead.
                if (arrayList == null || arrayList.isEmpty()) {
                    Toast.makeText(sFContactDetailActivity, "This contact not contains email id.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The resume guard is flagged before leaving for another app; the share branch at
                // the end does the same.
                sFContactDetailActivity.resumeGuard.setAppOnOff(true);
                Intent emailIntent = new Intent("android.intent.action.SENDTO");
                emailIntent.setData(Uri.parse("mailto:"));
                // Only the first stored address is used as the recipient, even when the contact
                // has several.
                emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{((SFEmailModel) sFContactDetailActivity.emailList.get(0)).getEmailName()});
                emailIntent.putExtra("android.intent.extra.SUBJECT", "Hello " + sFContactDetailActivity.displayName);
                emailIntent.putExtra("android.intent.extra.TEXT", "Hello");
                sFContactDetailActivity.startActivity(emailIntent);
                return;
            case 3:
                sFContactDetailActivity.callHelper.getClass();
                CallHelper.callNumberViaAccount(sFContactDetailActivity.phoneNumber);
                return;
            case 4:
                sFContactDetailActivity.onBackPressed();
                return;
            case 5:
                // Marks that the favorite state was touched during this visit, whichever way the
                // toggle goes.
                sFContactDetailActivity.favoriteToggled = true;
                boolean favorite = sFContactDetailActivity.isFavorite;
                // An existing favorite is not removed at once; a confirmation sheet is shown and
                // its confirm button runs ActionClickListener kind 6 with this listener and the
                // dialog.
                if (favorite) {
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(sFContactDetailActivity, R.style.SheetDialog);
                    BottomSheetBinding bottomSheetBinding = BottomSheetBinding.inflate(sFContactDetailActivity.getLayoutInflater());
                    bottomSheetDialog.setContentView((FrameLayout) bottomSheetBinding.root);
                    // The ad view is hidden only while its frame is visible, and the dismiss
                    // listener is attached to the sheet.
                    if (sFContactDetailActivity.binding.adFrame.getVisibility() == View.VISIBLE) {
                        sFContactDetailActivity.binding.adView.setVisibility(View.INVISIBLE);
                    }
                    bottomSheetDialog.setOnDismissListener(new DialogDismissListener(sFContactDetailActivity, 1));
                    ((AppCompatTextView) bottomSheetBinding.messageText).setVisibility(View.GONE);
                    ((AppCompatTextView) bottomSheetBinding.titleText).setText(sFContactDetailActivity.getString(R.string.remove_favorite_message));
                    ((AppCompatTextView) bottomSheetBinding.cancelButton).setOnClickListener(new DismissClickListener(bottomSheetDialog, 10));
                    ((AppCompatTextView) bottomSheetBinding.confirmButton).setText(sFContactDetailActivity.getString(R.string.remove));
                    ((AppCompatTextView) bottomSheetBinding.confirmButton).setOnClickListener(new ActionClickListener(6, this, bottomSheetDialog));
                    bottomSheetDialog.show();
                    return;
                }
                // Starring needs both contact permissions; if either is missing the user is sent
                // through DialerHelper.launchSetDefaultDialer and nothing is written.
                if (ContextCompat.checkSelfPermission(sFContactDetailActivity, "android.permission.WRITE_CONTACTS") != 0 || ContextCompat.checkSelfPermission(sFContactDetailActivity, "android.permission.READ_CONTACTS") != 0) {
                    DialerHelper.launchSetDefaultDialer(sFContactDetailActivity);
                    return;
                }
                // The in-memory flag is set before the provider write, so a second tap goes to the
                // removal sheet.
                sFContactDetailActivity.isFavorite = true;
                ContentValues contentValues = new ContentValues();
                contentValues.put("starred", 1);
                // Sets starred to 1 on the single Contacts row whose _id equals contactId, then
                // switches the icon and label to the remove state.
                sFContactDetailActivity.getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, contentValues, "_id=" + sFContactDetailActivity.contactId, (String[]) null);
                sFContactDetailActivity.binding.favoriteIcon.setImageResource(R.drawable.star_rate);
                sFContactDetailActivity.binding.favoriteLabel.setText(sFContactDetailActivity.getString(R.string.remove_favorite));
                return;
            case 6:
                LayoutInflater layoutInflater = sFContactDetailActivity.getLayoutInflater();
                View popupView = layoutInflater.inflate(R.layout.popup_contact_detail_menu, (ViewGroup) null, false);
                // viewId always holds the id of the last lookup, so if a view is missing the
                // exception below names that view; for example, if txtDelete is absent, viewId is
                // txtDelete when the throw runs.
                int viewId = ViewIds.txtBlock;
                AppCompatTextView blockView = (AppCompatTextView) ViewBindings.findChildViewById(popupView, viewId);
                if (blockView != null) {
                    viewId = ViewIds.txtDelete;
                    AppCompatTextView deleteView = (AppCompatTextView) ViewBindings.findChildViewById(popupView, viewId);
                    if (deleteView != null) {
                        viewId = ViewIds.txtQrCode;
                        AppCompatTextView qrCodeView = (AppCompatTextView) ViewBindings.findChildViewById(popupView, viewId);
                        if (qrCodeView != null) {
                            ActionPopup actionPopup = new ActionPopup((RelativeLayout) popupView, -2, -2, true);
                            actionPopup.setElevation(3.0f);
                            // The popup is anchored to the clicked view, and each item gets a
                            // ContactDetailClickListener carrying the popup, with kinds 0
                            // (delete), 1 (QR code) and 2 (block).
                            actionPopup.show(4, view);
                            deleteView.setOnClickListener(new ContactDetailClickListener(sFContactDetailActivity, actionPopup, 0));
                            qrCodeView.setOnClickListener(new ContactDetailClickListener(sFContactDetailActivity, actionPopup, 1));
                            // The blocked check runs on the number as stored and again with dashes
                            // and spaces stripped, so "555-123 4567" is also tried as
                            // "5551234567"; a match on either shows the unblock label.
                            blockView.setText(sFContactDetailActivity.getString((ContactActions.isBlocked(sFContactDetailActivity, sFContactDetailActivity.phoneNumber) || ContactActions.isBlocked(sFContactDetailActivity, sFContactDetailActivity.phoneNumber.replace("-", "").replace(" ", ""))) ? R.string.unblock : R.string.block));
                            blockView.setOnClickListener(new ContactDetailClickListener(sFContactDetailActivity, actionPopup, 2));
                            return;
                        }
                    }
                }
                // Reached only when one of the three required popup views is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(popupView.getResources().getResourceName(viewId)));
            case 7:
                // Editing uses the same two-permission gate as starring.
                if (ContextCompat.checkSelfPermission(sFContactDetailActivity, "android.permission.WRITE_CONTACTS") != 0 || ContextCompat.checkSelfPermission(sFContactDetailActivity, "android.permission.READ_CONTACTS") != 0) {
                    DialerHelper.launchSetDefaultDialer(sFContactDetailActivity);
                    return;
                }
                Log.e("contactIdddd", "onClick: " + sFContactDetailActivity.contactId);
                String contactIdText = String.valueOf(sFContactDetailActivity.contactId);
                sFContactDetailActivity.getClass();
                Log.d("TAG", "editContactCallID: " + contactIdText);
                try {
                    // Opens the add-contact screen in update mode with the selected contact as
                    // Gson JSON; request code 1003 is what the activity's result callback receives
                    // when the editor returns.
                    sFContactDetailActivity.startActivityForResult(new Intent(sFContactDetailActivity, SFAddContactActivity.class).putExtra("isUpdate", true).putExtra("selectedContact", new Gson().toJson((Object) sFContactDetailActivity.getSelectedContact())), 1003);
                    return;
                } catch (Exception e) {
                    // A failure to start the editor is only logged.
                    Log.d("TAG", "editContact: " + e.getMessage());
                    return;
                }
            case 8:
                Intent historyIntent = new Intent(sFContactDetailActivity, SFHistoryActivity.class);
                // History is keyed by the contact model's display number, not by the phoneNumber
                // field used for calling.
                historyIntent.putExtra("phoneNumber", sFContactDetailActivity.contactModel.getDisplayNumber());
                historyIntent.putExtra("displayName", sFContactDetailActivity.displayName);
                sFContactDetailActivity.startActivity(historyIntent);
                return;
            case 9:
                // The whole contact model is passed as JSON for the storage screen to rebuild.
                sFContactDetailActivity.startActivity(new Intent(sFContactDetailActivity, SFStorageLocationActivity.class).putExtra("contactModel", new Gson().toJson((Object) sFContactDetailActivity.contactModel)));
                return;
            default:
                // Resolves the contact id from the phone number, then reads that contact's lookup
                // key.
                Cursor cursor = sFContactDetailActivity.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, new String[]{"lookup"}, "_id = " + ContactLookup.getContactId(sFContactDetailActivity.getContentResolver(), sFContactDetailActivity.phoneNumber), (String[]) null, (String) null);
                if (cursor != null && cursor.moveToFirst()) {
                    str = cursor.getString(0);
                } else {
                    // With no matching row the key becomes empty, and the vCard URI below is built
                    // from it anyway.
                    str = "";
                }
                // The cursor is closed before the intent starts, because only the key string is
                // needed afterwards.
                if (cursor != null) {
                    cursor.close();
                }
                sFContactDetailActivity.resumeGuard.setAppOnOff(true);
                // The vCard URI is the provider's vCard path with the lookup key appended, and it
                // is shared as a text/x-vcard stream.
                Uri vcardUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, str);
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/x-vcard");
                shareIntent.putExtra("android.intent.extra.STREAM", vcardUri);
                shareIntent.putExtra("android.intent.extra.SUBJECT", sFContactDetailActivity.displayName);
                sFContactDetailActivity.startActivity(shareIntent);
                return;
        }
    }
}
