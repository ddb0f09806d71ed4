/*
 * Lists contacts for picking numbers. onCreate validates the layout's views, checks the
 * default-dialer role, wires the back, add-block, search and clear actions, and then either asks
 * for contact permissions or asks SFContactLoaderBuilder to load all contacts with this activity
 * as the callback. When contacts arrive, onContactLoaded stores them and runs filterContacts with
 * the current search text. An empty query posts the full list to the UI thread, while a non-empty
 * one starts a background search thread that replaces any earlier one. updateSelectionCount keeps
 * the title and the add-block button in step with selectedNumbers.
 */
package com.zentarel.contactsdialer.dialpad.sf_activity;

import com.zentarel.contactsdialer.dialpad.R;
import app.callbacks.ScreenTextWatcher;
import app.callbacks.DispatchTask;
import app.callbacks.ActionDispatcher;
import app.callbacks.MultiTaskRunnable2;
import app.callbacks.DispatchRunnable;
import app.callbacks.ContactListClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zentarel.contactsdialer.dialpad.SFPermissionDefaultDialer;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactLoaderBuilder;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactsView;
import com.google.android.material.card.MaterialCardView;
import com.tsuryo.modifyView.custom.RecyclerView;
import com.tsuryo.modifyView.scrollbar.SeslIndexScrollView;

