package com.zentarel.contactsdialer.dialpad.sf_activity;

import com.zentarel.contactsdialer.dialpad.R;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zentarel.contactsdialer.dialpad.databinding.ActivityContactDetailBinding;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFContact;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFEmail;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFPhoneNumber;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types.SFEmailType;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types.SFPhoneNumberType;
import com.zentarel.contactsdialer.dialpad.sf_models.SFEmailModel;
import com.zentarel.contactsdialer.dialpad.sf_models.SFPhoneModel;

import java.util.ArrayList;

import app.adapter.EmailListAdapter;
import app.ads.UserPrefs;
import app.callbacks.AppBroadcastReceiver;
import app.callbacks.ContactDetailClickListener2;
import app.callbacks.ContactTaskRunnable;
import app.calls.CallHelper;
import app.lookup.ContactLookup;
import dialer.util.DialerHelper;

/**
 * Detail of one contact. In: "model" (Gson SFContactModel), "position", "fromContact". Out (to
 * the list that opened it): "position", "isEdit", "contactId". The buttons are
 * ContactDetailClickListener2 kinds; the numbers, emails and call-via-app rows are adapters.
 */
public class SFContactDetailActivity extends AppCompatActivity {
    public static int DEFAULT_VALUE;

    public ActivityContactDetailBinding binding;
    public SFContactModel contactModel;
    public CallHelper callHelper;
    public UserPrefs resumeGuard;
    public AppBroadcastReceiver changesReceiver;
    public ArrayList<SFEmailModel> emailList;
    public String phoneNumber = "";
    public String contactName = "";
    public String displayName = "";
    public String contactId;
    public String contactKey;
    public int position;
    public boolean fromContact;
    public boolean isFavorite;
    public boolean favoriteToggled;
    public boolean isEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        callHelper = new CallHelper(this);
        resumeGuard = new UserPrefs(this);
        position = getIntent().getIntExtra("position", 0);
        fromContact = getIntent().getBooleanExtra("fromContact", false);
        contactModel = new Gson().fromJson(getIntent().getStringExtra("model"), SFContactModel.class);

        binding.ivBack.setOnClickListener(new ContactDetailClickListener2(this, 4));
        binding.messageBtn.setOnClickListener(new ContactDetailClickListener2(this, 0));
        binding.callBtn.setOnClickListener(new ContactDetailClickListener2(this, 1));
        binding.emailBtn.setOnClickListener(new ContactDetailClickListener2(this, 2));
        binding.videoCall.setOnClickListener(new ContactDetailClickListener2(this, 3));
        binding.favoriteLayout.setOnClickListener(new ContactDetailClickListener2(this, 5));
        binding.ivMore.setOnClickListener(new ContactDetailClickListener2(this, 6));
        binding.linEdit.setOnClickListener(new ContactDetailClickListener2(this, 7));
        binding.btnHistory.setOnClickListener(new ContactDetailClickListener2(this, 8));
        binding.btnStorageLocation.setOnClickListener(new ContactDetailClickListener2(this, 9));
        binding.linShare.setOnClickListener(new ContactDetailClickListener2(this, 10));
        binding.rcvPhoneNumber.setLayoutManager(new LinearLayoutManager(this));
        binding.rvEmails.setLayoutManager(new LinearLayoutManager(this));
        binding.contactList.setLayoutManager(new LinearLayoutManager(this));

