package com.zentarel.contactsdialer.dialpad.sf_activity;

import com.zentarel.contactsdialer.dialpad.R;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.gson.Gson;
import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.databinding.ActivityMainBinding;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.adapter.TabPagerAdapter;
import app.ads.UserPrefs;
import app.callbacks.ActionDispatcher;
import app.callbacks.AppBarOffsetListener;
import app.callbacks.AppUpdateStateListener;
import app.callbacks.DialogDismissListener;
import app.callbacks.HandlerRunnable;
import app.callbacks.MainClickListener;
import app.callbacks.MainMenuClickListener;
import app.callbacks.PageChangeDispatcher;
import app.calllog.CallLogFragment;
import app.db.CallLogEntry;
import app.db.DatabaseHolder;
import app.db.SpeedDialEntry;
import app.db.SpeedDialInsert;
import app.db.SpeedDialRepository;
import app.db.SpeedDialRow;
import app.dialer.ContactsFragment;
import app.dialer.DialerFragment;
import app.popup.ActionPopup;
import dialer.util.CallTypeViews;

/**
 * Main screen: the keypad (page 0, recentFragment), recents (page 1, keypadFragment) and contacts
 * (page 2, contactFragment) in a ViewPager2 under one app bar. The header, tab and menu controls
 * are MainMenuClickListener kinds; page changes restyle the tabs (PageChangeDispatcher kind 0);
 * back leaves a selection, else asks for a rating or confirms the exit (ActionDispatcher kind 3).
 * Call-log rows are selected into selectedContacts, contact rows into searchResults.
 */
public class SFMainActivity extends AppCompatActivity {
    public static SFMainActivity instance;
    public static DialerFragment recentFragment;
    public static CallLogFragment keypadFragment;
    public static ContactsFragment contactFragment;
    public static String pendingPhoneNumber = "";

    public ActivityMainBinding binding;
    public DatabaseHolder repository;
    public UserPrefs prefsHelper;
    public Dialog dialog;
    public ActionPopup adManager;
    public View selectedCountText;
    public Typeface boldTypeface;
    public Typeface regularTypeface;
    public Drawable recentsTabDrawable;
    public Drawable contactsTabDrawable;
    public AppUpdateManager appUpdateManager;
    public InstallStateUpdatedListener installStateListener;

    // Recents selection: the chosen rows, their count, and the select-all request (1 all, 2 none).
    public ArrayList<CallLogEntry> selectedContacts = new ArrayList<>();
    public boolean selectingContacts;
    public int contactSelectedCount;
    public int keypadSelectedCount;
    // Contacts selection: the chosen contacts, their count, and the select-all request.
    public ArrayList<SFContactModel> searchResults = new ArrayList<>();
    public boolean selectingAll;
    public int selectedCount;
    public int allSelectedCount;
    // The saved call-type filter while its sheet is open.
    public int pendingSelectionCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        SFApplication.instance.initializeApp();
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        repository = DatabaseHolder.getInstance(getApplicationContext());
        prefsHelper = new UserPrefs(this);
        boldTypeface = Typeface.DEFAULT_BOLD;
        regularTypeface = Typeface.DEFAULT;
        recentsTabDrawable = binding.recentsTabIcon.getDrawable();
        contactsTabDrawable = binding.contactsTabIcon.getDrawable();

        // A tel: link (ACTION_DIAL / VIEW) opens the keypad with its number typed in.
        Uri data = getIntent().getData();
        pendingPhoneNumber = data != null && "tel".equals(data.getScheme()) ? data.getSchemeSpecificPart() : "";

