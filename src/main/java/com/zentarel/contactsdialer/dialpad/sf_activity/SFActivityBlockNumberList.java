/*
 * Manages the block-list screen. onCreate inflates the layout, checks each required view by ID,
 * builds the binding, and starts SFPermissionDefaultDialer when DefaultDialerChecker.check returns
 * false. It then restores the unknown-caller switch from shared preferences and attaches the
 * click, text and scroll listeners. refreshBlockedList reloads the numbers from ContactActions,
 * shows either the empty-state text or the list with its more button, and installs a fresh adapter
 * over the list. It runs once at creation and again when a result arrives for request code 1001.
 */
package com.zentarel.contactsdialer.dialpad.sf_activity;

import com.zentarel.contactsdialer.dialpad.R;
import app.callbacks.AppBarOffsetListener2;
import app.callbacks.BlockListClickListener;
import app.callbacks.PrefCheckListener;
import app.callbacks.ScreenTextWatcher;

import app.adapter.MultiViewAdapter2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.SFPermissionDefaultDialer;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

import prefs.AppPreferences;

import actions.ContactActions;
import checks.DefaultDialerChecker;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;
import app.models.BlockNumberListBinding;

import java.util.ArrayList;

public class SFActivityBlockNumberList extends AppCompatActivity {

    /**
     * Raw list of the numbers shown; refreshBlockedList replaces it with a new list each time, and
     * the adapter holds that same list object.
     */
    public ArrayList blockedNumbers;
    /**
     * Set once in onCreate; refreshBlockedList reads its views, so it must not run before onCreate
     * has built the binding.
     */
    public BlockNumberListBinding binding;
    /**
     * Passed to each new MultiViewAdapter2 as its constructor argument; it is 0 and never changes.
     */
    public static final int initialState = 0;