        // A change made here (edit or star) is announced on back with "isChangesCreated".
        changesReceiver = new AppBroadcastReceiver(this, 0);
        LocalBroadcastManager.getInstance(this).registerReceiver(changesReceiver, new IntentFilter("isChangesCreated"));
        loadContact();
    }

    /**
     * Reads the contact again from the provider (numbers, emails, starred) and fills the screen.
     * Without a stored contact the model from the extra is shown as it is.
     */
    public final void loadContact() {
        String id = contactModel.getId();
        if (id != null && !id.isEmpty()) {
            SFContactModel stored = ContactLookup.getContactById(this, id);
            if (stored != null) {
                stored.setColorCode(contactModel.getColorCode());
                contactModel = stored;
            }
        }
        contactId = contactModel.getId();
        phoneNumber = contactModel.getDisplayNumber() == null ? "" : contactModel.getDisplayNumber();
        contactKey = phoneNumber;
        contactName = contactModel.getName() == null ? "" : contactModel.getName();
        displayName = contactName.isEmpty() ? phoneNumber : contactName;
        emailList = contactModel.getEmailList() == null ? new ArrayList<>() : contactModel.getEmailList();
        isFavorite = contactModel.isFavorite();

        binding.tvName.setText(displayName);
        binding.tvLetter.setText(displayName.isEmpty() ? "" : displayName.substring(0, 1).toUpperCase());
        if (contactModel.getImgUri() != null && !contactModel.getImgUri().isEmpty()) {
            binding.tvLetter.setVisibility(View.GONE);
            Glide.with((AppCompatActivity) this).load(contactModel.getImgUri()).into(binding.userImg);
        } else {
            binding.tvLetter.setVisibility(View.VISIBLE);
        }
        binding.favoriteIcon.setImageResource(isFavorite ? R.drawable.star_rate : R.drawable.ic_star_outline);
        binding.favoriteLabel.setText(getString(isFavorite ? R.string.remove_favorite : R.string.add_to_favorites));

        EmailListAdapter numbersAdapter = new EmailListAdapter(1);
        numbersAdapter.context = this;
        numbersAdapter.items = new ArrayList<SFPhoneModel>();
        if (contactModel.getNumbers() != null) {
            numbersAdapter.items.addAll(contactModel.getNumbers());
        }
        numbersAdapter.payload = callHelper;
        binding.rcvPhoneNumber.setAdapter(numbersAdapter);

        EmailListAdapter emailsAdapter = new EmailListAdapter(0);
        emailsAdapter.context = this;
        emailsAdapter.items = emailList;
        emailsAdapter.payload = displayName;
        binding.rvEmails.setAdapter(emailsAdapter);
        binding.cardEmails.setVisibility(emailList.isEmpty() ? View.GONE : View.VISIBLE);

        // WhatsApp / Meet accounts of the numbers, read off the main thread (kind 0).
        new Thread(new ContactTaskRunnable(this, 0, new ArrayList(), new Handler(Looper.getMainLooper()))).start();
    }

    /** The contact in the form the add/edit screen takes (isUpdate=true). */
    public final SFContact getSelectedContact() {
        ArrayList<SFPhoneNumber> numbers = new ArrayList<>();
        if (contactModel.getNumbers() != null) {
            for (SFPhoneModel number : contactModel.getNumbers()) {
                SFPhoneNumberType type = number.getCallType() == null ? SFPhoneNumberType.MOBILE : DialerHelper.phoneNumberTypeFromString(number.getCallType());
                numbers.add(new SFPhoneNumber(number.getCallNumber(), type, type.getPhoneType(), ""));
            }
        }
        ArrayList<SFEmail> emails = new ArrayList<>();
        for (SFEmailModel email : emailList) {
            SFEmailType type = email.getEmailType() == null ? SFEmailType.MOBILE : email.getEmailType();
            emails.add(new SFEmail(email.getEmailName(), type, email.getEmailLabel()));
        }
        return new SFContact(Integer.parseInt(contactModel.getId()), contactModel.getRaw_contact_id(), "", contactModel.getName(), "", "", "", contactModel.getImgUri() != null ? contactModel.getImgUri() : "", isFavorite, numbers, emails, new ArrayList<>(), contactModel.getAccountName(), new ArrayList<>(), "", "", "", contactModel.getAccountType());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK: the edit was saved, so the screen shows the stored contact again.
        if (requestCode == 1003 && resultCode == -1) {
            isEdit = true;
            loadContact();
        }
    }

    @Override
    public void onBackPressed() {
        // The list that opened this screen reloads when the contact changed here: the search
        // through this result, the contacts and keypad tabs through "isEdited" (changesReceiver).
        setResult(-1, new Intent().putExtra("position", position).putExtra("isEdit", isEdit || favoriteToggled).putExtra("contactId", contactId));
        if (isEdit || favoriteToggled) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("isChangesCreated"));
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(changesReceiver);
        super.onDestroy();
    }
}