import app.adapter.ContactListAdapter;
import com.zentarel.contactsdialer.dialpad.databinding.ActivityContactListBinding;
import app.ids.ViewIds;
import checks.DefaultDialerChecker;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public class SFActivityContactList extends AppCompatActivity implements SFContactsView {

    /**
     * Final, so the reference never changes; filterContacts clears it whenever the query or the
     * contact list is empty.
     */
    public final ArrayList pendingContacts;
    public ActivityContactListBinding binding;
    /**
     * Starts empty, so the first onContactLoaded takes the show-everything path of filterContacts
     * instead of starting a search thread.
     */
    public String searchText;
    public boolean isLoading;
    /**
     * Its size drives the title and the add-block button in updateSelectionCount.
     */
    public ArrayList selectedNumbers;
    /**
     * Replaced by the list passed to onContactLoaded; it is the same object, not a copy.
     */
    public ArrayList allContacts;
    public ContactListAdapter adapter;
    public int listPosition;
    public boolean isSearching;
    /**
     * Holds the most recently started search thread; filterContacts interrupts it before starting
     * the next one.
     */
    public Thread searchThread;
    /**
     * Both lists are replaced with new empty ones at the start of every filterContacts call, so a
     * reference taken earlier keeps its old contents.
     */
    public ArrayList filteredContacts;
    public ArrayList containsMatches;

    public static final int initialPosition = 0;
    public final DispatchRunnable refreshTask;
    public ArrayList indexLetters;

    public SFActivityContactList() {
        pendingContacts = new ArrayList();
        searchText = "";
        isLoading = false;
        selectedNumbers = new ArrayList();
        allContacts = new ArrayList();
        listPosition = 0;
        isSearching = false;
        // Built once per activity instance with index 3, so every use shares the same runnable.
        refreshTask = new DispatchRunnable(this, 3);
        indexLetters = new ArrayList();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; each required view below is checked, and a missing one throws
        // a NullPointerException carrying its resource name.
        View contentView = getLayoutInflater().inflate(R.layout.activity_contact_list, null, false);
        int id = ViewIds.ivAddBlock;
        MaterialCardView ivAddBlock = (MaterialCardView) ViewBindings.findChildViewById(contentView, id);
        if (ivAddBlock == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        id = ViewIds.ivBack;
        MaterialCardView ivBack = (MaterialCardView) ViewBindings.findChildViewById(contentView, id);
        if (ivBack == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        id = ViewIds.ivClose;
        AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(contentView, id);
        if (ivClose == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        id = ViewIds.mIndexScrollView;
        SeslIndexScrollView mIndexScrollView = (SeslIndexScrollView) ViewBindings.findChildViewById(contentView, id);
        if (mIndexScrollView == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        id = ViewIds.rVContacts;
        RecyclerView rVContacts = (RecyclerView) ViewBindings.findChildViewById(contentView, id);
        if (rVContacts == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        // The search layout and the toolbar are checked only for presence and are not passed to
        // the binding.
        id = ViewIds.relSearch;
        RelativeLayout relSearch = (RelativeLayout) ViewBindings.findChildViewById(contentView, id);
        if (relSearch == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        id = ViewIds.toolbar;
        RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(contentView, id);
        if (toolbar == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        id = ViewIds.tv_no_permissiom;
        AppCompatTextView tvNoPermission = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
        if (tvNoPermission == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        id = ViewIds.tvSearch;
        AppCompatEditText edtSearch = (AppCompatEditText) ViewBindings.findChildViewById(contentView, id);
        if (edtSearch == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        id = ViewIds.txtTitle;
        AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
        if (txtTitle == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        RelativeLayout root = (RelativeLayout) contentView;
        binding = new ActivityContactListBinding(root,
 ivAddBlock, ivBack, ivClose, mIndexScrollView, rVContacts, tvNoPermission, edtSearch, txtTitle);
        setContentView(root);

        // A failed check starts the permission screen and finishes the task, but setup below still
        // runs on this instance.
        DefaultDialerChecker checker = new DefaultDialerChecker(this);
        boolean isDialer = checker.check(false);
        if (!isDialer) {
            Intent intent = new Intent(this, SFPermissionDefaultDialer.class);
            startActivity(intent);
            finishAffinity();
        }
        ((MaterialCardView) binding.ivBack).setOnClickListener(new ContactListClickListener(this, 0));
        ((MaterialCardView) binding.ivAddBlock).setOnClickListener(new ContactListClickListener(this, 1));
        ((AppCompatEditText) binding.searchInput).addTextChangedListener(new ScreenTextWatcher(this, 1));
        ((AppCompatImageView) binding.clearButton).setOnClickListener
(new ContactListClickListener(this, 2));
        // 0 is PackageManager.PERMISSION_GRANTED, and permissions are requested only when both
        // read and write are missing. With read denied and write granted, loading goes ahead below
        // without read access.
        int permission1 = ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS");
        if (permission1 != 0) {
            int permission2 = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CONTACTS");
            if (permission2 != 0) {
                String[] permissions = new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
                // Code 104 is the one that onRequestPermissionsResult matches.
                ActivityCompat.requestPermissions(this, permissions, 104);
                ((AppCompatTextView) binding.tvNoPermission).setVisibility(View.VISIBLE);
                // On this path, contacts are loaded and the back-press callback is registered
                // only after read permission is granted in the result.
                return;
            }
        }
        // This activity is passed as the SFContactsView, so loaded contacts come back through
        // onContactLoaded.
        SFContactLoaderBuilder builder = SFContactLoaderBuilder.getInstance(this, this);
        String mode = "all";
        builder.loadContacts(true, mode);
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        ActionDispatcher actionDispatcher = new ActionDispatcher(this, 0);
        // Tied to this activity's lifecycle, so the back callback is removed when the activity is
        // destroyed.
        dispatcher.addCallback(this, actionDispatcher);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant is judged by the current READ_CONTACTS state, not by grantResults; if read is
        // still denied, the no-permission text stays and nothing is loaded.
        if (requestCode == 104
                && ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == 0) {
            ((AppCompatTextView) binding.tvNoPermission).setVisibility(View.GONE);
            SFContactLoaderBuilder.getInstance(this, this).loadContacts(true, "all");
            getOnBackPressedDispatcher().addCallback(this, new ActionDispatcher(this, 0));
        }
    }

    /**
     * The title shows the count, a space and the selected string, so 2 selected items give 2
     * followed by that text. The add-block button shows only when at least one number is selected.
     */
    public final void updateSelectionCount() {
        int size = selectedNumbers.size();
        String text = size + " " + getString(R.string.selected);
        ((AppCompatTextView) binding.txtTitle).setText(text);
        if (!selectedNumbers.isEmpty()) {
            ((MaterialCardView) binding.ivAddBlock).setVisibility(View.VISIBLE);
        } else {
            ((MaterialCardView) binding.ivAddBlock).setVisibility(View.GONE);
        }
    }

    public final void filterContacts(String query, ArrayList contacts) {
        // Lowercasing uses the default locale, so a query of Ann is searched as ann.
        String lowerQuery = query.toLowerCase();
        filteredContacts = new ArrayList();
        containsMatches = new ArrayList();
        ArrayList results = new ArrayList();
        // An empty query or an empty contact list skips the search: pending results are cleared
        // and the given list is posted to the UI thread at position 0, and any exception from
        // posting is caught.
        if (lowerQuery.isEmpty() || contacts.isEmpty()) {
            pendingContacts.clear();
            try {
                runOnUiThread(new DispatchTask(initialPosition, this, contacts));
            } catch (Exception e) {
            }
            return;
        }
        Thread thread = searchThread;
        if (thread != null) {
            // Interrupt only asks the previous search to stop. That thread stops at its next
            // contact, once searchThread holds the new one, and posts nothing.
            thread.interrupt();
        }
        // The new thread gets the lowercased query, a fresh results list and position 0, and is
        // stored before it starts so the next call can interrupt it.
        Thread thread2 = new Thread(new MultiTaskRunnable2(this, lowerQuery, results, initialPosition));
        searchThread = thread2;
        thread2.start();
    }

    /**
     * Left empty; contacts reach this screen through onContactLoaded.
     */
    @Override
    public final void onContactListLoaded(ArrayList contacts) {
    }

    @Override
    public final void onContactLoaded(ArrayList contacts) {
        // A search typed before loading finished is applied here, since the current searchText is
        // reused.
        allContacts = contacts;
        filterContacts(searchText, allContacts);
    }
}
