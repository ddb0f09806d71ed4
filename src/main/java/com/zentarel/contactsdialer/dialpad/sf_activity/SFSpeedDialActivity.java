/*
 * Lets the user type into a number field and see matching contacts, and also accepts a contact
 * picked elsewhere through an activity result. onCreate inflates the layout into a DialogBinding
 * and starts a background ContactTaskRunnable. It loads contacts through
 * SFSearchContactLoadBuilder, either right away or after READ_CONTACTS is granted. Loaded contacts
 * arrive in onContactLoaded, which stores them in allContacts and runs filterContacts against the
 * current text. A non-empty query is handed to a SearchFilterTask on its own thread; otherwise the
 * list goes straight to updateContactList, which builds the adapter on first use. A text watcher
 * on the input also feeds the filter.
 */
package com.zentarel.contactsdialer.dialpad.sf_activity;

import com.zentarel.contactsdialer.dialpad.R;
import androidx.core.content.ContextCompat;
import app.callbacks.ScreenTextWatcher;
import app.callbacks.SpeedDialActivityHolder;
import app.callbacks.DispatchTask;
import app.callbacks.SpeedDialClickListener;
import app.callbacks.SpeedDialTouchListener;
import app.callbacks.SearchFilterTask;
import app.callbacks.ContactTaskRunnable;

import app.adapter.MultiViewAdapter;


import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.SFPermissionDefaultDialer;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactsView;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFSearchContactLoadBuilder;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.appcompat.app.AppCompatActivity;

import app.models.DialogBinding;

import checks.DefaultDialerChecker;

import app.ids.ViewIds;

import app.popup.ActionPopup;

import androidx.viewbinding.ViewBindings;

public class SFSpeedDialActivity extends AppCompatActivity implements SFContactsView {
    public static final int DEFAULT_CODE = 0;

    public DialogBinding binding;

    /**
     * This same list instance becomes the adapter's items after the first update, so clearing it
     * in updateContactList also empties the adapter's data until notifyDataSetChanged runs.
     */
    public final ArrayList<SFContactModel> filteredContacts = new ArrayList<>();
    public MultiViewAdapter contactAdapter;
    public SFContactModel selectedContact;
    public String speedDialNumber = "1";
    /**
     * The reference is replaced, not refilled, each time contacts finish loading.
     */
    public ArrayList<SFContactModel> allContacts = new ArrayList<>();
    public ActionPopup numberPopup;
    /**
     * Holds the most recent filter thread so the next query can interrupt it. Interrupting only
     * sets a flag, so the old thread stops only if SearchFilterTask checks that flag.
     */
    public Thread searchThread;

