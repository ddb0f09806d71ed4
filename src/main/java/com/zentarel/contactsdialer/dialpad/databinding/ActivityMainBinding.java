package com.zentarel.contactsdialer.dialpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.ids.ViewIds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zentarel.contactsdialer.dialpad.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatTextView collapsedTitle;

    @NonNull
    public final AppCompatTextView expandedTitle;

    @NonNull
    public final AppCompatTextView keypadTitle;

    @NonNull
    public final AppCompatTextView contactsTitle;

    @NonNull
    public final AppCompatTextView contactCountText;

    @NonNull
    public final RelativeLayout normalHeader;

    @NonNull
    public final LinearLayoutCompat normalActions;

    @NonNull
    public final MaterialCardView searchButton;

    @NonNull
    public final MaterialCardView menuButton;

    @NonNull
    public final MaterialCardView filterButton;

    @NonNull
    public final MaterialCardView addButton;

    @NonNull
    public final LinearLayoutCompat recentsActions;

    @NonNull
    public final LinearLayoutCompat contactsActions;

    @NonNull
    public final MaterialCardView searchBar;

    @NonNull
    public final RelativeLayout selectionHeader;

    @NonNull
    public final MaterialCardView selectionBack;

    @NonNull
    public final AppCompatTextView selectedCountText;

    @NonNull
    public final AppCompatImageView selectAllImage;

    @NonNull
    public final LinearLayoutCompat selectionActions;

    @NonNull
    public final MaterialCardView shareButton;

    @NonNull
    public final MaterialCardView deleteButton;

    @NonNull
    public final LinearLayoutCompat selectionLayout;

    @NonNull
    public final MaterialCardView defaultDialerBanner;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final RelativeLayout dialpadLayout;

    @NonNull
    public final AppCompatImageView iconSecond;

    @NonNull
    public final MaterialCardView cardThird;

    @NonNull
    public final LinearLayoutCompat panelRight;

    @NonNull
    public final LinearLayoutCompat navigationBar;

    @NonNull
    public final LinearLayoutCompat keypadTab;

    @NonNull
    public final AppCompatImageView keypadTabIcon;

    @NonNull
    public final AppCompatTextView keypadTabText;

    @NonNull
    public final LinearLayoutCompat recentsTab;

    @NonNull
    public final AppCompatImageView recentsTabIcon;

    @NonNull
    public final AppCompatTextView recentsTabText;

    @NonNull
    public final LinearLayoutCompat contactsTab;

    @NonNull
    public final AppCompatImageView contactsTabIcon;

    @NonNull
    public final AppCompatTextView contactsTabText;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final RelativeLayout adView;

    public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView collapsedTitle, @NonNull AppCompatTextView expandedTitle, @NonNull AppCompatTextView keypadTitle, @NonNull AppCompatTextView contactsTitle, @NonNull AppCompatTextView contactCountText, @NonNull RelativeLayout normalHeader, @NonNull LinearLayoutCompat normalActions, @NonNull MaterialCardView searchButton, @NonNull MaterialCardView menuButton, @NonNull MaterialCardView filterButton, @NonNull MaterialCardView addButton, @NonNull LinearLayoutCompat recentsActions, @NonNull LinearLayoutCompat contactsActions, @NonNull MaterialCardView searchBar, @NonNull RelativeLayout selectionHeader, @NonNull MaterialCardView selectionBack, @NonNull AppCompatTextView selectedCountText, @NonNull AppCompatImageView selectAllImage, @NonNull LinearLayoutCompat selectionActions, @NonNull MaterialCardView shareButton, @NonNull MaterialCardView deleteButton, @NonNull LinearLayoutCompat selectionLayout, @NonNull MaterialCardView defaultDialerBanner, @NonNull ViewPager2 viewPager, @NonNull RelativeLayout dialpadLayout, @NonNull AppCompatImageView iconSecond, @NonNull MaterialCardView cardThird, @NonNull LinearLayoutCompat panelRight, @NonNull LinearLayoutCompat navigationBar, @NonNull LinearLayoutCompat keypadTab, @NonNull AppCompatImageView keypadTabIcon, @NonNull AppCompatTextView keypadTabText, @NonNull LinearLayoutCompat recentsTab, @NonNull AppCompatImageView recentsTabIcon, @NonNull AppCompatTextView recentsTabText, @NonNull LinearLayoutCompat contactsTab, @NonNull AppCompatImageView contactsTabIcon, @NonNull AppCompatTextView contactsTabText, @NonNull FrameLayout adFrame, @NonNull RelativeLayout adView) {
        this.root = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsedTitle = collapsedTitle;
        this.expandedTitle = expandedTitle;
        this.keypadTitle = keypadTitle;
        this.contactsTitle = contactsTitle;
        this.contactCountText = contactCountText;
        this.normalHeader = normalHeader;
        this.normalActions = normalActions;
        this.searchButton = searchButton;
        this.menuButton = menuButton;
        this.filterButton = filterButton;
        this.addButton = addButton;
        this.recentsActions = recentsActions;
        this.contactsActions = contactsActions;
        this.searchBar = searchBar;
        this.selectionHeader = selectionHeader;
        this.selectionBack = selectionBack;
        this.selectedCountText = selectedCountText;
        this.selectAllImage = selectAllImage;
        this.selectionActions = selectionActions;
        this.shareButton = shareButton;
        this.deleteButton = deleteButton;
        this.selectionLayout = selectionLayout;
        this.defaultDialerBanner = defaultDialerBanner;
        this.viewPager = viewPager;
        this.dialpadLayout = dialpadLayout;
        this.iconSecond = iconSecond;
        this.cardThird = cardThird;
        this.panelRight = panelRight;
        this.navigationBar = navigationBar;
        this.keypadTab = keypadTab;
        this.keypadTabIcon = keypadTabIcon;
        this.keypadTabText = keypadTabText;
        this.recentsTab = recentsTab;
        this.recentsTabIcon = recentsTabIcon;
        this.recentsTabText = recentsTabText;
        this.contactsTab = contactsTab;
        this.contactsTabIcon = contactsTabIcon;
        this.contactsTabText = contactsTabText;
        this.adFrame = adFrame;
        this.adView = adView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.appbarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = ViewIds.txtTitle;
            AppCompatTextView collapsedTitle = ViewBindings.findChildViewById(rootView, id);
            if (collapsedTitle == null) {
                break missingId;
            }

            id = ViewIds.tvTop;
            AppCompatTextView expandedTitle = ViewBindings.findChildViewById(rootView, id);
            if (expandedTitle == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            AppCompatTextView keypadTitle = ViewBindings.findChildViewById(rootView, id);
            if (keypadTitle == null) {
                break missingId;
            }

            id = ViewIds.tvTotalContact;
            AppCompatTextView contactsTitle = ViewBindings.findChildViewById(rootView, id);
            if (contactsTitle == null) {
                break missingId;
            }

            id = ViewIds.tvTotalContacts;
            AppCompatTextView contactCountText = ViewBindings.findChildViewById(rootView, id);
            if (contactCountText == null) {
                break missingId;
            }

            id = ViewIds.relToolbar;
            RelativeLayout normalHeader = ViewBindings.findChildViewById(rootView, id);
            if (normalHeader == null) {
                break missingId;
            }

            id = ViewIds.layout_option;
            LinearLayoutCompat normalActions = ViewBindings.findChildViewById(rootView, id);
            if (normalActions == null) {
                break missingId;
            }

            id = ViewIds.ivSearch;
            MaterialCardView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = ViewIds.ivMore;
            MaterialCardView menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }

            id = ViewIds.ivFilter;
            MaterialCardView filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }

            id = ViewIds.ivAddContact;
            MaterialCardView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = ViewIds.layout_recent;
            LinearLayoutCompat recentsActions = ViewBindings.findChildViewById(rootView, id);
            if (recentsActions == null) {
                break missingId;
            }

            id = ViewIds.linContact;
            LinearLayoutCompat contactsActions = ViewBindings.findChildViewById(rootView, id);
            if (contactsActions == null) {
                break missingId;
            }

            id = ViewIds.linSearch;
            MaterialCardView searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = ViewIds.selectTool;
            RelativeLayout selectionHeader = ViewBindings.findChildViewById(rootView, id);
            if (selectionHeader == null) {
                break missingId;
            }

            id = ViewIds.ivBack;
            MaterialCardView selectionBack = ViewBindings.findChildViewById(rootView, id);
            if (selectionBack == null) {
                break missingId;
            }

            id = ViewIds.txtSelect;
            AppCompatTextView selectedCountText = ViewBindings.findChildViewById(rootView, id);
            if (selectedCountText == null) {
                break missingId;
            }

            id = ViewIds.icSelected;
            AppCompatImageView selectAllImage = ViewBindings.findChildViewById(rootView, id);
            if (selectAllImage == null) {
                break missingId;
            }

            id = ViewIds.linBottomSelect;
            LinearLayoutCompat selectionActions = ViewBindings.findChildViewById(rootView, id);
            if (selectionActions == null) {
                break missingId;
            }

            id = ViewIds.linShare;
            MaterialCardView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = ViewIds.linDelete;
            MaterialCardView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = ViewIds.linBottomSheet;
            LinearLayoutCompat selectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectionLayout == null) {
                break missingId;
            }

            id = ViewIds.linUpper;
            MaterialCardView defaultDialerBanner = ViewBindings.findChildViewById(rootView, id);
            if (defaultDialerBanner == null) {
                break missingId;
            }

            id = ViewIds.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = ViewIds.dialerView;
            RelativeLayout dialpadLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialpadLayout == null) {
                break missingId;
            }

            id = ViewIds.ivDialpad;
            AppCompatImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
            if (iconSecond == null) {
                break missingId;
            }

            id = ViewIds.ivAddNew;
            MaterialCardView cardThird = ViewBindings.findChildViewById(rootView, id);
            if (cardThird == null) {
                break missingId;
            }

            id = ViewIds.linAddCall;
            LinearLayoutCompat panelRight = ViewBindings.findChildViewById(rootView, id);
            if (panelRight == null) {
                break missingId;
            }

            id = ViewIds.bottomPart;
            LinearLayoutCompat navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = ViewIds.linKeypad;
            LinearLayoutCompat keypadTab = ViewBindings.findChildViewById(rootView, id);
            if (keypadTab == null) {
                break missingId;
            }

            id = ViewIds.ivKeypad;
            AppCompatImageView keypadTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (keypadTabIcon == null) {
                break missingId;
            }

            id = ViewIds.tvKeypad;
            AppCompatTextView keypadTabText = ViewBindings.findChildViewById(rootView, id);
            if (keypadTabText == null) {
                break missingId;
            }

            id = ViewIds.linRecent;
            LinearLayoutCompat recentsTab = ViewBindings.findChildViewById(rootView, id);
            if (recentsTab == null) {
                break missingId;
            }

            id = ViewIds.ivRecent;
            AppCompatImageView recentsTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (recentsTabIcon == null) {
                break missingId;
            }

            id = ViewIds.tvRecent;
            AppCompatTextView recentsTabText = ViewBindings.findChildViewById(rootView, id);
            if (recentsTabText == null) {
                break missingId;
            }

            id = ViewIds.linTab3;
            LinearLayoutCompat contactsTab = ViewBindings.findChildViewById(rootView, id);
            if (contactsTab == null) {
                break missingId;
            }

            id = ViewIds.ivTotalContact;
            AppCompatImageView contactsTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (contactsTabIcon == null) {
                break missingId;
            }

            id = ViewIds.tvContact;
            AppCompatTextView contactsTabText = ViewBindings.findChildViewById(rootView, id);
            if (contactsTabText == null) {
                break missingId;
            }

            id = ViewIds.frameMain;
            FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }

            id = ViewIds.ad_rl;
            RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            return new ActivityMainBinding((RelativeLayout) rootView, appBarLayout, collapsedTitle, expandedTitle, keypadTitle, contactsTitle, contactCountText, normalHeader, normalActions, searchButton, menuButton, filterButton, addButton, recentsActions, contactsActions, searchBar, selectionHeader, selectionBack, selectedCountText, selectAllImage, selectionActions, shareButton, deleteButton, selectionLayout, defaultDialerBanner, viewPager, dialpadLayout, iconSecond, cardThird, panelRight, navigationBar, keypadTab, keypadTabIcon, keypadTabText, recentsTab, recentsTabIcon, recentsTabText, contactsTab, contactsTabIcon, contactsTabText, adFrame, adView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
