/*
 * Implements a contact-picking screen that checks the default-dialer role, wires the back, clear,
 * search-text and keyboard-hiding scroll listeners, then loads contacts through
 * SFContactLoaderBuilder or requests permissions with code 104. onContactLoaded stores the list
 * and calls applyFilter with searchQuery. An empty query or list clears contactArrayList and posts
 * DispatchTask(5) with the unfiltered list to the UI thread; any other query interrupts the
 * previous filterThread and starts a MultiTaskRunnable2. matchedContacts and matchedNames are
 * replaced with new lists at the start of every applyFilter call.
 */
package com.zentarel.contactsdialer.dialpad.sf_activity;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import app.callbacks.DispatchRunnable;
import app.callbacks.DispatchTask;
import app.callbacks.HideKeyboardScrollListener;
import app.callbacks.MultiTaskRunnable2;
import app.callbacks.ScreenTextWatcher;
import app.callbacks.SelectContactClickListener;

import app.adapter.IndexedContactAdapter;


import app.db.SFSelectContactBinding;

import checks.DefaultDialerChecker;


import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zentarel.contactsdialer.dialpad.SFPermissionDefaultDialer;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactLoaderBuilder;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactsView;
import com.google.android.material.card.MaterialCardView;
import com.tsuryo.modifyView.custom.RecyclerView;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

public class SFSelectContactActivity extends AppCompatActivity implements SFContactsView {

    public SFSelectContactBinding binding;
    public IndexedContactAdapter contactAdapter;
    /**
     * Cleared by applyFilter on the empty-query path before the UI task runs.
     */
    public final ArrayList<SFContactModel> contactArrayList = new ArrayList<>();
    public Thread filterThread;
    public String searchQuery = "";

    public ArrayList<SFContactModel> allContacts = new ArrayList<>();

    /**
     * Reassigned to new lists on every applyFilter call, before the empty-query check.
     */
    public ArrayList<SFContactModel> matchedContacts;
    public ArrayList<SFContactModel> matchedNames;
    public int lastIndex = 0;
    public boolean isFiltering = false;

    public final DispatchRunnable scrollListener = new DispatchRunnable(this, 22);
    public ArrayList indexLetters = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SFSelectContactBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Without the default-dialer role, opens the permission screen and finishes this task's
        // activities with finishAffinity.
        if (!new DefaultDialerChecker(SFSelectContactActivity.this).check(false)) {
            Intent intent = new Intent(SFSelectContactActivity.this, SFPermissionDefaultDialer.class);
            startActivity(intent);
            finishAffinity();
        }

        String flagType = getIntent().getStringExtra("flagType");

        ((MaterialCardView) binding.backButton).setOnClickListener(new SelectContactClickListener(this, 0));

        ((AppCompatEditText) binding.searchInput).addTextChangedListener(new ScreenTextWatcher(this, 4));

        ((AppCompatImageView) binding.clearButton).setOnClickListener(new SelectContactClickListener(this, 1));

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        ((RecyclerView) binding.recyclerView).addOnScrollListener
(new HideKeyboardScrollListener(this, imm));

        // The request is made only when both READ_CONTACTS and WRITE_CONTACTS are denied; with
        // either one granted, the else branch loads contacts directly.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // Request code 104 is sent, and the no-permission text stays visible until it is
            // granted.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.WRITE_CONTACTS}, 104);
            ((AppCompatTextView) binding.noPermissionText).setVisibility(View.VISIBLE);
        } else {
            SFContactLoaderBuilder.getInstance(this, this).loadContacts(true, "all");
        }
    }

    public final void applyFilter(String query, ArrayList<SFContactModel> listToFilter) {
        String lowerCaseQuery = query.toLowerCase();
        matchedContacts = new ArrayList<>();
        matchedNames = new ArrayList<>();
        ArrayList<SFContactModel> filteredList = new ArrayList<>();

        // runOnUiThread runs the task at once when already on the UI thread, otherwise posts it;
        // any exception from it is swallowed.
        if (lowerCaseQuery.isEmpty() || listToFilter.isEmpty()) {
            contactArrayList.clear();
            try {
                runOnUiThread(new DispatchTask(5, this, listToFilter));
            } catch (Exception ignored) {
            }
            return;
        }
        // The previous thread is only interrupted, and its reference is overwritten on the next
        // line.
        if (filterThread != null) {
            filterThread.interrupt();
        }
        // listToFilter is not passed here; the runnable receives only this activity, the lowercase
        // query, an empty result list and flag 2.
        filterThread = new Thread(new MultiTaskRunnable2(this, lowerCaseQuery, filteredList, 2));
    filterThread.start();

    }

    @Override
    public final void onContactLoaded(ArrayList<SFContactModel> contacts) {
        // Adopts the loader's list by reference rather than copying it.
        allContacts = contacts;
        applyFilter(searchQuery, allContacts);


    }

    @Override
    public final void onContactListLoaded(ArrayList<ArrayList<SFContactModel>> contactList) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 104
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            ((AppCompatTextView) binding.noPermissionText).setVisibility(View.GONE);
            SFContactLoaderBuilder.getInstance(this, this).loadContacts(true, "all");
        }
    }

}
