/*
 * Shows the device's contacts with a letter index bar, filtered by a search box and grouped by
 * account. onViewCreated checks contact permissions and builds the account list (All Contacts,
 * each Google account, then Phone storage). It then either shows the cached
 * AdHelper.placeholderList or selects the stored account, which clears the loader and calls
 * loadFreshContacts. Loaded contacts return through onContactLoaded, which caches them and runs
 * filterContacts with the current query: an empty query goes straight to showContacts, and any
 * other query goes to a background searchThread. onCreateView must run first, since most methods
 * read the views binding it builds.
 */
package app.dialer;

import com.zentarel.contactsdialer.dialpad.R;
import app.adapter.ContactAdapter2;
import app.ads.AdHelper;
import app.callbacks.AppBroadcastReceiver;
import app.callbacks.DispatchTask;
import app.callbacks.HandlerRunnable;
import app.callbacks.MultiTaskRunnable2;
import app.callbacks.ScreenTextWatcher;
import app.calls.CallHelper;
import app.ids.ViewIds;
import app.models.DialogBinding;
import app.picker.AccountDialog;
import app.picker.AccountItem;
import tabs.TabHolder;
import androidx.viewbinding.ViewBindings;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactLoaderBuilder;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactsView;
import com.google.gson.Gson;
import com.tsuryo.modifyView.scrollbar.SeslCursorIndexer;
import com.tsuryo.modifyView.scrollbar.SeslIndexScrollView;
import com.tsuryo.swipeablerv.SwipeableRecyclerView;