    /**
     * The list starts empty, so the field is never null before refreshBlockedList fills it.
     */
    public SFActivityBlockNumberList() {
        blockedNumbers = new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is cast to LinearLayout and becomes the content view
        // only after every lookup below has found its view.
        View contentView = getLayoutInflater().inflate(R.layout.activity_block_number_list, null, false);
        // Each lookup reuses id and findViewById, and a missing view throws a NullPointerException
        // whose message carries the resource name, so a missing view fails here rather than at
        // first use.
        int id = ViewIds.appbarLayout;
        View findViewById = ViewBindings.findChildViewById(contentView, id);
        if (findViewById == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        AppBarLayout appBarLayout = (AppBarLayout) findViewById;
        id = ViewIds.contentMain;
        findViewById = ViewBindings.findChildViewById(contentView, id);
        if (findViewById == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        // The coordinator layout, collapsing toolbar, end layout and toolbar are looked up only to
        // confirm they exist; none of them goes into the binding.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findViewById;
        id = ViewIds.edtNumber;
        findViewById = ViewBindings.findChildViewById(contentView, id);
        if (findViewById == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        AppCompatEditText edtNumber = (AppCompatEditText) findViewById;
        id = ViewIds.ivAdd;
        findViewById = ViewBindings.findChildViewById(contentView, id);
        if (findViewById == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        MaterialCardView ivAdd = (MaterialCardView) findViewById;
        id = ViewIds.ivAddNumber;
        findViewById = ViewBindings.findChildViewById(contentView, id);
        if (findViewById == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        MaterialCardView ivAddNumber = (MaterialCardView) findViewById;
        id = ViewIds.ivBack;
        findViewById = ViewBindings.findChildViewById(contentView, id);
        if (findViewById == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        MaterialCardView ivBack = (MaterialCardView) findViewById;
        id = ViewIds.ivMore;
        findViewById = ViewBindings.findChildViewById(contentView, id);
        if (findViewById == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        MaterialCardView ivMore = (MaterialCardView) findViewById;
        id = ViewIds.ivRecent;
        findViewById = ViewBindings.findChildViewById(contentView, id);
        if (findViewById == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        MaterialCardView ivRecent = (MaterialCardView) findViewById;
        id = ViewIds.linBlockUnknown;
        findViewById = ViewBindings.findChildViewById(contentView, id);
        if (findViewById == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        LinearLayoutCompat linBlockUnknown = (LinearLayoutCompat) findViewById;
        id = ViewIds.main_collapsing;
        findViewById = ViewBindings.findChildViewById(contentView, id);
        if (findViewById == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        CollapsingToolbarLayout mainCollapsing = (CollapsingToolbarLayout) findViewById;
        id = ViewIds.relEnd;
        findViewById = ViewBindings.findChildViewById(contentView, id);
        if (findViewById == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        RelativeLayout relEnd = (RelativeLayout) findViewById;
        id = ViewIds.rvBlocked;
        findViewById = ViewBindings.findChildViewById(contentView, id);
        if (findViewById == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        RecyclerView rvBlocked = (RecyclerView) findViewById;
        id = ViewIds.swBlockUnknown;
        findViewById = ViewBindings.findChildViewById(contentView, id);
        if (findViewById == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        Switch swBlockUnknown = (Switch) findViewById;
        id = ViewIds.toolbar;
        findViewById = ViewBindings.findChildViewById(contentView, id);
        if (findViewById == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        RelativeLayout toolbar = (RelativeLayout) findViewById;
        id = ViewIds.tvTop;
        findViewById = ViewBindings.findChildViewById(contentView, id);
        if (findViewById == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        AppCompatTextView tvTop = (AppCompatTextView) findViewById;
        id = ViewIds.txtTitle;
        findViewById = ViewBindings.findChildViewById(contentView, id);
        if (findViewById == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        AppCompatTextView txtTitle = (AppCompatTextView) findViewById;
        // This lookup must stay last: findViewById still holds the unblock text view when the
        // binding is built, and it becomes the binding's last argument.
        id = ViewIds.unblock_text;
        findViewById = ViewBindings.findChildViewById(contentView, id);
        if (findViewById == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        LinearLayout root = (LinearLayout) contentView;
        // The binding exposes these views under its own names, such as appBar, numberInput,
        // confirmButton and unblockText, which the code below uses.
        binding = new BlockNumberListBinding(root, appBarLayout, edtNumber, ivAdd, ivAddNumber, ivBack, ivMore, ivRecent, linBlockUnknown, rvBlocked, swBlockUnknown, tvTop, txtTitle, (AppCompatTextView) findViewById);
        setContentView(root);

        // A failed check starts the permission screen and finishes the task, yet this method keeps
        // going, so the listeners below are still attached to the closing activity.
        DefaultDialerChecker checker = new DefaultDialerChecker(this);
        boolean isDialer = checker.check(false);
        if (!isDialer) {
            Intent intent = new Intent(this, SFPermissionDefaultDialer.class);
            startActivity(intent);
            finishAffinity();
        }
        ((MaterialCardView) binding.ivBack).setOnClickListener(new BlockListClickListener(this, 0));
        ((AppBarLayout) binding.appBar).setExpanded(false, false);
        ((AppBarLayout) binding.appBar).addOnOffsetChangedListener(new AppBarOffsetListener2(this));
        // A missing key reads as false, so the switch starts off until the preference has been
        // stored. The switch listener is attached after setChecked, so restoring the state does
        // not fire it.
        boolean blockUnknown = ((SharedPreferences) AppPreferences.getInstance().preferences).getBoolean("block_unknown_caller", false);
        ((Switch) binding.swBlockUnknown).setChecked(blockUnknown);
        ((Switch) binding.swBlockUnknown).setOnCheckedChangeListener(new PrefCheckListener(0));
        ((AppCompatEditText) binding.numberInput).addTextChangedListener(new ScreenTextWatcher(this, 0));
        ((MaterialCardView) binding.confirmButton).setOnClickListener
(new BlockListClickListener(this, 1));
        ((LinearLayoutCompat) binding.linBlockUnknown).setOnClickListener(new BlockListClickListener(this, 2));
        ((MaterialCardView) binding.ivAdd).setOnClickListener(new BlockListClickListener(this, 3));
        ((MaterialCardView) binding.ivRecent).setOnClickListener(new BlockListClickListener(this, 4));
        // The list is filled before the more button gets its listener; the button's visibility
        // depends on whether the list is empty.
        refreshBlockedList();
        MaterialCardView ivMoreView = binding.ivMore;
        // Indices 0 to 5 go to six different views, each with its own BlockListClickListener, and
        // the index is the only argument that tells them apart.
        ivMoreView.setOnClickListener(new BlockListClickListener(this, 5));
    }

    /**
     * Rebuilds the screen from stored data rather than editing the current list. A new list
     * receives every number from ContactActions.getBlockedNumbers, and a new adapter is set on the
     * RecyclerView, so earlier lists and adapters are dropped.
     */
    public final void refreshBlockedList() {
        blockedNumbers = new ArrayList<>();
        // The returned list is copied into blockedNumbers with addAll, so the screen does not keep
        // the list object that ContactActions returned.
        ArrayList numbers = ContactActions.getBlockedNumbers(this);
        blockedNumbers.addAll(numbers);
        // With 0 numbers the empty-state text is shown and both the list and the more button are
        // hidden; with 3 numbers the text is hidden and both are shown.
        if (blockedNumbers.isEmpty()) {
            ((AppCompatTextView) binding.unblockText).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.rvBlocked).setVisibility(View.GONE);
            ((MaterialCardView) binding.ivMore).setVisibility(View.GONE);
        } else {
            ((AppCompatTextView) binding.unblockText).setVisibility(View.GONE);
            ((RecyclerView) binding.rvBlocked).setVisibility(View.VISIBLE);
            ((MaterialCardView) binding.ivMore).setVisibility(View.VISIBLE);
        }
        ArrayList blocked = blockedNumbers;
        // The adapter gets this activity as its source and the very list held in blockedNumbers as
        // its items, so later changes to that list object are visible to the adapter.
        MultiViewAdapter2 adapter = new MultiViewAdapter2(initialState);
        adapter.source = this;
        adapter.items = blocked;
        RecyclerView rvBlocked = binding.rvBlocked;
        // Setting a new adapter makes the RecyclerView drop the previous one and lay out the fresh
        // items.
        rvBlocked.setAdapter(adapter);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 triggers a reload; every other result is left to the superclass.
        if (requestCode == 1001) {
            refreshBlockedList();
        }
    }
}
