/*
 * Routes every click on the call-log detail screen through one listener whose actionId, fixed at
 * construction, picks a branch of a switch. Branches read and write state on the shared
 * SFCallLogDetailActivity: phone number, contact model, favourite and block state, checkedCount
 * and the popup held in viewHelper. Each branch either acts at once or shows a bottom sheet whose
 * buttons pass control to SpeedDialOptionListener, PermissionChoiceListener,
 * ExecutorClickListener, ActionClickListener or DismissClickListener with a mode number. The
 * overflow popup built by action 10 installs new instances of this class with actions 6, 7 and 8,
 * and those branches dismiss that popup, so action 10 has to run first.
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
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import app.ads.UserPrefs;
import actions.ContactActions;
import app.db.SpeedDialSheetBinding;
import app.ids.PhoneUtils;
import app.ids.ViewIds;
import app.lookup.ContactLookup;
import app.db.BottomSheetBinding;
import androidx.viewbinding.ViewBindings;
import app.popup.ActionPopup;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFCallLogDetailActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFContactDetailActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFCreateQrCodeActivity;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.SFAddContactActivity;
import com.zentarel.contactsdialer.dialpad.sf_models.SFPhoneModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import dialer.util.DialerHelper;

/**
 * One instance exists per clickable view, and many instances can share one activity, so every
 * branch works on the activity's current fields rather than on anything stored here.
 */
