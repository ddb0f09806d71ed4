/*
 * Implements the contact search screen: onCreate checks the default-dialer role, wires the search
 * field, back icon, card, container and list listeners, then requests contacts. Contacts arrive
 * through onContactLoaded, which copies them into allContacts and runs filterContacts with the
 * current searchQuery. An empty query or empty list goes straight to updateResultList; any other
 * query starts a SearchFilterTask on searchThread. updateResultList builds or refreshes the
 * adapter and switches between the result list, the footer count and the empty message. Opening a
 * contact records a recent search and starts the detail screen with request code 100, whose result
 * clears the builder's contacts and reloads them.
 */
package com.zentarel.contactsdialer.dialpad.sf_activity;

import com.zentarel.contactsdialer.dialpad.R;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import app.callbacks.DispatchTask;
import app.callbacks.MultiTaskRunnable;
import app.callbacks.ScreenTextWatcher;
import app.callbacks.SearchClickListener;
import app.callbacks.SearchEditorActionListener;
import app.callbacks.SearchFilterTask;
import app.callbacks.SearchScrollListener;

import app.adapter.ContactAdapter;
import adapters.ContactsListener;


import app.db.CallRecord;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatTextView;

import app.media.DelegatingHolder;

import app.models.SwipeListBinding;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import checks.DefaultDialerChecker;

import androidx.appcompat.app.AppCompatActivity;

import app.lookup.ContactLookup;

import app.calls.CallHelper;


import dialer.util.DialerHelper;

import logging.Logger2;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.SFPermissionDefaultDialer;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactsView;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFSearchContactLoadBuilder;
import com.google.gson.Gson;
import com.tsuryo.swipeablerv.SwipeableRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements SFContactsView to receive loaded contacts, and ContactsListener so that adapter item
 * events come back here through adapter.setListener(this).
 */
public class SFSearchActivity extends AppCompatActivity implements SFContactsView, ContactsListener {
    public static final int DEFAULT_FLAG = 0;
    public SwipeListBinding binding;
    /**
     * Holds the full loaded set; filteredContacts is the list object handed to the adapter,
     * refilled in place by updateResultList.
     */
    public final ArrayList<SFContactModel> allContacts = new ArrayList<>();
    public final ArrayList<SFContactModel> filteredContacts = new ArrayList<>();

    public ContactAdapter adapter;
    /**
     * Reset to empty in onCreate; updateResultList shows results only while this is non-empty and
     * filteredContacts has items.
     */
    public String searchQuery = "";
    /**
     * filterContacts interrupts and replaces this on every non-empty query, so a previous search
     * is asked to stop before the new one starts.
     */
    public Thread searchThread; // Background thread for filtering

    public SFSearchContactLoadBuilder contactLoadBuilder;
    public CallHelper permissionHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SwipeListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        permissionHelper = new CallHelper(this);

        // finishAffinity does not return from onCreate, so return here to skip the setup below
        // once the default-dialer screen is launched.
        if (!new DefaultDialerChecker(SFSearchActivity.this).check(false)) {
            Intent intent = new Intent(SFSearchActivity.this, SFPermissionDefaultDialer.class);
            startActivity(intent);
            finishAffinity();
            return;
        }
        binding.card.setOnClickListener(new SearchClickListener(this, DEFAULT_FLAG));

        binding.searchField.requestFocus();
        // Focusing the field and forcing SOFT_INPUT_STATE_VISIBLE opens the keyboard as soon as
        // the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        binding.searchField.addTextChangedListener(new ScreenTextWatcher(this, 3));

        binding.searchField.setOnEditorActionListener(new SearchEditorActionListener(this, DEFAULT_FLAG));

        binding.backIcon.setOnClickListener(new SearchClickListener(this, 1));

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.swipeList.addOnScrollListener(new SearchScrollListener(this, imm));
        binding.container.setOnClickListener(new SearchClickListener(this, 2));

        // Starting from an empty query means the first onContactLoaded takes the direct
        // updateResultList path with no filter thread, which hides the list.
        searchQuery = "";

