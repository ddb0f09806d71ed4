package com.zentarel.contactsdialer.dialpad.sf_activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.zentarel.contactsdialer.dialpad.databinding.ActivityStorageLocationBinding;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;

import java.util.ArrayList;

import app.callbacks.ClickDispatcher;
import app.callbacks.ContactTaskRunnable;

/**
 * Lists, for each number of one contact, the account or storage that holds it. The contact comes
 * as the JSON extra "contactModel"; the rows are read off the main thread (ContactTaskRunnable
 * kind 2) and shown through DispatchTask kind 9 and TaskRunner kind 7.
 */
public class SFStorageLocationActivity extends AppCompatActivity {
    public ActivityStorageLocationBinding binding;
    public SFContactModel contactModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStorageLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new ClickDispatcher(this, 4));
        binding.locationList.setLayoutManager(new LinearLayoutManager(this));
        contactModel = new Gson().fromJson(getIntent().getStringExtra("contactModel"), SFContactModel.class);
        new Thread(new ContactTaskRunnable(this, 2, new ArrayList(), new Handler(Looper.getMainLooper()))).start();
    }
}