    @Override
    public final void onResume() {
        super.onResume();
        // Re-focuses the number field and asks for the soft keyboard each time the screen resumes,
        // but only once onCreate has set the binding.
        if (binding != null) {
            ((AppCompatEditText) binding.inputView).requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check if the request code matches and the result is successful
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // If the "model" extra is absent, Gson.fromJson returns null for the null string, and
            // the dispatch below is skipped.
            selectedContact = new Gson().fromJson(data.getStringExtra("model"), new ContactModelType().getType());
            ((RelativeLayout) binding.contentLayout).setVisibility(View.GONE);

            if (selectedContact != null) {
                // A single-thread executor runs the one DispatchTask. Calling shutdown right after
                // submitting lets that task finish and then releases the thread. The main-looper
                // Handler gives the task a way to post back to the UI thread.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());

                executor.execute(new DispatchTask(6, this, handler));
                executor.shutdown();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = getLayoutInflater().inflate(R.layout.activity_speed_dial, null, false);
        DialogBinding inflated = null;
        // Uses the same lookup pattern as the settings screen: missingId always names the view
        // being checked when a lookup breaks out.
        int missingId = ViewIds.edtNumber;
        // Every required view must be present; the first missing one is reported below
        lookup:
        {
            AppCompatEditText edtNumber = (AppCompatEditText) ViewBindings.findChildViewById(rootView, missingId);
            if (edtNumber == null) {
                break lookup;
            }
            missingId = ViewIds.ivBack;
            MaterialCardView ivBack = (MaterialCardView) ViewBindings.findChildViewById(rootView, missingId);
            if (ivBack == null) {
                break lookup;
            }
            missingId = ViewIds.ivContact;
            AppCompatImageView ivContact = (AppCompatImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (ivContact == null) {
                break lookup;
            }
            missingId = ViewIds.rVContacts;
            RecyclerView rVContacts = (RecyclerView) ViewBindings.findChildViewById(rootView, missingId);
            if (rVContacts == null) {
                break lookup;
            }
            missingId = ViewIds.rel1;
            // rel1, toolbar, tv1 and txtTitle are only checked for presence and are not stored in
            // the binding.
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, missingId) == null) {
                break lookup;
            }
            missingId = ViewIds.relContacts;
            RelativeLayout relContacts = (RelativeLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (relContacts == null) {
                break lookup;
            }
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            missingId = ViewIds.relspin;
            RelativeLayout relspin = (RelativeLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (relspin == null) {
                break lookup;
            }
            missingId = ViewIds.rvDialNumbers;
            RecyclerView rvDialNumbers = (RecyclerView) ViewBindings.findChildViewById(rootView, missingId);
            if (rvDialNumbers == null) {
                break lookup;
            }
            missingId = ViewIds.spinNumber;
            AppCompatTextView spinNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, missingId);
            if (spinNumber == null) {
                break lookup;
            }
            missingId = ViewIds.toolbar;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, missingId) == null) {
                break lookup;
            }
            missingId = ViewIds.tv1;
            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, missingId) == null) {
                break lookup;
            }
            missingId = ViewIds.txtTitle;
            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, missingId) == null) {
                break lookup;
            }
            // The root RelativeLayout is passed twice, as the binding root and as a separate
            // field.
            inflated = new DialogBinding(rootLayout, edtNumber, ivBack, ivContact, rVContacts, relContacts,
                    rootLayout, relspin, rvDialNumbers, spinNumber);
        }
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(missingId)));
        }
        binding = inflated;
        setContentView(rootView);

        // When the app is not the default dialer, the permission screen is started and the task's
        // activities are finished. onCreate still continues past this point, so the listeners and
        // contact loads below are set up anyway.
        if (!new DefaultDialerChecker(this).check(false)) {
            Intent intent = new Intent(this, SFPermissionDefaultDialer.class);
            startActivity(intent);
            finishAffinity();
        }

        ((MaterialCardView) binding.cardView).setOnClickListener(new SpeedDialClickListener(this, 0));
        ((AppCompatEditText) binding.inputView).requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        binding.iconFirst.setOnClickListener(new SpeedDialClickListener(this, 1));

        ((RelativeLayout) binding.buttonRow).setOnClickListener(new SpeedDialClickListener(this, 2));

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        ArrayList<SFContactModel> contactList = new ArrayList<>();
        // Starts a background contact task with an empty list to fill, independent of the
        // SFSearchContactLoadBuilder load below.
        executor.execute(new ContactTaskRunnable(this, 1, contactList, handler));
        executor.shutdown();

        // Permission Check
        if (ContextCompat.checkSelfPermission(SFSpeedDialActivity.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // Request code 102 is matched in onRequestPermissionsResult, which starts the same
            // load once the permission is granted.
            ActivityCompat.requestPermissions(SFSpeedDialActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, 102);
        } else {
            SFSearchContactLoadBuilder.getInstance(SFSpeedDialActivity.this, this).loadContacts(false, "all");
        }

        ((RelativeLayout) binding.cancelButton).setOnTouchListener(new SpeedDialTouchListener(this, 0));

        ((RecyclerView) binding.listSecond).setOnTouchListener(new SpeedDialTouchListener(this, 1));
        ((AppCompatEditText) binding.inputView).addTextChangedListener(new ScreenTextWatcher(this, 5));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested, so only the first grant result is checked.
        if (requestCode == 102 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            SFSearchContactLoadBuilder.getInstance(SFSpeedDialActivity.this, this).loadContacts(false, "all");
        }
    }

    @Override
    public void onContactListLoaded(ArrayList<ArrayList<SFContactModel>> contactList) {
    }

    @Override
    public void onContactLoaded(ArrayList<SFContactModel> contactList) {
        allContacts = contactList;
        Log.d("TAG", "onContactLoadedallContactList: " + allContacts.size());
        // Filters against whatever is already typed; with an empty field every contact is stored
        // and results are shown only once the number field has text.
        filterContacts(((AppCompatEditText) binding.inputView).getText().toString(), allContacts);
    }

    /**
     * Copies the given contacts into filteredContacts, but changes the UI only when the input has
     * text. For example, with an empty query, 50 contacts are stored and nothing is shown. With
     * the query "an" and an empty contact list, an adapter with no items is created and
     * contentLayout is hidden.
     */
    public final void updateContactList(List<SFContactModel> contacts) {
        filteredContacts.clear();
        filteredContacts.addAll(contacts);

        if (!((AppCompatEditText) binding.inputView).getText().toString().isEmpty()) {
            // The adapter is created lazily on the first non-empty query. It starts with a copy of
            // filteredContacts; later updates hand it the shared list itself.
            if (contactAdapter == null) {
                SpeedDialActivityHolder speedDialHolder = new SpeedDialActivityHolder(this);
                MultiViewAdapter adapter = new MultiViewAdapter(1);
                ArrayList<SFContactModel> initialItems = new ArrayList<>();
                adapter.items = initialItems;
                adapter.contextRef = "";
                adapter.context = this;
                initialItems.clear();
                adapter.items = new ArrayList<>(filteredContacts);
                adapter.activity = speedDialHolder;
                contactAdapter = adapter;

                ((RecyclerView) binding.listFirst).setAdapter(adapter);
            } else {
                contactAdapter.items = filteredContacts;
                contactAdapter.notifyDataSetChanged();
            }

            // Show the results container only while there are matches
            if (filteredContacts.isEmpty()) {
                if (((RelativeLayout) binding.contentLayout).getVisibility() == View.VISIBLE) {
                    ((RelativeLayout) binding.contentLayout).setVisibility(View.GONE);
                }
            } else {
                if (((RelativeLayout) binding.contentLayout).getVisibility() == View.GONE) {
                    ((RelativeLayout) binding.contentLayout).setVisibility(View.VISIBLE);
                }
            }
        }
    }


    public final void filterContacts(String query, List<SFContactModel> contacts) {
        // toLowerCase() uses the process default locale, which the settings screen replaces with
        // the saved language, so case folding follows that language's rules.
        query = query.toLowerCase();

        // The three empty lists are handed to SearchFilterTask together with the lowercased query
        // and the contacts.
        ArrayList<SFContactModel> startsWith = new ArrayList<>();
        ArrayList<SFContactModel> contains = new ArrayList<>();
        ArrayList<SFContactModel> results = new ArrayList<>();

        // A search thread is started only when both the query and the contact list are non-empty;
        // any other case goes straight to updateContactList.
        if (!query.isEmpty() && !contacts.isEmpty()) {
            // Cancel previous search if still running
            if (searchThread != null) {
                searchThread.interrupt();
            }

            // Start new search thread
            searchThread = new Thread(new SearchFilterTask(this, contacts, query, startsWith, contains, results, 2));
            searchThread.start();
        } else {
            // With an empty query, the full contact list is stored but not shown, because
            // updateContactList skips display while the input is empty.
            updateContactList(contacts);
        }
    }
}