        refreshContacts();
        loadContactsInBackground();

    }


    /**
     * Runs DispatchTask once on a one-thread executor, with a main-looper Handler so the task can
     * post work back to the UI thread; shutdown right after execute lets that task finish but
     * accepts no more work and lets the thread end.
     */
    public final void loadContactsInBackground() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new DispatchTask(3, this, handler));
        executor.shutdown();
    }


    /**
     * Stores the keyword as the record's callId, stamped with the current epoch milliseconds,
     * using the same one-shot executor pattern as loadContactsInBackground.
     */
    public final void saveRecentSearch(String keyword) {
        CallRecord callHistory = new CallRecord();
        callHistory.callId = keyword;
        callHistory.timestamp = Calendar.getInstance().getTimeInMillis();

        // Store the recent search in the background
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new MultiTaskRunnable(this, keyword, callHistory, handler, DEFAULT_FLAG));
        executor.shutdown();
    }

    public final void refreshContacts() {
        // Dropping the adapter makes the next updateResultList build a fresh ContactAdapter with
        // the current search text.
        adapter = null;
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // Request code 102 is matched in onRequestPermissionsResult, which calls this method
            // again once the permission is granted.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_CONTACTS}, 102);

        } else {
            contactLoadBuilder = SFSearchContactLoadBuilder.getInstance(SFSearchActivity.this, this);
            contactLoadBuilder.clearContacts();
            contactLoadBuilder.loadContacts(false, "all");
        }
    }

    public final void openContactDetail(int position, SFContactModel model) {

        // Empty names are not saved as recent searches.
        if (!model.getName().isEmpty()) {
            saveRecentSearch(model.getName());
        }

        Intent intent = new Intent(SFSearchActivity.this, SFContactDetailActivity.class);
        // This mutates the model held in the contact lists; the image is nulled before
        // serialization, so Gson, which skips null fields by default, leaves it out of the JSON
        // extra.
        model.setUserImage(null);
        model.setUserImagePresentChecked(false);
        intent.putExtra("position", position);
        intent.putExtra("model", new Gson().toJson(model));
        intent.putExtra("fromContact", true); // Pass the flag

        // Request code 100 selects the reload branch in onActivityResult.
        startActivityForResult(intent, 100);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateResultList(String query, ArrayList<SFContactModel> listToFilter) {
        filteredContacts.clear();
        filteredContacts.addAll(listToFilter);
        if (adapter == null || filteredContacts.isEmpty()) {
            SwipeableRecyclerView swipeableRecyclerView = binding.swipeList;
            String keyword = binding.searchField.getText().toString();
            adapter = new ContactAdapter(keyword, filteredContacts, this, swipeableRecyclerView);
            binding.swipeList.setAdapter(adapter);
        } else {
            adapter.setListItem(filteredContacts);
            adapter.notifyDataSetChanged();
        }
        // The swipe listener and adapter listener are set on every call, so a newly built adapter
        // always has this activity as its listener.
        binding.swipeList.setListener(new DelegatingHolder(this, 4));

        adapter.setListener(this);

        if (!searchQuery.equals("") && !(filteredContacts.size() == 0)) {
            String footerText = filteredContacts.size() + " " + getString(R.string.contacts_found);
            ((AppCompatTextView) binding.footerLayout).setText(footerText);
            binding.swipeList.setVisibility(View.VISIBLE);
            binding.container.setVisibility(View.VISIBLE);
            if (!query.equals("")) {
                ((AppCompatTextView) binding.emptyLayout).setVisibility(View.GONE);
            }
        } else {
            binding.swipeList.setVisibility(View.GONE);
            binding.container.setVisibility(View.GONE);
            if (!query.equals("")) {
                ((AppCompatTextView) binding.emptyLayout).setVisibility(View.VISIBLE);
                ((AppCompatTextView) binding.emptyLayout).setText(getString(R.string.no_contact_found));
            }
        }
    }

    // Filter contacts based on search query
    public final void filterContacts(String query, ArrayList<SFContactModel> listToFilter) {

        // Lowercased once; this lowercase form is what both updateResultList and SearchFilterTask
        // receive.
        String lowerCaseQuery = query.toLowerCase();
        // Fresh result lists on each call, so a new task never shares its lists with an earlier
        // search.
        final ArrayList<SFContactModel> waitingForStarts = new ArrayList<>();
        final ArrayList<SFContactModel> pityList = new ArrayList<>();
        ArrayList<SFContactModel> filteredList = new ArrayList<>();

        // Example: an empty query with 200 loaded contacts passes all 200 to updateResultList on
        // the calling thread, and no thread is started.
        if (lowerCaseQuery.isEmpty() || listToFilter.isEmpty()) {
            updateResultList(lowerCaseQuery, listToFilter);
            return;
        }

        // Interrupt any previous thread
        if (searchThread != null) {
            // Interrupt only sets a flag; the previous task stops early only if it checks its
            // interrupt status.
            searchThread.interrupt();
            searchThread = null;
        }


        searchThread = new Thread(new SearchFilterTask(this, listToFilter, lowerCaseQuery, waitingForStarts, pityList, filteredList));

        searchThread.start();

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger2.log(requestCode, "onActivityResult: called---", "TAG");

        if (requestCode == 1003 && resultCode == RESULT_OK) {
            LocalBroadcastManager.getInstance(SFApplication.instance).sendBroadcast(new Intent("isEdited"));
        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            int pos = data.getIntExtra("position", -1);
            boolean isEdit = data.getBooleanExtra("isEdit", false);


            // Passing a null view only matters for getInstance; the clear happens before the
            // position checks, so even the early return leaves the builder emptied.
            SFSearchContactLoadBuilder builder = SFSearchContactLoadBuilder.getInstance(this, null);
            builder.clearContacts();


            if (!isEdit && pos != -1) {
                Log.d("TAG", "onActivityResultpospos: " + pos);
            } else if (isEdit && pos != -1) {
                String contactId = data.getStringExtra("contactId");
                // The looked-up model is only logged here; the list is rebuilt by refreshContacts
                // below.
                SFContactModel model = ContactLookup.getContactById(this, String.valueOf(contactId));
                Log.d("TAG", "onActivityResult: " + pos + "---" + new Gson().toJson(model));

                Log.d("TAG", "onActivityResultSize: " + allContacts.size());
            } else {
                // A position of -1 ends here without calling refreshContacts.
                return;
            }

            refreshContacts();
        }
    }

    @Override
    public final void onBackPressed() {
        // The keyboard is hidden and focus cleared before finishing.
        DialerHelper.hideSoftInputForActivity(this);
        binding.searchField.clearFocus();
        finish();
    }

    @Override
    public final void onContactLoaded(ArrayList<SFContactModel> contacts) {
        Log.d("TAG", "onContactLoaded: " + contacts.size());
        // Clear and addAll keep the same allContacts object instead of adopting the loader's list.
        allContacts.clear();
        allContacts.addAll(contacts);
        filterContacts(searchQuery, allContacts);
    }

    @Override
    public final void onContactListLoaded(ArrayList<ArrayList<SFContactModel>> contactList) {

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied request or an empty grantResults array does nothing, so no contacts load.
        if (requestCode == 102 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            refreshContacts();
        }
    }
}