import dialer.util.ActivityContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ContactsFragment extends androidx.fragment.app.Fragment implements SFContactsView {
    /**
     * Set to null by loadFreshContacts before each load starts.
     */
    public ContactAdapter2 loadedContacts;
    /**
     * Rebuilt by showContacts, which starts it with a ★ header row followed by the favorites when
     * AdHelper.favorites is non-empty.
     */
    public ArrayList displayedContacts = new ArrayList<>();
    /**
     * This list and containsMatches are replaced with new empty lists by each filterContacts call.
     */
    public ArrayList prefixMatches;
    public ArrayList containsMatches;
    /**
     * Only the latest search thread is kept; filterContacts interrupts the previous one before it
     * starts another.
     */
    public Thread searchThread;
    public DialogBinding views;
    public CallHelper progressHelper;
    /**
     * Current search text; onContactLoaded filters newly loaded contacts with it, and an empty
     * value shows them unfiltered.
     */
    public String query = "";

    /**
     * Switches to the account at position in accountEntries. It clears the shared loader's
     * contacts, reloads for that entry's account name, then swaps the entry to index 0 so the
     * chosen account is listed first. Example: with [All, a@x, Phone storage], selectAccount(2)
     * loads Phone storage and leaves [Phone storage, a@x, All]. Does nothing when there are no
     * entries.
     */
    public final void selectAccount(int position) {
        if (accountEntries.isEmpty()) {
            return;
        }
        SFContactLoaderBuilder.getInstance(requireContext(), null).clearContacts();
        this.loadFreshContacts(((AccountItem) this.accountEntries.get(position)).accountName);
        Collections.swap(this.accountEntries, position, 0);
    }

    public int selectedIndex = 0;
    /**
     * While true, ContactScrollListener keeps the index bar visible and never schedules
     * hideIndexRunnable.
     */
    public boolean scrollLocked = false;

    /**
     * ContactScrollListener posts this with a 1500 ms delay when scrolling settles and removes it
     * when scrolling resumes.
     */
    public final TabHolder hideIndexRunnable = new TabHolder(this, 3);

    /**
     * Builds the sidebar index from AdHelper.placeholderList and attaches it to the contact list;
     * nothing happens when that list is empty. Each contact adds one cursor row holding its first
     * letter. sectionLetters keeps each uppercased letter once, in order of first appearance, and
     * uses ★ for the first contact when it is a favorite. Example: letters A, B, b, C with a
     * non-favorite first contact give sections A, B, C and four rows.
     */
    public final void initIndexScroll() {
        // Sesl Sidebar
        this.sectionLetters = new ArrayList();
        MatrixCursor matrixCursor = new MatrixCursor(new String[]{"item"});
        if (!AdHelper.placeholderList.isEmpty()) {
            int size = AdHelper.placeholderList.size();
            for (int i = 0; i < size; i++) {
                if (i == 0 && ((SFContactModel) AdHelper.placeholderList.get(i)).isFavorite()) {
                    sectionLetters.add("★");
                    matrixCursor.addRow(new String[]{((SFContactModel) AdHelper.placeholderList.get(i)).getFirstLetter()});
                } else {
                    String letter = String.valueOf(((SFContactModel) AdHelper.placeholderList.get(i)).getFirstLetter()).toUpperCase();
                    if (!sectionLetters.contains(letter)) {
                        sectionLetters.add(letter);
                    }
                    matrixCursor.addRow(new String[]{((SFContactModel) AdHelper.placeholderList.get(i)).getFirstLetter()});
                }

                Log.d("TAG", "initIndexScroll------: " + i + "----" + ((SFContactModel) AdHelper.placeholderList.get(i)).getFirstLetter());

            }

            // Layout direction 1 is right-to-left, so isRtl ^ 1 passes 1 as the bar gravity for
            // left-to-right and 0 for right-to-left.
            int isRtl = getResources().getConfiguration().getLayoutDirection() == 1 ? 1 : 0;
            ((SeslIndexScrollView) this.views.listFirst).setIndexBarGravity(isRtl ^ 1);
            matrixCursor.moveToFirst();
            // Column 0 of the cursor supplies each row's letter, which the indexer maps onto the
            // sections collected above.
            SeslCursorIndexer seslCursorIndexer = new SeslCursorIndexer(matrixCursor, 0, (String[]) sectionLetters.toArray(new String[0]), 0);

            ((SeslIndexScrollView) this.views.listFirst).setIndexer(seslCursorIndexer);
            ((SeslIndexScrollView) this.views.listFirst).setOnIndexBarEventListener(new ContactListAdapter(this));
            ((SeslIndexScrollView) this.views.listFirst).attachToRecyclerView((SwipeableRecyclerView) this.views.listSecond);
            ((SwipeableRecyclerView) this.views.listSecond).addOnScrollListener(new ContactScrollListener(this));
        }
        // Sesl Side bar end
    }

    /**
     * Starts a reload of contacts for the given account. A one-off single-thread executor runs a
     * HandlerRunnable bound to a main-thread Handler, and shutdown lets that task finish while
     * accepting no more. loadedContacts is then dropped, and the shared loader is asked to load
     * for accountType, with this fragment passed as its SFContactsView callback.
     */
    public final void loadFreshContacts(String accountType) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        // Execute background work
        executor.execute(new HandlerRunnable(1,handler));
        executor.shutdown();
        Log.d("TAG", "loadContactFresh: " + accountType);
        loadedContacts = null;
        SFContactLoaderBuilder.getInstance(getActivity(), ContactsFragment.this).loadContacts(true, accountType);

    }

    /**
     * Resets displayedContacts and seeds it with a ★ header row and AdHelper.favorites when there
     * are any. It then hands contactList to a DispatchTask on the UI thread. requireActivity
     * throws when the fragment is not attached; that exception is swallowed, so a detached
     * fragment skips the update.
     */
    public final void showContacts(ArrayList contactList) {
        displayedContacts.clear();
        // A new list replaces the cleared one, so any holder of the old reference is left with an
        // empty list.
        displayedContacts = new ArrayList<>();

        if (!AdHelper.favorites.isEmpty()) {
            SFContactModel contact = new SFContactModel();
            contact.setFirstLetter("★");
            displayedContacts.add(contact);
            displayedContacts.addAll(AdHelper.favorites);
        }

        try {
            requireActivity().runOnUiThread(new DispatchTask(13,this,contactList));
        } catch (Exception ignored) {
        }
    }

    /**
     * Index bar sections, rebuilt by initIndexScroll.
     */
    public ArrayList sectionLetters = new ArrayList<>();
    /**
     * Position in R.array.profile_colors for the next Google account. onViewCreated advances it
     * and wraps it to 0 once it reaches 6, and the field keeps its value when the view is
     * recreated.
     */
    public int colorIndex = 0;

    /**
     * Splits contacts into prefix and substring matches for querySearch. An empty query or empty
     * data skips searching and shows data unchanged. Otherwise the previous searchThread is
     * interrupted, and a new thread runs a MultiTaskRunnable2 with the lowercased query and a
     * fresh result list.
     */
    public final void filterContacts(String querySearch, ArrayList data) {

        String query = querySearch.toLowerCase();
        prefixMatches = new ArrayList<>();
        containsMatches = new ArrayList<>();
        final ArrayList displayedContacts = new ArrayList<>();
        if (query.isEmpty()||data.isEmpty()) {
            showContacts(data);
            return;
        }
        if (searchThread != null) {
            searchThread.interrupt();
        }
        searchThread = new Thread(new MultiTaskRunnable2(this,query,displayedContacts,5));
        searchThread.start();
    }

    /**
     * Account rows for the picker: All Contacts first, then each Google account, then Phone
     * storage. selectAccount reorders it in place.
     */
    public final ArrayList accountEntries = new ArrayList<>();
    public AccountDialog accountDialog;

    /**
     * Shows the account picker, reusing the existing dialog or creating one on the application
     * context. It then points the dialog's accounts and adapter items at accountEntries and
     * refreshes the adapter. Because the list is shared rather than copied, later swaps made by
     * selectAccount appear after the next refresh. Any exception is swallowed.
     */
    public final void showAccountDialog() {

        try {
            if (accountDialog != null) {
                accountDialog.show();
                accountDialog.accounts = accountEntries;
                accountDialog.adapter.items = accountEntries;
                accountDialog.adapter.notifyDataSetChanged();
            } else {
                accountDialog = new AccountDialog(SFApplication.instance);
                accountDialog.show();
                accountDialog.accounts = accountEntries;
                accountDialog.adapter.items = accountEntries;
                accountDialog.adapter.notifyDataSetChanged();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Registered once for the local isEdited and isDeleted broadcasts and released in onDestroy.
     */
    public AppBroadcastReceiver editReceiver;

    /**
     * Acts only on request code 200. Contacts reload only when both read and write permissions are
     * granted, and the permission button is then hidden.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            boolean readContactAccepted = ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.READ_CONTACTS) == 0;
            boolean readWriteAccepted = ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.WRITE_CONTACTS) == 0;
            if (readContactAccepted && readWriteAccepted) {
                loadFreshContacts(SFApplication.instance.getAccountType());
                ((AppCompatTextView) views.buttonRow).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressHelper = new CallHelper(((RelativeLayout) views.contentLayout).getContext());

        // The null check keeps a recreated view from registering a second receiver; the same
        // receiver is registered for both actions.
        if (editReceiver == null) {
            editReceiver = new AppBroadcastReceiver(this,3);

            LocalBroadcastManager.getInstance(SFApplication.instance).registerReceiver(editReceiver, new IntentFilter("isEdited"));
            LocalBroadcastManager.getInstance(SFApplication.instance).registerReceiver(editReceiver, new IntentFilter("isDeleted"));
        }

        ((AppCompatEditText) views.inputView).addTextChangedListener(new ScreenTextWatcher(this,8));
        views.iconFirst.setOnClickListener(new ContactsClickListener(this,1));
        ((AppCompatTextView) views.buttonRow).setOnClickListener(new ContactsClickListener(this,2));

        // check runtime permissions
        boolean readContactsAccepted =
                ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.READ_CONTACTS) == 0;
        boolean writeContactsAccepted = ContextCompat.checkSelfPermission(
                getContext(),
                        android.Manifest.permission.WRITE_CONTACTS) == 0;
        // Either permission alone counts as granted here. Only when both are missing are they
        // requested with code 104, the permission button shown and setup stopped.
        boolean hasPermission = readContactsAccepted || writeContactsAccepted;

        if (!hasPermission) {
            // request permissions
            requestPermissions(
                            new String[]{
                            android.Manifest.permission.READ_CONTACTS,
                            android.Manifest.permission.WRITE_CONTACTS
                    },
                    104);
            ((AppCompatTextView) views.buttonRow).setVisibility(View.VISIBLE);
            return;
        }

        // Only accounts of type com.google are listed.
        Account[] accountArray = AccountManager.get(requireContext()).getAccountsByType("com.google");

        AccountItem allEntry = new AccountItem("All Contacts",
                "all",
                "All Contacts",
                        ContextCompat.getColor(requireContext(), R.color.accent
                ));
        accountEntries.clear();
        accountEntries.add(allEntry);
        int[] colors = getResources().getIntArray(R.array.profile_colors);
        for (int i = 0; i < accountArray.length; i++) {
            // Example: the first account takes colors[1] and the sixth takes colors[6], after
            // which colorIndex resets to 0 so the seventh takes colors[1] again.
            int nextIndex = ++colorIndex;
            if (colorIndex >= 6) {
                colorIndex = 0;
            }
            int color = colors[nextIndex];
            accountEntries.add(new AccountItem(accountArray[i].name,
                    accountArray[i].name,
                    accountArray[i].type, color));
            // When the stored account type equals this account's name, the cached list is shown if
            // there is one; otherwise the account is loaded.
            if ((SFApplication.instance.getAccountType()).equals(accountArray[i].name)) {
                if (AdHelper.placeholderList != null && !AdHelper.placeholderList.isEmpty()) {
                    showContacts(AdHelper.placeholderList);
                }else{
                    // the "All Contacts" entry sits before the accounts
                    selectAccount(i + 1);
                }

            }
        }

        // Phone storage is added last, which is why its index is size - 1 below.
        accountEntries.add(new AccountItem("Phone storage",
                "Phone storage",
                "Phone storage",
                        Color.WHITE
                ));
        if (SFApplication.instance.getAccountType().equals("Phone storage")) {

            if (AdHelper.placeholderList != null && !AdHelper.placeholderList.isEmpty()) {
                showContacts(AdHelper.placeholderList);
            }else{
                selectAccount(accountEntries.size() -1);
            }
        }else if (SFApplication.instance.getAccountType().equals("all")) {

            if (AdHelper.placeholderList != null && !AdHelper.placeholderList.isEmpty()) {
                showContacts(AdHelper.placeholderList);
            }else{
                // The stored type all selects index 0, the All Contacts entry added first.
                selectAccount(0);
            }
        }
        // A new dialog replaces any earlier one each time the view is created.
        accountDialog = new AccountDialog(requireContext());
        // selectedCountText belongs to the main activity and may be null, in which case no click
        // handler is attached.
        View view1 = SFMainActivity.instance.selectedCountText;
        if (view1 != null) {
            view1.setOnClickListener(new ContactsClickListener(this,0));
        }

        accountDialog.listener = new ActivityContext(this,23);
    }

    /**
     * Left empty; loaded contacts are handled in onContactLoaded.
     */
    @Override
    public final void onContactListLoaded(ArrayList contacts) {

    }

    /**
     * Caches contacts in the shared AdHelper.placeholderList, which onViewCreated and
     * initIndexScroll read. It then logs them as JSON and filters them with the current query.
     */
    @Override
    public final void onContactLoaded(ArrayList contacts) {
        AdHelper.placeholderList = contacts;
        Gson gson = new Gson();
        String json = gson.toJson(contacts);
        Log.d("TAG", "onContactListLoaded: "+json);
        filterContacts(query, AdHelper.placeholderList);
    }

    /**
     * Inflates the layout without a parent and looks up each required child in turn. missingId
     * always holds the id being looked up, so when a lookup returns null the NullPointerException
     * names that view. Only when all nine children exist is the binding stored in views and the
     * root returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_contacts,(ViewGroup)null,false);
        int missingId;
        missingId = ViewIds.frmLayout;
        FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(root, missingId);
        if (frameLayout != null) {
            missingId = ViewIds.indexscroll_view;
            SeslIndexScrollView indexScrollView = (SeslIndexScrollView)ViewBindings.findChildViewById(root, missingId);
            if (indexScrollView != null) {
                missingId = ViewIds.ivClose;
                AppCompatImageView closeIcon = (AppCompatImageView)ViewBindings.findChildViewById(root, missingId);
                if (closeIcon != null) {
                    missingId = ViewIds.progressBar;
                    ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(root, missingId);
                    if (progressBar != null) {
                        missingId = ViewIds.rVContactsAll;
                        SwipeableRecyclerView recyclerView = (SwipeableRecyclerView)ViewBindings.findChildViewById(root, missingId);
                        if (recyclerView != null) {
                            missingId = ViewIds.relSearch;
                            RelativeLayout searchLayout = (RelativeLayout)ViewBindings.findChildViewById(root, missingId);
                            if (searchLayout != null) {
                                missingId = ViewIds.tvNoFound;
                                AppCompatTextView noFoundText = (AppCompatTextView)ViewBindings.findChildViewById(root, missingId);
                                if (noFoundText != null) {
                                    missingId = ViewIds.tv_no_permissiom;
                                    AppCompatTextView noPermissionText = (AppCompatTextView)ViewBindings.findChildViewById(root, missingId);
                                    if (noPermissionText != null) {
                                        missingId = ViewIds.tvSearch;
                                        AppCompatEditText searchText = (AppCompatEditText)ViewBindings.findChildViewById(root, missingId);
                                        if (searchText != null) {
                                            RelativeLayout rootLayout = (RelativeLayout)root;
                                            this.views = new DialogBinding(rootLayout, frameLayout, indexScrollView, closeIcon, recyclerView, searchLayout, noFoundText, noPermissionText, searchText);
                                            return rootLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Unregisters the edit receiver and clears the field, so a later onViewCreated registers a
     * fresh one; failures are ignored.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (editReceiver != null) {
                LocalBroadcastManager.getInstance(SFApplication.instance).unregisterReceiver(editReceiver);
                editReceiver = null;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Ignores the request code and the granted results and checks READ_CONTACTS directly. Without
     * it the permission button stays visible; with it, contacts reload for the stored account and
     * the button is hidden.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        boolean readContactAccepted =
                ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.READ_CONTACTS) == 0;

        if (!readContactAccepted) {
            ((AppCompatTextView) views.buttonRow).setVisibility(View.VISIBLE);
            return;
        }
        loadFreshContacts(SFApplication.instance.getAccountType());
        ((AppCompatTextView) views.buttonRow).setVisibility(View.GONE);
    }
}
