package com.zentarel.contactsdialer.dialpad.sf_callendservice;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zentarel.contactsdialer.dialpad.databinding.ActivityMainCallBinding;

import app.adapter.TabPagerAdapter;
import app.callbacks.PageChangeDispatcher;
import app.obbetix.CallLaterFragment;
import app.obbetix.ContactDetailFragment;
import app.obbetix.QuickReplyFragment;
import app.obbetix.ScheduleFragment;

/**
 * The after-call screen, opened by CallStateManager when a call ends: four tabs for the number of
 * the call (extra "number", else the latest call-log entry): quick actions, reminders, "call
 * later" messages and contact actions.
 */
public class SFMainCallActivity extends AppCompatActivity {
    public ActivityMainCallBinding binding;
    public String phoneNumber;
    public String contactId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityMainCallBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());

        this.phoneNumber = getIntent().getStringExtra("number");
        if (TextUtils.isEmpty(this.phoneNumber)) {
            this.phoneNumber = lastCallNumber();
        }
        this.contactId = findContactId(this.phoneNumber);

        QuickReplyFragment quickReply = new QuickReplyFragment();
        quickReply.phoneNumber = this.phoneNumber;
        ScheduleFragment schedule = new ScheduleFragment();
        schedule.number = this.phoneNumber;
        CallLaterFragment callLater = new CallLaterFragment();
        ContactDetailFragment contactDetail = new ContactDetailFragment();
        // null tells the contact tab that the number is not saved.
        contactDetail.contactId = this.contactId;
        contactDetail.phone = this.phoneNumber;

        TabPagerAdapter adapter = new TabPagerAdapter(this);
        adapter.fragments.add(quickReply);
        adapter.fragments.add(schedule);
        adapter.fragments.add(callLater);
        adapter.fragments.add(contactDetail);
        this.binding.viewPager.setAdapter(adapter);
        this.binding.viewPager.registerOnPageChangeCallback(new PageChangeDispatcher(this, 1));

        View[] tabs = {this.binding.firstTabIcon, this.binding.secondTabIcon, this.binding.thirdTabIcon, this.binding.fourthTabIcon};
        for (int i = 0; i < tabs.length; i++) {
            int page = i;
            tabs[i].setOnClickListener(v -> this.binding.viewPager.setCurrentItem(page, true));
        }
    }

    /** The number of the most recent call-log entry, or "" without READ_CALL_LOG. */
    public final String lastCallNumber() {
        try (Cursor cursor = getContentResolver().query(CallLog.Calls.CONTENT_URI, new String[]{CallLog.Calls.NUMBER},
                null, null, CallLog.Calls.DATE + " DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
        }
        return "";
    }

    public final String findContactId(String number) {
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
        }
        return null;
    }
}
