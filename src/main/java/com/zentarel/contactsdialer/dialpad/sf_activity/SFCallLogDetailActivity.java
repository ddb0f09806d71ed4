/*
 * Shows one call-log number with its contact details and call history, and offers calling,
 * favourites, blocking, ringtone and contact-editing actions on it. onCreate turns the "model"
 * intent extra into a CallLogEntry, looks up the contact id for its number, and calls loadContact.
 * loadContact fills the header and calls observeHistory, which watches a LiveData history query
 * for that number and name. Taps go to CallLogDetailClickListener objects that are told apart by
 * an int code. Results from the ringtone picker, the contact editor, the contact picker and the
 * write-settings screen come back through onActivityResult, which either reloads the contact or
 * assigns the ringtone.
 */
package com.zentarel.contactsdialer.dialpad.sf_activity;

import app.callbacks.ActionDispatcher;
import app.callbacks.CallLogDetailClickListener;
import app.callbacks.DialogDismissListener;
import app.callbacks.DispatchRunnable;

import app.lookup.ContactLookup;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.db.CallLogEntry;
import app.db.DatabaseHolder;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zentarel.contactsdialer.dialpad.R;
import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.SFPermissionDefaultDialer;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.SFAddContactActivity;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFContact;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFEmail;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFPhoneNumber;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types.SFEmailType;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types.SFPhoneNumberType;
import com.zentarel.contactsdialer.dialpad.sf_models.SFPhoneModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import androidx.appcompat.app.AppCompatActivity;

import app.calls.CallHelper;

import app.ads.UserPrefs;
import app.ads.AdHelper;

import app.helpers.AudioHelper;

import checks.DefaultDialerChecker;

import actions.ContactActions;

import app.ids.PhoneUtils;

import app.models.ShimmerCardsBinding;

import dialer.util.ActivityContext;
import dialer.util.DialerHelper;

import app.popup.ActionPopup;

import java.util.ArrayList;

public class SFCallLogDetailActivity extends AppCompatActivity {
    public ShimmerCardsBinding binding;
    public CallHelper callHelper;
    public CallLogEntry contactEntry;
    public SFContactModel contactModel;
    public boolean isFavorite = false, isSelectionMode, contactPicked = false;
    public String phoneNumber = "", contactName = "", photoUri;
    public long contactId = 0;
    public int colorCode = 0, checkedCount = 0;
    public int selectedCount;
    public DatabaseHolder repository;
    public ArrayList selectedItems = new ArrayList();
    public ActionPopup viewHelper;
    public ArrayList phoneModels = new ArrayList();
    public static final int DEFAULT_FLAG = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ShimmerCardsBinding inflate = ShimmerCardsBinding.inflate(getLayoutInflater());
        binding = inflate;
        setContentView(inflate.getRoot());
        if (!new DefaultDialerChecker(SFCallLogDetailActivity.this).check(false)) {
            startActivity(new Intent(SFCallLogDetailActivity.this, SFPermissionDefaultDialer.class));
            finishAffinity();
        }
        // The banner goes into panelA, with headerRow and shimmerView as its placeholder views;
        // its unit id is read from the "bannerId" preference.
        AdHelper.loadBannerIfConnected(SFCallLogDetailActivity.this, binding.panelA, binding.headerRow, binding.shimmerView, new UserPrefs(SFCallLogDetailActivity.this).prefs.getString("bannerId", "ca"));
        binding.labelD.setSelected(true);
        repository = DatabaseHolder.getInstance(SFCallLogDetailActivity.this);
        callHelper = new CallHelper(SFCallLogDetailActivity.this);
        phoneModels = new ArrayList();
        // The Gson type token tells fromJson to build a CallLogEntry from the JSON string passed
        // under "model".
        contactEntry = new Gson().fromJson(getIntent().getStringExtra("model"), new SearchContactLoadTask().getType());
        // Without an entry there is no number to show, so the activity closes and returns before
        // loadContact dereferences contactEntry.
        if (contactEntry == null) {
            finish();
            return;
        }