        recentFragment = new DialerFragment();
        keypadFragment = new CallLogFragment();
        contactFragment = new ContactsFragment();
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(this);
        pagerAdapter.fragments.add(recentFragment);
        pagerAdapter.fragments.add(keypadFragment);
        pagerAdapter.fragments.add(contactFragment);
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.registerOnPageChangeCallback(new PageChangeDispatcher(this, 0));
        // The starred contacts are read at once, so the contacts tab can head its list with them.
        ExecutorService starredExecutor = Executors.newSingleThreadExecutor();
        starredExecutor.execute(new HandlerRunnable(0, new Handler(Looper.getMainLooper())));
        starredExecutor.shutdown();
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));

        binding.defaultDialerBanner.setOnClickListener(new MainMenuClickListener(this, 0));
        binding.addButton.setOnClickListener(new MainMenuClickListener(this, 1));
        binding.keypadTab.setOnClickListener(new MainMenuClickListener(this, 2));
        binding.recentsTab.setOnClickListener(new MainMenuClickListener(this, 3));
        binding.contactsTab.setOnClickListener(new MainMenuClickListener(this, 4));
        binding.selectAllImage.setOnClickListener(new MainMenuClickListener(this, 7));
        binding.shareButton.setOnClickListener(new MainMenuClickListener(this, 8));
        binding.deleteButton.setOnClickListener(new MainMenuClickListener(this, 9));
        binding.selectionBack.setOnClickListener(new MainMenuClickListener(this, 10));
        binding.searchButton.setOnClickListener(new MainMenuClickListener(this, 11));
        binding.searchBar.setOnClickListener(new MainMenuClickListener(this, 12));
        binding.menuButton.setOnClickListener(new MainMenuClickListener(this, 13));
        binding.filterButton.setOnClickListener(new MainMenuClickListener(this, 14));
        getOnBackPressedDispatcher().addCallback(this, new ActionDispatcher(this, 3));

        // A downloaded flexible update is offered through a snackbar (AppUpdateStateListener).
        appUpdateManager = AppUpdateManagerFactory.create(this);
        installStateListener = new AppUpdateStateListener(this);
        appUpdateManager.registerListener(installStateListener);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(this::onAppUpdateInfo);
    }

    public final void onAppUpdateInfo(AppUpdateInfo info) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            appUpdateManager.startUpdateFlow(info, this, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
        }
    }

    public final void showUpdateReadySnackbar() {
        Snackbar snackbar = Snackbar.make(binding.getRoot(), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", new MainClickListener(this, 0));
        snackbar.show();
    }

    // While a sheet is open the ad view is hidden; DialogDismissListener kind 2 shows it again.
    public final void setupBottomSheetDismiss(BottomSheetDialog sheet) {
        if (binding.adFrame.getVisibility() == View.VISIBLE) {
            binding.adView.setVisibility(View.INVISIBLE);
        }
        sheet.setOnDismissListener(new DialogDismissListener(this, 2));
    }

    /** Contacts selection: the header switches to the selection bar while any contact is chosen. */
    public final void updateSearchBar(ArrayList list, boolean allSelected) {
        selectedCount = list.size();
        binding.selectedCountText.setText(selectedCount + " selected");
        binding.selectAllImage.setImageResource(allSelected ? R.drawable.sf_ic_done : R.drawable.ic_radio_unchecked);
        setSelectionVisible(!list.isEmpty() || selectingAll);
    }

    /** Recents selection: same header switch, driven by selectedContacts. */
    public final void updateSelectionBar() {
        contactSelectedCount = selectedContacts.size();
        binding.selectedCountText.setText(contactSelectedCount + " selected");
        setSelectionVisible(!selectedContacts.isEmpty() || selectingContacts);
    }

    public final void setSelectionVisible(boolean selecting) {
        binding.normalHeader.setVisibility(selecting ? View.GONE : View.VISIBLE);
        binding.normalActions.setVisibility(selecting ? View.GONE : View.VISIBLE);
        binding.selectionHeader.setVisibility(selecting ? View.VISIBLE : View.GONE);
        binding.selectionActions.setVisibility(selecting ? View.VISIBLE : View.GONE);
        binding.selectionLayout.setVisibility(selecting ? View.VISIBLE : View.GONE);
        binding.navigationBar.setVisibility(selecting ? View.INVISIBLE : View.VISIBLE);
    }

    /** Leaves both selections and redraws the lists without checkboxes. */
    public static void resetSelection(SFMainActivity activity) {
        for (SFContactModel contact : activity.searchResults) {
            contact.setSelected(false);
        }
        for (CallLogEntry entry : activity.selectedContacts) {
            entry.selected = false;
        }
        activity.searchResults = new ArrayList<>();
        activity.selectedContacts = new ArrayList<>();
        activity.selectingAll = false;
        activity.selectingContacts = false;
        activity.selectedCount = 0;
        activity.contactSelectedCount = 0;
        activity.allSelectedCount = 0;
        activity.keypadSelectedCount = 0;
        activity.binding.selectedCountText.setText("0 selected");
        activity.binding.selectAllImage.setImageResource(R.drawable.ic_radio_unchecked);
        activity.setSelectionVisible(false);
        if (keypadFragment != null && keypadFragment.controller != null && keypadFragment.controller.adapter != null) {
            keypadFragment.controller.adapter.notifyDataSetChanged();
        }
        if (contactFragment != null && contactFragment.loadedContacts != null) {
            contactFragment.loadedContacts.notifyDataSetChanged();
        }
    }

    /** Puts every tab in its unselected look; the page callback then highlights one. */
    public static void applyTheme(SFMainActivity activity) {
        int color = ContextCompat.getColor(activity, R.color.tab_icon_unselected);
        activity.binding.keypadTabText.setTextColor(color);
        activity.binding.recentsTabText.setTextColor(color);
        activity.binding.contactsTabText.setTextColor(color);
        activity.binding.keypadTabText.setTypeface(activity.regularTypeface);
        activity.binding.recentsTabText.setTypeface(activity.regularTypeface);
        activity.binding.contactsTabText.setTypeface(activity.regularTypeface);
        activity.binding.keypadTabIcon.setImageTintList(ColorStateList.valueOf(color));
        activity.binding.recentsTabIcon.setImageDrawable(activity.recentsTabDrawable);
        activity.binding.contactsTabIcon.setImageDrawable(activity.contactsTabDrawable);
    }

    /** Call-type sheet: every row starts unticked before the saved filter is ticked. */
    public static void setPlaceholderIcons(CallTypeViews views) {
        ((AppCompatImageView) views.optionOneCheck).setImageResource(R.drawable.ic_radio_unchecked);
        ((AppCompatImageView) views.optionTwoCheck).setImageResource(R.drawable.ic_radio_unchecked);
        ((AppCompatImageView) views.optionThreeCheck).setImageResource(R.drawable.ic_radio_unchecked);
        ((AppCompatImageView) views.optionFourCheck).setImageResource(R.drawable.ic_radio_unchecked);
    }

    /**
     * The contact picked for speed dial from the keypad's add sheet (DialogClickListener, request
     * 1001) goes on the digits typed on the keypad, or on 1 when none are typed; a long press
     * there calls it. An entry already on those digits is replaced.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            SFContactModel contact = new Gson().fromJson(data.getStringExtra("model"), SFContactModel.class);
            String typed = recentFragment.binding.searchInput.getText().toString().trim();
            SpeedDialEntry entry = new SpeedDialEntry(0);
            entry.setDialNo(typed.isEmpty() ? "1" : typed);
            entry.setName(contact.getName());
            entry.setNumber(contact.getDisplayNumber());
            entry.setPhotoUri(contact.getImgUri());
            // Room refuses the main thread.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> {
                SpeedDialRepository speedDials = repository.database.speedDialRepository();
                SpeedDialRow delete = (SpeedDialRow) speedDials.deleteByDialNo;
                SupportSQLiteStatement statement = delete.acquire();
                statement.bindString(1, entry.getDialNo());
                try {
                    statement.executeUpdateDelete();
                } finally {
                    delete.release(statement);
                }
                ((SpeedDialInsert) speedDials.insertAll).insert(entry);
            });
            executor.shutdown();
        }
    }

    @Override
    public void onDestroy() {
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