public final class CallLogDetailClickListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 15 falls to the default branch, which shares the contact as a vCard.
     */
    public final int actionId;
    public final SFCallLogDetailActivity activity;
    public CallLogDetailClickListener(SFCallLogDetailActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:

                PhoneUtils.openWhatsApp(this.activity,activity.phoneNumber,"com.whatsapp");
                break;
            case 1:

                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when access is granted, so a
                // non-zero result means CALL_PHONE is missing; the toast only informs, and the
                // call attempt below still runs.
                if( ContextCompat.checkSelfPermission(activity, "android.permission.CALL_PHONE") != 0) {
                    Toast.makeText(activity, "Call Phone Permision Needed", Toast.LENGTH_SHORT).show();

                }
                // Any exception thrown by callNumber is discarded, so a failed call leaves no log
                // or message.
                try {
                    activity.callHelper.callNumber(activity.phoneNumber);
                } catch (Exception e) {
                }
                break;
            case 2:

                activity.callHelper.sendMessage(activity.phoneNumber);
                break;
            case 3:

                // The speed-dial sheet is offered only when the activity has a contact entry with
                // a number. Its first option goes to SpeedDialOptionListener mode 0, which assigns
                // this number, and its second goes to mode 1, which opens a contact picker.
                if (activity.contactEntry != null && activity.contactEntry.number != null) {
                    SpeedDialSheetBinding sheetBinding1 = SpeedDialSheetBinding.inflate(activity.getLayoutInflater());
                    BottomSheetDialog bottomSheetDialog1 = new BottomSheetDialog(activity.binding.topBar.getContext(), R.style.SheetDialog);
                    bottomSheetDialog1.setContentView((FrameLayout) sheetBinding1.root);
                    activity.setupDismissListener(bottomSheetDialog1);

                    ((AppCompatTextView) sheetBinding1.useNumberOption).setOnClickListener(new SpeedDialOptionListener( this,bottomSheetDialog1, 0));
                    ((AppCompatTextView) sheetBinding1.chooseContactOption).setOnClickListener(new SpeedDialOptionListener( this,bottomSheetDialog1,  1));
                    bottomSheetDialog1.show();
                } else {
                    // Without a contact entry or its number, no sheet appears and setSpeedDial is
                    // called directly with an empty string.
                    ContactActions.setSpeedDial(activity, "");
                }
                break;
            case 4:
                // The current blocked state decides which confirmation appears: the unblock sheet
                // confirms through PermissionChoiceListener mode 0, and the block sheet below
                // confirms through mode 1.
                if (ContactActions.isBlocked(activity, activity.phoneNumber)) {
                    BottomSheetDialog bottomSheetDialog2 = new BottomSheetDialog(activity, R.style.SheetDialog);
                    BottomSheetBinding sheetBinding2 = BottomSheetBinding.inflate(activity.getLayoutInflater());
                    bottomSheetDialog2.setContentView((FrameLayout) sheetBinding2.root);
                    activity.setupDismissListener(bottomSheetDialog2);
                    ((AppCompatTextView) sheetBinding2.titleText).setText(activity.getString(R.string.unblock_number_title));
                    ((AppCompatTextView) sheetBinding2.messageText).setText(activity.getString(R.string.unblock_number_message));
                    ((AppCompatTextView) sheetBinding2.cancelButton).setTextColor(activity.getColor(R.color.navy));
                    ((AppCompatTextView) sheetBinding2.cancelButton).setOnClickListener(new DismissClickListener(bottomSheetDialog2, 3));


                    ((AppCompatTextView) sheetBinding2.confirmButton).setText(activity.getString(R.string.unblock));
                    ((AppCompatTextView) sheetBinding2.confirmButton).setTextColor(activity.getColor(R.color.confirm_red));
                    ((AppCompatTextView) sheetBinding2.confirmButton).setOnClickListener( new PermissionChoiceListener( this,bottomSheetDialog2, 0));
                    bottomSheetDialog2.show();
                    // Returning here keeps the block sheet below from being built and shown as
                    // well.
                    return;
                }

                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.SheetDialog);
                BottomSheetBinding sheetBinding = BottomSheetBinding.inflate(activity.getLayoutInflater());
                bottomSheetDialog.setContentView((FrameLayout) sheetBinding.root);
                activity.setupDismissListener(bottomSheetDialog);

                ((AppCompatTextView) sheetBinding.titleText).setText(activity.getString(R.string.block_number_title));

                // Set the description message
                ((AppCompatTextView) sheetBinding.messageText).setText(activity.getString(R.string.block_number_message));

                // Set up the cancel button
                ((AppCompatTextView) sheetBinding.cancelButton).setTextColor(activity.getColor(R.color.navy));
                ((AppCompatTextView) sheetBinding.cancelButton).setOnClickListener(new DismissClickListener(bottomSheetDialog, 4));


                ((AppCompatTextView) sheetBinding.confirmButton).setTextColor(activity.getColor(R.color.confirm_red));
                ((AppCompatTextView) sheetBinding.confirmButton).setText( activity.getString(R.string.block));
                ((AppCompatTextView) sheetBinding.confirmButton).setOnClickListener(new PermissionChoiceListener( this,bottomSheetDialog,  1));

                bottomSheetDialog.show();
                break;
            case 5:
                // The contact model travels as a Gson JSON string under the extra "model", and
                // request code 1004 identifies this launch when its result comes back to the
                // activity.
                activity.startActivityForResult(new Intent(this.activity, (Class<?>) SFContactDetailActivity.class)
                        .putExtra("model", new Gson().toJson(this.activity.contactModel)), 1004);
                break;

            case 6:


                // This clear-history confirmation is opened from the popup. Its confirm button
                // runs ActionClickListener action 3, while the otherwise matching sheet in action
                // 13 confirms through ExecutorClickListener mode 1.
                final BottomSheetDialog bottomSheetDialog3 = new BottomSheetDialog( this.activity, R.style.SheetDialog);
                BottomSheetBinding sheetBinding3 = BottomSheetBinding.inflate( this.activity.getLayoutInflater());
                    bottomSheetDialog3.setContentView((FrameLayout) sheetBinding3.root);
                    activity.setupDismissListener(bottomSheetDialog3);

                    ((AppCompatTextView) sheetBinding3.titleText)
                            .setText(activity.getString(R.string.delete_title));
                    ((AppCompatTextView) sheetBinding3.messageText)
                            .setText(activity.getString(R.string.clear_number_history_message));


                    ((AppCompatTextView) sheetBinding3.cancelButton).setTextColor( activity.getColor(R.color.navy));
                ((AppCompatTextView) sheetBinding3.cancelButton).setOnClickListener(new DismissClickListener(bottomSheetDialog3, 7));


                ((AppCompatTextView) sheetBinding3.confirmButton).setTextColor(activity.getColor(R.color.navy));
                ((AppCompatTextView) sheetBinding3.confirmButton).setText(activity.getString(R.string.clear));
                ((AppCompatTextView) sheetBinding3.confirmButton).setOnClickListener(new ActionClickListener(3, this, bottomSheetDialog3));


                bottomSheetDialog3.show();

                // The popup from action 10 is closed after the sheet is shown; viewHelper must be
                // non-null here, or this line throws NullPointerException.
                activity.viewHelper.dismiss();

                break;
            case 7:

                    // Each number's call number is joined with a newline only between entries.
                    // Numbers A and B give "A\nB", a single number gives just that number, and an
                    // empty list gives an empty string.
                    StringBuilder mobile = new StringBuilder();

                    for (int i = 0; i < activity.contactModel.getNumbers().size(); i++) {
                        if (i != 0) mobile.append("\n");

                        mobile.append(((SFPhoneModel) this.activity.contactModel.getNumbers().get(i)).getCallNumber());
                    }
                Log.d("TAG", "mobilemobile: " + mobile);

                // With name N and numbers A and B this yields "Name : N\n\nPhone : A\nB", with a
                // blank line between the two parts.
                String contactData = "Name : " + activity.contactName + "\n\nPhone : " + mobile.toString();

                    activity.startActivity(new Intent( this.activity, (Class<?>) SFCreateQrCodeActivity.class).putExtra("callerName", activity.contactName).putExtra("mobile", mobile.toString()).putExtra("contactData", contactData));
                    activity.viewHelper.dismiss();
                break;

            case 8:
                // The popup is closed before any branch runs, so it goes away even when the user
                // is sent to default-dialer setup.
                this.activity.viewHelper.dismiss();
                // Setup is launched only when all three conditions hold: the app is not the
                // default dialer, READ_CONTACTS is missing and WRITE_CONTACTS is missing. In every
                // other case callHelper toggles the number's current blocked state.
                if (!DialerHelper.isDefaultDialer(this.activity) && ContextCompat.checkSelfPermission(this.activity, "android.permission.READ_CONTACTS") != 0 && ContextCompat.checkSelfPermission(this.activity, "android.permission.WRITE_CONTACTS") != 0) {
                    DialerHelper.launchSetDefaultDialer(this.activity);
                } else if (ContactActions.isBlocked(this.activity, this.activity.phoneNumber)) {
                    this.activity.callHelper.unblockNumber(this.activity.phoneNumber);
                } else {
                    this.activity.callHelper.blockNumber(this.activity.phoneNumber);
                }
                break;
            case 9:
                // Going through the OnBackPressedDispatcher lets any registered back callbacks run
                // before the activity's default back handling.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 10:


                    // The layout is inflated with a null parent; its root is cast to
                    // RelativeLayout below and becomes the popup's content.
                    View popupView = activity.getLayoutInflater().inflate(R.layout.popup_call_log_detail_menu, null, false);
                    // viewId always holds the last ID looked up, so when a lookup returns null the
                    // exception at the end names exactly that view.
                    int viewId = ViewIds.txtBlock;
                    final AppCompatTextView txtBlock = (AppCompatTextView) ViewBindings.findChildViewById(popupView, viewId);
                    if (txtBlock != null) {
                        viewId = ViewIds.txtClearHistory;
                        AppCompatTextView txtClearHistory = (AppCompatTextView) ViewBindings.findChildViewById(popupView, viewId);
                        if (txtClearHistory != null) {
                            viewId = ViewIds.txtQrCode;
                            AppCompatTextView txtQrCode = (AppCompatTextView) ViewBindings.findChildViewById(popupView, viewId);
                            if (txtQrCode != null) {
                                RelativeLayout root = (RelativeLayout) popupView;
                                // The popup's items are new instances of this class with actions
                                // 6, 7 and 8, and each of those dismisses the popup stored in
                                // viewHelper.
                                txtClearHistory.setOnClickListener(new CallLogDetailClickListener( this.activity, 6));
                                txtQrCode.setOnClickListener(new CallLogDetailClickListener( this.activity, 7));
                                // The block item is hidden while panelC is visible and shown
                                // otherwise. Its label comes from the blocked state at the moment
                                // the popup opens.
                                if (activity.binding.panelC.getVisibility() == View.VISIBLE) {
                                    txtBlock.setVisibility(View.GONE);
                                } else {
                                    txtBlock.setVisibility(View.VISIBLE);
                                }
                                txtBlock.setText( this.activity.getString(ContactActions.isBlocked( this.activity, activity.phoneNumber) ? R.string.unblock : R.string.block));
                                txtBlock.setOnClickListener(new CallLogDetailClickListener(this.activity, 8));
                                // This replaces the previous popup reference in viewHelper, so
                                // later dismiss calls from actions 6 to 8 reach this popup.
                                this.activity.viewHelper = new ActionPopup(root, -2, -2, true);
                                this.activity.viewHelper.setElevation(3.0f);
                                this.activity.viewHelper.show(4, view);
                                // Breaking here leaves the switch; the throw below runs only when
                                // one of the three lookups returned null.
                                break;
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(popupView.getResources().getResourceName(viewId)));

            case 11:
                // contactPicked is set before either branch, so it stays true even if the user
                // cancels the sheet or is sent to setup.
                activity.contactPicked = true;
                // A favourite gets a removal confirmation whose confirm button runs
                // ActionClickListener action 4; the star itself is not changed in this branch.
                if (activity.isFavorite) {
                    BottomSheetDialog bottomSheetDialog6 = new BottomSheetDialog(activity, R.style.SheetDialog);
                    BottomSheetBinding sheetBinding6 = BottomSheetBinding.inflate(activity.getLayoutInflater());
                    bottomSheetDialog6.setContentView((FrameLayout) sheetBinding6.root);
                    activity.setupDismissListener(bottomSheetDialog6);

                    ((AppCompatTextView) sheetBinding6.titleText).setVisibility(View.GONE);
                    ((AppCompatTextView) sheetBinding6.messageText).setText(activity.getString(R.string.remove_favorite_message));
                    ((AppCompatTextView) sheetBinding6.cancelButton).setTextColor(activity.getColor(R.color.navy));
                    ((AppCompatTextView) sheetBinding6.cancelButton).setOnClickListener(new DismissClickListener(bottomSheetDialog6, 8));

                    ((AppCompatTextView) sheetBinding6.confirmButton).setTextColor(activity.getColor(R.color.confirm_red));
                    ((AppCompatTextView) sheetBinding6.confirmButton).setText(activity.getString(R.string.remove));
                    ((AppCompatTextView) sheetBinding6.confirmButton).setOnClickListener( new ActionClickListener(4, this, bottomSheetDialog6));


                    bottomSheetDialog6.show();

                }
                else {

                    // As when a favourite is removed, the gate triggers when the app is not the
                    // default dialer or either contact permission is missing.
                    if (!DialerHelper.isDefaultDialer(activity) || ContextCompat.checkSelfPermission(activity, "android.permission.READ_CONTACTS") != 0 || ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_CONTACTS") != 0) {
                        DialerHelper.launchSetDefaultDialer(activity);
                        return;
                    }
                    // isFavorite is set before the provider update, so the flag is true even if
                    // the update matches no row.
                    activity.isFavorite = true;
                    ContentValues values = new ContentValues();
                    values.put(ContactsContract.Contacts.STARRED, 1);
                    // This marks the contact starred by its row ID. For contactId 42 the selection
                    // is "_id=42", and no selection arguments are passed.
                    activity.getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, values, ContactsContract.Contacts._ID + "=" + activity.contactId, null);
                    activity.binding.iconA.setImageResource(R.drawable.star_rate);
                    activity.binding.labelB.setText(activity.getString(R.string.remove_favorite));
                }
                break;

            case 12:
                    // Editing starts only when both contact permissions return 0 (granted);
                    // otherwise the click does nothing.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_CONTACTS") == 0 && ContextCompat.checkSelfPermission(activity, "android.permission.READ_CONTACTS") == 0) {
                        String contactIdText = activity.contactId + "";

                        Log.d("TAG", "editContact: "+contactIdText);

                        try {
                            Log.d("TAG", "editContact12: "+contactIdText);

                            // The result of buildContact is sent as JSON with isUpdate set to
                            // true, under request code 1003. Any exception from building the
                            // contact or launching the screen is logged and swallowed.
                            activity.startActivityForResult(new Intent(activity, (Class<?>) SFAddContactActivity.class).putExtra("isUpdate", true).putExtra("selectedContact", new Gson().toJson(activity.buildContact())), 1003);
                        } catch (Exception e) {
                            Log.d("TAG", "editContactCatch: "+e.getMessage());
                        }
                    }
                    return;


                case 13:
                    // The sheet text matches action 6, but confirm queues work through
                    // ExecutorClickListener mode 1 instead of ActionClickListener.
                    BottomSheetDialog bottomSheetDialog_6 = new BottomSheetDialog(activity, R.style.SheetDialog);
                    BottomSheetBinding sheetBinding_6 = BottomSheetBinding.inflate(activity.getLayoutInflater());
                    bottomSheetDialog_6.setContentView((FrameLayout) sheetBinding_6.root);
                    activity.setupDismissListener(bottomSheetDialog_6);

                    ((AppCompatTextView) sheetBinding_6.titleText).setText(activity.getString(R.string.delete_title));
                    ((AppCompatTextView) sheetBinding_6.messageText).setText(activity.getString(R.string.clear_number_history_message));
                    ((AppCompatTextView) sheetBinding_6.cancelButton).setTextColor(activity.getColor(R.color.navy));
                    ((AppCompatTextView) sheetBinding_6.cancelButton).setOnClickListener(new DismissClickListener(bottomSheetDialog_6, 6));

                    ((AppCompatTextView) sheetBinding_6.confirmButton).setTextColor(activity.getColor(R.color.confirm_red));
                    ((AppCompatTextView) sheetBinding_6.confirmButton).setText(activity.getString(R.string.clear));
                    ((AppCompatTextView) sheetBinding_6.confirmButton).setOnClickListener(new ExecutorClickListener(activity, bottomSheetDialog_6, 1));

                    bottomSheetDialog_6.show();
                    return;
                case 14:

                    // This is the delete-call-log confirmation, and its confirm button uses
                    // ExecutorClickListener mode 0. Unlike the other sheets, neither button has
                    // its text colour set here.
                    BottomSheetDialog bottomSheetDialog_7 = new BottomSheetDialog(activity, R.style.SheetDialog);
                    BottomSheetBinding sheetBinding_7 = BottomSheetBinding.inflate(activity.getLayoutInflater());
                    bottomSheetDialog_7.setContentView((FrameLayout) sheetBinding_7.root);
                    activity.setupDismissListener(bottomSheetDialog_7);

                    ((AppCompatTextView) sheetBinding_7.titleText).setText(activity.getString(R.string.delete_title));
                    ((AppCompatTextView) sheetBinding_7.messageText).setText(activity.getString(R.string.delete_call_log_message));

                    ((AppCompatTextView) sheetBinding_7.cancelButton).setOnClickListener(new DismissClickListener(bottomSheetDialog_7, 5));

                    ((AppCompatTextView) sheetBinding_7.confirmButton).setText(activity.getString(R.string.delete_call_log_confirm));
                    ((AppCompatTextView) sheetBinding_7.confirmButton).setOnClickListener(new ExecutorClickListener(activity, bottomSheetDialog_7, 0));

                    bottomSheetDialog_7.show();
                    return;
                case 15:

                    // checkedCount toggles between 1 and 2 with a matching icon. A value of 1
                    // becomes 2 with the unchecked icon; 2, or any other value, becomes 1 with the
                    // done icon.
                    if (activity.checkedCount == 1) {
                        activity.checkedCount = 2;
                        activity.binding.iconB.setImageResource(R.drawable.ic_radio_unchecked);
                    } else {
                        activity.checkedCount = 1;
                        activity.binding.iconB.setImageResource(R.drawable.sf_ic_done);
                    }
                    // observeHistory runs only after checkedCount holds its new value.
                    activity.observeHistory();

                    return;
                default:


                    // This reads the lookup key of the contact whose ID ContactLookup returns for
                    // the phone number. The selection is built by string concatenation, with no
                    // selection arguments.
                    Cursor cursor = activity.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, new String[]{"lookup"}, ContactsContract.Contacts._ID + " = " + ContactLookup.getContactId(activity.getContentResolver(), activity.phoneNumber), null, null);
                    String lookup_Key = "";

                    // Only the first row is read; when there is no match, the key keeps its
                    // initial value.
                    if (cursor.moveToFirst()) {

                        lookup_Key = cursor.getString(0);

                    }
                    // The cursor is closed before the share intent starts.
                    cursor.close();
                    new UserPrefs(activity).setAppOnOff(true);
                    // The provider's vCard base URI gets the lookup key appended, and the result
                    // is sent as EXTRA_STREAM with type text/x-vcard and the contact name as
                    // subject.
                    Uri vcardUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookup_Key);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/x-vcard");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, vcardUri);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT,activity.contactName);
                    activity.startActivity(shareIntent);


        }


    }
}