        // The contact id is resolved from the entry's number before loadContact, which looks the
        // contact up by this id.
        contactId = ContactLookup.getContactId(getContentResolver(), contactEntry.number);
        loadContact();
        // Every card shares one listener class, and the int code passed with it decides which
        // action runs.
        binding.cardC.setOnClickListener(new CallLogDetailClickListener(this, 9));
        binding.cardJ.setOnClickListener(new CallLogDetailClickListener(this, 10));
        binding.cardI.setOnClickListener(new CallLogDetailClickListener(this, 11));
        binding.cardH.setOnClickListener(new CallLogDetailClickListener(this, 12));
        binding.cardG.setOnClickListener(new CallLogDetailClickListener(this, 13));
        binding.cardB.setOnClickListener(new CallLogDetailClickListener(this, 14));
        binding.rowB.setOnClickListener(new CallLogDetailClickListener(this, 15));
        binding.cardK.setOnClickListener(new CallLogDetailClickListener(this, 16));
        binding.cardD.setOnClickListener(new CallLogDetailClickListener(this, 0));
        // A result of 0 is PERMISSION_GRANTED; without it the starred scan is skipped and
        // isFavorite stays false.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == 0) {

            // Only starred contacts are read, ordered by display name, so the scan below stops at
            // the first match in alphabetical order.
            Cursor cursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null,
                    "starred=?",
                    new String[]{"1"}, ContactsContract.Contacts.DISPLAY_NAME + " ASC");


            if (cursor == null) {
                Toast.makeText(SFCallLogDetailActivity.this, "Something went wrong.Please try again", Toast.LENGTH_SHORT).show();
            } else {
                // Mark as favorite when the first number of a starred contact matches this number
                while (cursor.moveToNext()) {
                    String idStr = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String photoUriStr = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI));

                    Cursor cursor1 = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " =?", new String[]{idStr}, null);
                    // A starred contact with no phone row cannot match, so its phone cursor is
                    // closed and the loop moves on.
                    if (!cursor1.moveToNext()) {
                        cursor1.close();
                        continue;
                    }
                    String number = cursor1.getString(cursor1.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    // The comparison is exact string equality with phoneNumber, which loadContact
                    // has already set, so "+1 555 0100" and "5550100" do not match.
                    if (number != null && number.equals(phoneNumber)) {
                        isFavorite = true;
                        binding.iconA.setImageResource(R.drawable.star_rate);
                        binding.labelB.setText(getString(R.string.remove_favorite));
                        cursor1.close();
                        break;
                    }
                    cursor1.close();
                }
                cursor.close();
            }

        }


        binding.cardA.setOnClickListener(new CallLogDetailClickListener(this, 1));
        binding.cardM.setOnClickListener(new CallLogDetailClickListener(this, 2));
        binding.cardE.setOnClickListener(new CallLogDetailClickListener(this, 3));

        AppCompatTextView appCompatTextView;
        // The label text depends on whether the number is currently in the block list.
        if (ContactActions.isBlocked(this, phoneNumber)) {
            appCompatTextView = binding.labelA;
            int textRes = R.string.assing_ringtone;
            appCompatTextView.setText(getString(textRes));
        } else {
            appCompatTextView = binding.labelA;
            int textRes = R.string.block;
            appCompatTextView.setText(getString(textRes));
        }
        binding.cardF.setOnClickListener(new CallLogDetailClickListener(this, 4));
        binding.cardL.setOnClickListener(new CallLogDetailClickListener(this, 5));
        // Back presses are handed to ActionDispatcher with code 1 instead of the default finish.
        getOnBackPressedDispatcher().addCallback(this, new ActionDispatcher(this, 1));
    }

    /**
     * Rebuilds the header from contactEntry and the contact with id contactId. It runs from
     * onCreate and again after the editor or picker returns, and it restarts the history
     * observation at the end.
     */
    public final void loadContact() {
        Log.d("TAG", "contactIdcontactId: " + this.contactId);
        phoneNumber = contactEntry.number;

        contactModel = ContactLookup.getContactById(SFCallLogDetailActivity.this, String.valueOf(contactId));
        Log.d("TAG", "setCheckChanged: " + contactModel.getId() + "---" + new Gson().toJson(contactModel));

        contactModel.setColorCode(contactEntry.colorCode);

        // With no saved name the contact-only cards cardI and cardK are hidden, and contactName
        // becomes "" so the later checks treat the number as unknown.
        if (contactModel == null || contactModel.getName() == null || contactModel.getName().isEmpty()) {

            binding.cardI.setVisibility(View.GONE);
            binding.cardK.setVisibility(View.GONE);
            contactName = "";

        } else {
            contactName = contactModel.getName();
            binding.cardI.setVisibility(View.VISIBLE);
            binding.cardK.setVisibility(View.VISIBLE);

        }
        // Each call appends one SFPhoneModel holding the entry's number, with call type "1".
        SFPhoneModel phoneModel = new SFPhoneModel();
        phoneModel.setCallNumber(contactEntry.number);
        phoneModel.setCallType("1");
        phoneModels.add(phoneModel);
        photoUri = contactEntry.photoUri;

        // An empty photo string is normalised to null, so the single null check below decides
        // between loading the image and drawing a generated avatar.
        if (photoUri == null || photoUri.equals("")) {
            photoUri = null;
        } else
            photoUri = contactEntry.photoUri;
        colorCode = contactEntry.colorCode;
        Log.d("TAG", "setCheckChanged: " + colorCode);
        if (photoUri != null) {
            Log.d("TAG", "photoUriphotoUri: " + photoUri);
            AppCompatImageView appCompatImageView = binding.iconC;
            RequestBuilder k2 = Glide.with(this).load(photoUri);
            k2.into(appCompatImageView);
            binding.labelC.setVisibility(View.GONE);
        } else {
            // With no photo, avatar work runs on a background thread through DispatchRunnable with
            // code 12.
            Thread loadTask = new Thread(new DispatchRunnable(SFCallLogDetailActivity.this, 12));
            loadTask.start();
        }
        // A name equal to the localized "unknown" string is treated like no name: the avatar shows
        // "#", the title shows the number, and the name-only views are hidden.
        if (!contactName.equals("") && !contactName.equals(getString(R.string.unknown))) {
            binding.labelD.setText(contactName);
            binding.cardL.setVisibility(View.VISIBLE);
            binding.labelE.setVisibility(View.VISIBLE);
            Log.d("TAG", "onCreate: " + contactName);

            binding.labelC.setText(contactName.trim());
        } else {

            binding.labelC.setText("#");
            binding.labelD.setText(phoneNumber);
            binding.cardL.setVisibility(View.GONE);
            binding.labelE.setVisibility(View.GONE);
            binding.iconC.setVisibility(View.GONE);
            binding.labelC.setVisibility(View.VISIBLE);
        }

        // labelG copies whatever labelD ended up showing, either the name or the number, so both
        // stay the same after either branch.
        binding.labelG.setText(binding.labelD.getText().toString());
        binding.labelE.setText(phoneNumber);
        observeHistory();
    }

    /**
     * Converts contactModel into an SFContact for the add/edit screen. Phone numbers default to
     * MOBILE when they have no call type, and emails default to MOBILE when they have no type, so
     * each list entry maps to exactly one output item.
     */
    public final SFContact buildContact() {
        ArrayList numberList = new ArrayList();
        Log.d("TAG", "getFillContactCallLog: " + contactModel.getId());
        if (contactModel.getNumbers() != null) {
            if (contactModel.getNumbers().size() > 0) {
                for (int k = 0; k < contactModel.getNumbers().size(); ++k) {

                    Log.d("TAG", "getFillContact: " + contactModel.getNumbers().get(k).getCallType());
                    SFPhoneNumberType type = SFPhoneNumberType.MOBILE;
                    if (contactModel.getNumbers().get(k).getCallType() != null) {
                        // The stored call-type string is mapped to the enum through DialerHelper,
                        // and type.getPhoneType() then supplies the matching platform type.
                        type = DialerHelper.phoneNumberTypeFromString(contactModel.getNumbers().get(k).getCallType());

                    }
                    numberList.add(new SFPhoneNumber(contactModel.getNumbers().get(k).getCallNumber(), type, type.getPhoneType(), ""));
                }
            }
        }
        ArrayList emailList = new ArrayList();
        if (contactModel.getEmailList() != null) {
            if (contactModel.getEmailList().size() > 0) {
                for (int j = 0; j < contactModel.getEmailList().size(); ++j) {

                    SFEmailType type2 = SFEmailType.MOBILE;
                    if (contactModel.getEmailList().get(j).getEmailType() != null) {
                        type2 = contactModel.getEmailList().get(j).getEmailType();
                    }
                    emailList.add(new SFEmail(contactModel.getEmailList().get(j).getEmailName(), type2, contactModel.getEmailList().get(j).getEmailLabel()));
                }
            }

        }

        // contactModel.getId() must be a decimal string because Integer.parseInt throws otherwise;
        // a null photoUri is passed as "".
        return new SFContact(Integer.parseInt(contactModel.getId()), contactModel.getRaw_contact_id(), "", contactModel.getName(), "", "", "", photoUri != null ? photoUri : "", isFavorite, numberList, emailList, new ArrayList(), contactModel.getAccountName(), new ArrayList(), "", "", "", contactModel.getAccountType());
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 999 && resultCode == -1) {
            // The picked URI is kept in a field so that, if write-settings access is missing, the
            // 10022 return can still assign it.
            ringtoneUri = data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
            // Without WRITE_SETTINGS access the system settings page for this package is opened;
            // the ringtone is assigned either now or when that page returns with access granted.
            boolean canWrite = Settings.System.canWrite(SFCallLogDetailActivity.this);
            if (!canWrite) {
                Intent settingsIntent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                settingsIntent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(settingsIntent, 10022);
            }
            if (canWrite) this.assignRingtone();
        } else if (requestCode == 1003 && resultCode == -1) {
            // The editor returns the saved raw contact id as "elementId", or -1 when the extra is
            // absent.
            int contactId = data.getIntExtra("elementId", -1);
            String phoneNumberId;

            if (contactId != -1) {

                phoneNumberId = String.valueOf(contactId);
                Log.d("TAG", "getContactDetails: " + phoneNumberId);

                // Resolve the contact id from the returned raw contact id
                if (ContextCompat.checkSelfPermission(
                        SFApplication.instance, "android.permission.READ_CONTACTS") == 0) {
                    // The phone table maps the raw contact id to its aggregate contact id, and
                    // only the first row is used because the loop breaks at once.
                    Cursor cursor = SFApplication.instance.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.PHOTO_URI, ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID}, ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID + " = ?", new String[]{phoneNumberId},
                            "upper(" + ContactsContract.Contacts.DISPLAY_NAME_PRIMARY + ")");
                    // No matching row or no contacts permission sets contactId to -1, so
                    // loadContact then looks up a contact that does not exist.
                    if (cursor != null && cursor.getCount() > 0) {
                        while (cursor.moveToNext()) {
                            this.contactId = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                            break;
                        }
                    } else this.contactId = -1;
                    if (cursor != null) cursor.close();
                } else this.contactId = -1;
            }
            // contactPicked records that the editor returned a contact, and the reload picks up
            // any new name or photo.
            contactPicked = true;
            loadContact();
        } else if (requestCode == 10022) {
            if (Settings.System.canWrite(SFCallLogDetailActivity.this) && ringtoneUri != null) this.assignRingtone();
        } else if (requestCode == 1004 && resultCode == -1) {
            loadContact();
        } else if (requestCode == 1001 && resultCode == -1) {
            Log.d("TAG", "onActivityResult-fgfdg----: ");
            // The picked contact arrives as JSON under "model" and is parsed the same way as the
            // call-log entry.
            SFContactModel contact = new Gson().fromJson(data.getStringExtra("model"), new ContactLoadTask().getType());
            if (contact != null) {

                if (contactEntry != null && contactEntry.number != null)
                    try {

                        // The chosen contact is opened in update mode with this call's number
                        // merged into it, and its result returns here under 1003.
                        startActivityForResult(new Intent(binding.topBar.getContext(), SFAddContactActivity.class).putExtra("isUpdate", true).putExtra("selectedContact", new Gson().toJson(PhoneUtils.buildFillContact(contact, contactEntry.number))), 1003);
                    } catch (Exception e) {
                        Log.d("TAG", "editContact: " + e.getMessage());
                        Toast.makeText(SFCallLogDetailActivity.this, "Something went wrong.Please try again", Toast.LENGTH_SHORT).show();
                    }
            }
        }
    }

    /**
     * While a bottom sheet is open the banner panel is hidden, but only if headerRow is showing;
     * DialogDismissListener with code 0 handles the dismiss.
     */
    public final void setupDismissListener(BottomSheetDialog dialog) {
        if (binding.headerRow.getVisibility() == View.VISIBLE) {
            binding.panelA.setVisibility(View.INVISIBLE);
        }
        dialog.setOnDismissListener(new DialogDismissListener(this, 0));
    }

    public ArrayList historyItems = new ArrayList();
    public androidx.lifecycle.LiveData historyData;
    public Uri ringtoneUri = null;

    /**
     * Writes ringtoneUri as the custom_ringtone of the contact at CONTENT_URI/contactId.
     * ringtoneUri must be non-null here, which the callers check before calling (or set just
     * before calling).
     */
    public final void assignRingtone() {
        String id = ContactsContract.Contacts.CONTENT_URI.getLastPathSegment();
        Uri lookupUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(contactId));
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, id);
        values.put("custom_ringtone", ringtoneUri.toString());
        getContentResolver().update(lookupUri, values, null, null);
        // The toast names the contact, or shows the number when contactName is "".
        Toast.makeText(SFCallLogDetailActivity.this, "Ringtone assigned to: " + (contactName.isEmpty()  ? phoneNumber : contactName), Toast.LENGTH_SHORT).show();
    }

    /**
     * The query key is the current phoneNumber and contactName, so it must run after loadContact
     * has set both; ActivityContext with code 3 receives each emitted history list.
     */
    public final void observeHistory() {
        historyItems = new ArrayList();
        // A reload replaces the previous observation, so a later change is not delivered twice.
        if (historyData != null) historyData.removeObservers(this);
        (historyData = repository.database.callLogDao().getHistory(phoneNumber, contactName))
                .observe(SFCallLogDetailActivity.this, new ActivityContext(SFCallLogDetailActivity.this, 3));
    }

    /**
     * Stores the list of checked history rows and switches the toolbar into selection mode while
     * at least one row is checked.
     */
    public final void updateSelection(ArrayList selectedList, boolean selectAll) {
        selectedItems = selectedList;
        AppCompatImageView appCompatImageView = binding.iconB;
        // The icon shows ic_action when everything is selected and outline_select_all otherwise.
        int iconRes = selectAll ? R.drawable.ic_action : R.drawable.outline_select_all;
        appCompatImageView.setImageResource(iconRes);
        // An empty selection only hides cardB; the normal panels come back through resetSelection.
        if (!selectedItems.isEmpty()) {
            binding.panelB.setVisibility(View.GONE);
            binding.panelC.setVisibility(View.VISIBLE);
            binding.rowA.setVisibility(View.VISIBLE);
            if (binding.cardB.getVisibility() == View.GONE) {
                // cardB is animated in or out only when its visibility actually changes, so
                // repeated calls with the same state do nothing.
                AudioHelper.show(binding.cardB);
            }
        } else if (binding.cardB.getVisibility() == View.VISIBLE) {
            AudioHelper.hide(binding.cardB);
        }
    }


    /**
     * Leaves selection mode, clearing every counter and the selection list and restoring the
     * normal panels.
     */
    public final void resetSelection() {
        selectedCount = 0;
        AppCompatTextView appCompatTextView = binding.labelF;
        int textRes = R.string.select_message;
        appCompatTextView.setText(getString(textRes));
        isSelectionMode = false;
        selectedItems = new ArrayList();
        checkedCount = 0;
        binding.iconB.setImageResource(R.drawable.outline_select_all);
        binding.panelB.setVisibility(View.VISIBLE);
        binding.panelC.setVisibility(View.GONE);
        binding.rowA.setVisibility(View.GONE);
        // Observing again rebuilds the history list, so rows lose any check marks they held.
        observeHistory();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the 10022 request is handled, and only the first result is checked: 0 means
        // granted, and only then is the ringtone assigned.
        if (requestCode != 10022) {
            return;
        }
        if (grantResults[0] != 0) {
            return;
        }
        this.assignRingtone();
    }
}
