/*
 * Runs the screen that creates a new contact or edits one passed in as JSON, and turns the form
 * back into an SFContact. onCreate resolves every view into a HomeBinding and loads a banner. It
 * then builds the account choices from the device's Google accounts plus a local "Phone storage"
 * entry, prefills the form from the intent's contact, and only then binds the phone and email
 * adapters to the phoneNumbers and emails lists. Photo results come back through onActivityResult,
 * which hands source URIs to cropImage, and the crop result sets photoUri. saveContact validates
 * names and numbers and starts a ContactSaveTask off the main thread, while buildContact gathers
 * the current fields, lists, photo and selected account into a contact object.
 */
package com.zentarel.contactsdialer.dialpad.sf_contactadd;

import android.content.Context;
import app.callbacks.ActionDispatcher;

import app.adapter.MultiViewAdapter;

import androidx.viewbinding.ViewBindings;

import java.util.Arrays;

import contact.sync.ContactSaveTask;

import contact.sync.ContactAddClickListener;

import contact.sync.ContactAddFocusListener;

import contact.sync.ActivityPoster;

import app.db.DatabaseHolder;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.R;
import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFContact;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFEmail;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFEvent;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFPhoneNumber;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import files.ContactActions;

import app.picker.AccountItem;

import app.models.HomeBinding;

import app.ids.ViewIds;

import app.ids.PhoneUtils;

import app.ads.AdHelper;

import app.ads.UserPrefs;

import app.helpers.AudioHelper;

import app.media.DelegatingHolder;

import dialer.util.ActivityContext;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.text.StringsKt;

/**
 * Screen state is kept in public fields. Helper objects such as the click and focus listeners,
 * ActivityPoster, ActionDispatcher and ContactSaveTask receive this activity in their
 * constructors, so they can reach the binding, the lists, the account choice and the photo URIs
 * through it.
 */
public class SFAddContactActivity extends AppCompatActivity {
    /**
     * Assigned once in onCreate, after every required view lookup has succeeded. Every other
     * method reads views through this field, so none of them can run before onCreate has built it.
     */
    public HomeBinding binding;
    /**
     * True only when the launching intent's "isUpdate" extra is true. onCreate reads that extra
     * twice, and saveContact uses this flag to choose the ContactSaveTask mode: 0 when it is true
     * and 1 when it is false.
     */
    public boolean isUpdate = false;
    /**
     * Built in setupEmailList. It shares the emails list object rather than holding a copy of it.
     */
    public MultiViewAdapter emailAdapter;
    /**
     * Built in setupPhoneList. It shares the phoneNumbers list object rather than holding a copy
     * of it.
     */
    public MultiViewAdapter phoneAdapter;
    /**
     * Raw list whose entries are cast to SFPhoneNumber wherever they are read. The phone adapter
     * holds whichever list object this field refers to when setupPhoneList runs, so replacing the
     * field afterwards would leave the adapter on the old list. onCreate first resets it to a new
     * list and may then replace it with the loaded contact's numbers, and both steps happen before
     * setupPhoneList.
     */
    public ArrayList phoneNumbers = new ArrayList();
    /**
     * Raw list whose entries are cast to SFEmail. It follows the same rule as phoneNumbers:
     * onCreate may replace it with the loaded contact's emails, and that happens before
     * setupEmailList hands the list to the adapter.
     */
    public ArrayList emails = new ArrayList();
    /**
     * Filled in onCreate from DatabaseHolder.getInstance, with this activity as the context.
     */
    public DatabaseHolder sourceStore;
    /**
     * For results 1001 and 1002, onActivityResult passes the value this field holds at that moment
     * to cropImage as the primary image. cropImage then replaces it with a new output file URI,
     * which is where the crop screen is told to write. When result 1003 arrives, this is the URI
     * that gets displayed and stored.
     */
    public Uri cropOutputUri;
    /**
     * String form of the photo that buildContact writes into the contact. It holds the loaded
     * contact's photo URI, or null when that contact has none, or the cropped file's URI after a
     * successful result 1003.
     */
    public String photoUri;
    /**
     * Starts at -1. onCreate sets it to 1 when an edited contact has no photo, and a successful
     * crop result (request 1003) sets it to 0.
     */
    public int photoSource = -1;
    /**
     * Both account fields start as "Phone storage". selectAccount overwrites them with the
     * accountName and accountType of the chosen item, and buildContact copies both into the
     * contact it builds.
     */
    public String selectedAccountName = "Phone storage";
    public String selectedAccountType ="Phone storage";


    /**
     * Binds the phone-number list to recyclerSecond, using view type 3 and an ActivityContext
     * tagged 15.
     */
    public final void setupPhoneList() {
        ArrayList list;
        ActivityContext holder;
        HomeBinding bind;
        // The adapter is given this exact list object as adapter.items. Anything added or changed
        // through adapter.items is therefore seen by buildContact and saveContact, which both read
        // phoneNumbers.
        list = this.phoneNumbers;
        holder = new ActivityContext(this, 15);
        MultiViewAdapter adapter = new MultiViewAdapter(3);
        new ArrayList();
        // context, items and activity are all assigned before setAdapter, so they are in place
        // when the RecyclerView first asks the adapter for rows.
        adapter.context = this;
        adapter.items = list;
        adapter.activity = holder;
        // Stored in a field so that code holding this activity can reach the adapter later.
        this.phoneAdapter = adapter;
        // The adapter is set on scrollContainer, the same view onCreate reveals when the loaded
        // contact's first number is non-empty. The post call queues ActivityPoster(this, 1) on
        // that view's message queue, so it runs on the main thread after onCreate returns and
        // after setAdapter has taken effect.
        bind = this.binding;
        ((RecyclerView) bind.scrollContainer).setAdapter(adapter);
        ((RecyclerView) this.binding.scrollContainer).post(new ActivityPoster(this,1));
    }


    /**
     * Binds the email list to recyclerFirst, using view type 2 and a DelegatingHolder tagged
     * 15. It shares the same rule as the phone list: the adapter keeps the emails list as assigned
     * before this call.
     */
    public final void setupEmailList() {
        ArrayList list;
        DelegatingHolder holder;
        HomeBinding bind;
        // The email list is read from the field now, so setupEmailList has to run after onCreate
        // has replaced emails with the loaded contact's list. The adapter goes on fieldEleventh,
        // which already carries the shared divider decoration from onCreate.
        list = this.emails;
        holder = new DelegatingHolder(this, 15);
        MultiViewAdapter adapter = new MultiViewAdapter(2);
        new ArrayList();
        adapter.context = this;
        adapter.items = list;
        adapter.activity = holder;
        this.emailAdapter = adapter;
        // As with the phone list, ActivityPoster (index 0 here) is posted to the view, so it runs
        // only after this method and onCreate have finished.
        bind = this.binding;
        ((RecyclerView) bind.fieldEleventh).setAdapter(adapter);
        ((RecyclerView) this.binding.fieldEleventh).post(new ActivityPoster(this,0));
    }

    /**
     * Account choices in display order. onCreate adds one entry per Google account and then "Phone
     * storage" last. selectAccount swaps the chosen entry to index 0, so the order changes after
     * each selection.
     */
    public final ArrayList<AccountItem> accountItems = new ArrayList<>();
    /**
     * Decoded from the "selectedContact" extra, or null when the extra is missing. When it is
     * null, buildContact creates a contact with ids 0 and starred false; when it is set,
     * buildContact keeps its ids and starred flag.
     */
    public SFContact contact;
    /**
     * Colour counter advanced once for each Google account in onCreate. It wraps back to 0 when it
     * reaches 6.
     */
    public int colorIndex=0;
    public static final int defaultIndex = 0;

    /**
     * Builds the screen in a fixed order: resolve the views, load the banner, add the dividers,
     * read the update flag and the contact, build and select the accounts, prefill the fields,
     * attach the listeners, then bind the two lists. Binding the lists must come after the
     * prefill, because the adapters keep whichever list objects phoneNumbers and emails hold at
     * that moment.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. The root has to be a RelativeLayout, because it is cast to
        // one once all lookups have succeeded.
        View view = getLayoutInflater().inflate(R.layout.activity_add_contact, null, false);
        // Each required view is looked up in turn, and the next lookup runs only if the previous
        // one returned non-null. id holds the last ID tried, so when a lookup fails, control drops
        // out of the nesting to the throw at the end, which names that ID.
        int id = ViewIds.banner_container;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
        if (linearLayoutCompat != null) {
            id = ViewIds.btnCamera;
            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (linearLayoutCompat2 != null) {
                id = ViewIds.btnClose;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                if (materialCardView != null) {
                    id = ViewIds.btnDeletePhoneNumber;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (appCompatImageView != null) {
                        id = ViewIds.btnGallery;
                        LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                        if (linearLayoutCompat3 != null) {
                            id = ViewIds.btnSaveContact;
                            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                            if (materialCardView2 != null) {
                                id = ViewIds.btnUploadImage;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                if (appCompatImageView2 != null) {
                                    id = ViewIds.btnUploadImage1;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                    if (appCompatImageView3 != null) {
                                        id = ViewIds.cardPhoto;
                                        MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                        if (materialCardView3 != null) {
                                            id = ViewIds.cardSelectPic;
                                            MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                            if (materialCardView4 != null) {
                                                id = ViewIds.edtCompanyName;
                                                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                if (textInputEditText != null) {
                                                    id = ViewIds.edtDepartment;
                                                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                    if (textInputEditText2 != null) {
                                                        id = ViewIds.edtFirstName;
                                                        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
                                                        if (appCompatEditText != null) {
                                                            id = ViewIds.edtMiddleName;
                                                            AppCompatEditText appCompatEditText2 = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
                                                            if (appCompatEditText2 != null) {
                                                                id = ViewIds.edtNamePrefix;
                                                                AppCompatEditText appCompatEditText3 = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
                                                                if (appCompatEditText3 != null) {
                                                                    id = ViewIds.edtNameSuffix;
                                                                    AppCompatEditText appCompatEditText4 = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
                                                                    if (appCompatEditText4 != null) {
                                                                        id = ViewIds.edtNotes;
                                                                        TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                        if (textInputEditText3 != null) {
                                                                            id = ViewIds.edtSurname;
                                                                            AppCompatEditText appCompatEditText5 = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
                                                                            if (appCompatEditText5 != null) {
                                                                                id = ViewIds.footer;
                                                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                if (relativeLayout != null) {
                                                                                    id = ViewIds.icDefPic;
                                                                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                                    if (appCompatImageView4 != null) {
                                                                                        id = ViewIds.inputLayoutMiddleName;
                                                                                        LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                                                                        if (linearLayoutCompat4 != null) {
                                                                                            id = ViewIds.inputLayoutNamePrefix;
                                                                                            LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                                                                            if (linearLayoutCompat5 != null) {
                                                                                                id = ViewIds.inputLayoutNameSuffix;
                                                                                                LinearLayoutCompat linearLayoutCompat6 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                                                                                if (linearLayoutCompat6 != null) {
                                                                                                    id = ViewIds.inputTypePhoneNumber;
                                                                                                    // The lookups cast to several widget types. A view
                                                                                                    // whose ID exists in the layout but whose class
                                                                                                    // differs from the cast raises ClassCastException,
                                                                                                    // not the missing-view exception at the end.
                                                                                                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                                                                    if (textInputLayout != null) {
                                                                                                        id = ViewIds.ivDownArrow;
                                                                                                        MaterialCardView materialCardView5 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (materialCardView5 != null) {
                                                                                                            id = ViewIds.ivMail;
                                                                                                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (appCompatImageView5 != null) {
                                                                                                                id = ViewIds.ivName;
                                                                                                                AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (appCompatImageView6 != null) {
                                                                                                                    id = ViewIds.ivNumber;
                                                                                                                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (appCompatImageView7 != null) {
                                                                                                                        id = ViewIds.ivRemovePic;
                                                                                                                        MaterialCardView materialCardView6 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (materialCardView6 != null) {
                                                                                                                            id = ViewIds.ivSelectedAccount;
                                                                                                                            AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (appCompatImageView8 != null) {
                                                                                                                                id = ViewIds.layoutMoreCompany;
                                                                                                                                LinearLayoutCompat linearLayoutCompat7 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (linearLayoutCompat7 != null) {
                                                                                                                                    id = ViewIds.layoutSelectedAccount;
                                                                                                                                    LinearLayoutCompat linearLayoutCompat8 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (linearLayoutCompat8 != null) {
                                                                                                                                        id = ViewIds.linAddContact;
                                                                                                                                        MaterialCardView materialCardView7 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (materialCardView7 != null) {
                                                                                                                                            id = ViewIds.linAddEmail;
                                                                                                                                            MaterialCardView materialCardView8 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (materialCardView8 != null) {
                                                                                                                                                id = ViewIds.linBottom;
                                                                                                                                                LinearLayoutCompat linearLayoutCompat9 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (linearLayoutCompat9 != null) {
                                                                                                                                                    id = ViewIds.linCardPic;
                                                                                                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (linearLayout != null) {
                                                                                                                                                        id = ViewIds.linMore;
                                                                                                                                                        LinearLayoutCompat linearLayoutCompat10 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (linearLayoutCompat10 != null) {
                                                                                                                                                            id = ViewIds.llbottom;
                                                                                                                                                            LinearLayoutCompat linearLayoutCompat11 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (linearLayoutCompat11 != null) {
                                                                                                                                                                id = ViewIds.nameArrow;
                                                                                                                                                                AppCompatImageView appCompatImageView9 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (appCompatImageView9 != null) {
                                                                                                                                                                    id = ViewIds.rcvEmail;
                                                                                                                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (recyclerView != null) {
                                                                                                                                                                        id = ViewIds.rcvEvent;
                                                                                                                                                                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (recyclerView2 != null) {
                                                                                                                                                                            id = ViewIds.rcvPhoneNumber;
                                                                                                                                                                            RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (recyclerView3 != null) {
                                                                                                                                                                                id = ViewIds.relProfile;
                                                                                                                                                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (relativeLayout2 != null) {
                                                                                                                                                                                    id = ViewIds.shimmer_container_banner;
                                                                                                                                                                                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                    if (shimmerFrameLayout != null) {
                                                                                                                                                                                        id = ViewIds.tvEmail;
                                                                                                                                                                                        AppCompatEditText appCompatEditText6 = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                        if (appCompatEditText6 != null) {
                                                                                                                                                                                            id = ViewIds.tvHeading;
                                                                                                                                                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                            if (appCompatTextView != null) {
                                                                                                                                                                                                id = ViewIds.tvPhone;
                                                                                                                                                                                                AppCompatEditText appCompatEditText7 = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                if (appCompatEditText7 != null) {
                                                                                                                                                                                                    id = ViewIds.tvSelectedAccount;
                                                                                                                                                                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                    if (appCompatTextView2 != null) {
                                                                                                                                                                                                        id = ViewIds.tvSelectedAccountFirstLetter;
                                                                                                                                                                                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                        if (appCompatTextView3 != null) {
                                                                                                                                                                                                            id = ViewIds.tvTitle;
                                                                                                                                                                                                            TextInputEditText textInputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                            if (textInputEditText4 != null) {
                                                                                                                                                                                                                id = ViewIds.txtAd;
                                                                                                                                                                                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                if (textView != null) {
                                                                                                                                                                                                                    // Reached only after all lookups have returned
                                                                                                                                                                                                                    // non-null. The inflated root itself becomes the
                                                                                                                                                                                                                    // binding's root view.
                                                                                                                                                                                                                    RelativeLayout relativeLayout3 = (RelativeLayout) view;
                                                                                                                                                                                                                    // HomeBinding receives the root and the found views
                                                                                                                                                                                                                    // by position. The fields used later, such as
                                                                                                                                                                                                                    // fieldFifth, scrollContainer and cardSixth, are
                                                                                                                                                                                                                    // whatever its constructor maps these arguments to,
                                                                                                                                                                                                                    // so reordering the arguments changes which widget
                                                                                                                                                                                                                    // each field refers to.
                                                                                                                                                                                                                    this.binding = new HomeBinding(relativeLayout3, linearLayoutCompat, linearLayoutCompat2, materialCardView, linearLayoutCompat3, materialCardView2, appCompatImageView2, appCompatImageView3, materialCardView3, materialCardView4, textInputEditText, textInputEditText2, appCompatEditText, appCompatEditText2, appCompatEditText3, appCompatEditText4, textInputEditText3, appCompatEditText5, relativeLayout, linearLayoutCompat4, materialCardView5, appCompatImageView5, appCompatImageView6, appCompatImageView7, materialCardView6, appCompatImageView8, linearLayoutCompat8, materialCardView7, materialCardView8, linearLayout, appCompatImageView9, recyclerView, recyclerView3, shimmerFrameLayout, appCompatEditText6, appCompatTextView, appCompatEditText7, appCompatTextView2, appCompatTextView3, textInputEditText4);
                                                                                                                                                                                                                    // The root becomes the content view before any text,
                                                                                                                                                                                                                    // visibility or listener is set on its children.
                                                                                                                                                                                                                    setContentView(relativeLayout3);
                                                                                                                                                                                                                    HomeBinding binding = this.binding;
                                                                                                                                                                                                                    LinearLayoutCompat linearLayoutCompat12 = binding.containerFirst;
                                                                                                                                                                                                                    UserPrefs userPrefs = new UserPrefs(this);
                                                                                                                                                                                                                    // The banner unit ID comes from the "bannerId"
                                                                                                                                                                                                                    // preference, with a fixed fallback string. The
                                                                                                                                                                                                                    // content layout, the container and the shimmer view
                                                                                                                                                                                                                    // are all passed to AdHelper.loadBannerIfConnected
                                                                                                                                                                                                                    // together with it.
                                                                                                                                                                                                                    String bannerId = userPrefs.prefs.getString("bannerId", "ca");
                                                                                                                                                                                                                    AdHelper.loadBannerIfConnected(this, binding.contentLayout, linearLayoutCompat12, binding.shimmerLayout, bannerId);
                                                                                                                                                                                                                    // cardFirst gets ContactAddClickListener index 2.
                                                                                                                                                                                                                    // The same listener class is reused further down
                                                                                                                                                                                                                    // with indices 0, 1 and 3 through 9 for other cards
                                                                                                                                                                                                                    // and containers.
                                                                                                                                                                                                                    this.binding.cardFirst.setOnClickListener(new ContactAddClickListener(this,2));
                                                                                                                                                                                                                    // One decoration instance is shared by both lists.
                                                                                                                                                                                                                    // Orientation 1 matches the VERTICAL constant, so
                                                                                                                                                                                                                    // the divider lines are drawn between rows. Both
                                                                                                                                                                                                                    // sides are inset by the dialpad padding dimension,
                                                                                                                                                                                                                    // and no line is drawn after the last row.
                                                                                                                                                                                                                    MaterialDividerItemDecoration materialDividerItemDecoration = new MaterialDividerItemDecoration(this, 1);
                                                                                                                                                                                                                    materialDividerItemDecoration.setDividerInsetStart((int) getResources().getDimension(R.dimen.dialerview_dialpad_padding));
                                                                                                                                                                                                                    materialDividerItemDecoration.setDividerInsetEnd((int) getResources().getDimension(R.dimen.dialerview_dialpad_padding));
                                                                                                                                                                                                                    materialDividerItemDecoration.setDividerColor(getColor(R.color.cpb_gray_dark));
                                                                                                                                                                                                                    materialDividerItemDecoration.setLastItemDecorated(false);
                                                                                                                                                                                                                    ((RecyclerView) this.binding.scrollContainer).addItemDecoration(materialDividerItemDecoration);
                                                                                                                                                                                                                    ((RecyclerView) this.binding.fieldEleventh).addItemDecoration(materialDividerItemDecoration);
                                                                                                                                                                                                                    // Reset to an empty list. For a new contact this is
                                                                                                                                                                                                                    // the list the phone adapter binds to, because
                                                                                                                                                                                                                    // nothing later in onCreate replaces it.
                                                                                                                                                                                                                    this.phoneNumbers = new ArrayList();
                                                                                                                                                                                                                    boolean booleanExtra = getIntent().getBooleanExtra("isUpdate", false);
                                                                                                                                                                                                                    this.isUpdate=booleanExtra;
                                                                                                                                                                                                                    AppCompatTextView appCompatTextView4 = this.binding.labelFirst;
                                                                                                                                                                                                                    // In edit mode the heading switches to the edit
                                                                                                                                                                                                                    // string and containerFifth is set to GONE. A GONE
                                                                                                                                                                                                                    // view takes no touches, so the click listener
                                                                                                                                                                                                                    // attached to it later cannot fire from this screen.
                                                                                                                                                                                                                    if (booleanExtra) {
                                                                                                                                                                                                                        appCompatTextView4.setText(R.string.edit_contact);
                                                                                                                                                                                                                        this.binding.containerFifth.setVisibility(View.GONE);
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // Gson decodes the "selectedContact" extra using the
                                                                                                                                                                                                                    // type from SFContactTypeToken. A missing extra
                                                                                                                                                                                                                    // gives a null string, for which Gson.fromJson
                                                                                                                                                                                                                    // returns null, so contact stays null and no prefill
                                                                                                                                                                                                                    // happens.
                                                                                                                                                                                                                    SFContact sFContact = (SFContact) new Gson().fromJson(getIntent().getStringExtra("selectedContact"), new SFContactTypeToken().getType());
                                                                                                                                                                                                                    this.contact = sFContact;
                                                                                                                                                                                                                    this.sourceStore = DatabaseHolder.getInstance(this);
                                                                                                                                                                                                                    // Only accounts of type "com.google" are listed. An
                                                                                                                                                                                                                    // empty result still leaves the "Phone storage"
                                                                                                                                                                                                                    // entry, so accountItems has at least one item once
                                                                                                                                                                                                                    // the loop ends.
                                                                                                                                                                                                                    Account[] accountsByType = AccountManager.get(this).getAccountsByType("com.google");
                                                                                                                                                                                                                    // profile_colors needs at least six entries once six
                                                                                                                                                                                                                    // or more accounts are present, because the index
                                                                                                                                                                                                                    // read below reaches 5 before colorIndex wraps.
                                                                                                                                                                                                                    int[] intArray = getResources().getIntArray(R.array.profile_colors);
                                                                                                                                                                                                                    // i2 stays 0 and serves only as the value colorIndex
                                                                                                                                                                                                                    // is reset to.
                                                                                                                                                                                                                    int i2 = 0;
                                                                                                                                                                                                                    // Each Google account gets the next colour from the profile colour list
                                                                                                                                                                                                                    for (int i3 = 0; i3 < accountsByType.length; i3++) {
                                                                                                                                                                                                                        // Trace with seven accounts: colorIndex takes the
                                                                                                                                                                                                                        // values 1, 2, 3, 4, 5, then 0 (after reaching 6),
                                                                                                                                                                                                                        // then 1. The entries read are 0, 1, 2, 3, 4, 5 and
                                                                                                                                                                                                                        // then 0 again for the seventh account.
                                                                                                                                                                                                                        int i4 = this.colorIndex + 1;
                                                                                                                                                                                                                        this.colorIndex = i4;
                                                                                                                                                                                                                        if (i4 >= 6) {
                                                                                                                                                                                                                            this.colorIndex = i2;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        // The colour is read with i4 - 1, the counter before it
                                                                                                                                                                                                                        // has been advanced, so the first Google account
                                                                                                                                                                                                                        // takes entry 0 of profile_colors, the second takes
                                                                                                                                                                                                                        // entry 1, and so on. colorIndex goes back to 0 once
                                                                                                                                                                                                                        // the advanced value reaches 6. The account name
                                                                                                                                                                                                                        // fills both the label and the account name.
                                                                                                                                                                                                                        this.accountItems.add(new AccountItem(accountsByType[i3].name, accountsByType[i3].name, accountsByType[i3].type, Integer.valueOf(intArray[i4 - 1])));
                                                                                                                                                                                                                        // The app-wide account setting is compared with each
                                                                                                                                                                                                                        // Google account's name. A match is selected right
                                                                                                                                                                                                                        // away, and selectAccount's swap moves it to index 0
                                                                                                                                                                                                                        // while later accounts keep being appended after it.
                                                                                                                                                                                                                        // Example: accounts A and B where B matches gives
                                                                                                                                                                                                                        // [A, B], and the swap turns it into [B, A].
                                                                                                                                                                                                                        if (SFApplication.instance.getAccountType().equals(accountsByType[i3].name)) {
                                                                                                                                                                                                                            selectAccount(i3);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // The local entry is added last, with colour -1.
                                                                                                                                                                                                                    // selectAccount gives this entry no tint (colour
                                                                                                                                                                                                                    // filter 0), so the -1 is never applied to an image.
                                                                                                                                                                                                                    this.accountItems.add(new AccountItem("Phone storage", "Phone storage", "Phone storage", -1));
                                                                                                                                                                                                                    // "Phone storage" selects the last index. "all"
                                                                                                                                                                                                                    // selects whatever is at index 0: the first Google
                                                                                                                                                                                                                    // account, or the local entry when there are no
                                                                                                                                                                                                                    // Google accounts. A setting that matches no entry
                                                                                                                                                                                                                    // leaves the labels untouched and the selected
                                                                                                                                                                                                                    // account fields at their "Phone storage" defaults.
                                                                                                                                                                                                                    if (SFApplication.instance.getAccountType().equals("Phone storage")) {
                                                                                                                                                                                                                        selectAccount(this.accountItems.size() - 1);
                                                                                                                                                                                                                    } else if (SFApplication.instance.getAccountType().equals("all")) {
                                                                                                                                                                                                                        selectAccount(0);
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // Prefill runs only when a contact was decoded.
                                                                                                                                                                                                                    // Otherwise the form keeps its layout defaults and
                                                                                                                                                                                                                    // the lists stay empty.
                                                                                                                                                                                                                    SFContact sFContact2 = this.contact;
                                                                                                                                                                                                                    if (sFContact2 != null) {
                                                                                                                                                                                                                        // Read from the same extra as before, so isUpdate
                                                                                                                                                                                                                        // ends up with the same value.
                                                                                                                                                                                                                        boolean booleanExtra2 = getIntent().getBooleanExtra("isUpdate", false);
                                                                                                                                                                                                                        this.isUpdate = booleanExtra2;
                                                                                                                                                                                                                        ((AppCompatEditText) this.binding.fieldFifth).setText(sFContact2.getFirstName());
                                                                                                                                                                                                                        ((AppCompatEditText) this.binding.fieldSixth).setText(this.contact.getMiddleName());
                                                                                                                                                                                                                        ((AppCompatEditText) this.binding.fieldNinth).setText(this.contact.getSurName());
                                                                                                                                                                                                                        ((AppCompatEditText) this.binding.fieldSeventh).setText(this.contact.getNamePrefix());
                                                                                                                                                                                                                        ((AppCompatEditText) this.binding.fieldEighth).setText(this.contact.getNameSuffix());
                                                                                                                                                                                                                        ((TextInputEditText) this.binding.fieldFirst).setText(this.contact.getCompany());
                                                                                                                                                                                                                        ((TextInputEditText) this.binding.fieldSecond).setText(this.contact.getJobPosition());
                                                                                                                                                                                                                        ((TextInputEditText) this.binding.fieldFourth).setText(this.contact.getJobTitle());
                                                                                                                                                                                                                        // Only the first note is shown. An empty notes list
                                                                                                                                                                                                                        // leaves the notes field blank, and any further
                                                                                                                                                                                                                        // notes are not displayed.
                                                                                                                                                                                                                        if (!this.contact.getContactNotes().isEmpty()) {
                                                                                                                                                                                                                            ((TextInputEditText) this.binding.fieldThird).setText((CharSequence) this.contact.getContactNotes().get(0));
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        // The contact's own list replaces phoneNumbers, so
                                                                                                                                                                                                                        // the phone adapter built later binds to that list
                                                                                                                                                                                                                        // object.
                                                                                                                                                                                                                        this.phoneNumbers = this.contact.getContactNumber();
                                                                                                                                                                                                                        // The phone list and cardSeventh are revealed, and
                                                                                                                                                                                                                        // textSecond hidden, only when the first number is
                                                                                                                                                                                                                        // non-empty. With no numbers, or with a blank first
                                                                                                                                                                                                                        // number, these views keep the state the layout gave
                                                                                                                                                                                                                        // them.
                                                                                                                                                                                                                        if (!this.phoneNumbers.isEmpty() && !((SFPhoneNumber) this.phoneNumbers.get(0)).getValue().isEmpty()) {
                                                                                                                                                                                                                            AudioHelper.show((RecyclerView) this.binding.scrollContainer);
                                                                                                                                                                                                                            AudioHelper.show(this.binding.cardSeventh);
                                                                                                                                                                                                                            ((AppCompatEditText) this.binding.textSecond).setVisibility(View.GONE);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        // Unlike the phone check, any non-empty email list
                                                                                                                                                                                                                        // reveals the email views, even if its first value
                                                                                                                                                                                                                        // is blank.
                                                                                                                                                                                                                        this.emails = this.contact.getContactEmail();
                                                                                                                                                                                                                        if (!this.emails.isEmpty()) {
                                                                                                                                                                                                                            AudioHelper.show((RecyclerView) this.binding.fieldEleventh);
                                                                                                                                                                                                                            AudioHelper.show(this.binding.cardEighth);
                                                                                                                                                                                                                            ((AppCompatEditText) this.binding.textFirst).setVisibility(View.GONE);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        // A non-empty photo URI is loaded by Glide into both
                                                                                                                                                                                                                        // icons, and both icons and cardSixth become
                                                                                                                                                                                                                        // visible. photoUri keeps the same string, so
                                                                                                                                                                                                                        // buildContact writes it back unchanged unless a new
                                                                                                                                                                                                                        // crop replaces it.
                                                                                                                                                                                                                        if (this.contact.getContactPhotoUri() != null && !this.contact.getContactPhotoUri().isEmpty()) {
                                                                                                                                                                                                                            Glide.with(this).load(this.contact.getContactPhotoUri()).into(this.binding.iconFirst);
                                                                                                                                                                                                                            Glide.with(this).load(this.contact.getContactPhotoUri()).into(this.binding.iconSecond);
                                                                                                                                                                                                                            this.binding.iconFirst.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                            this.binding.iconSecond.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                            this.binding.cardSixth.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                            this.photoUri = this.contact.getContactPhotoUri();
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            // A contact without a photo, whether its URI is null
                                                                                                                                                                                                                            // or empty, sets photoSource to 1, clears photoUri
                                                                                                                                                                                                                            // and hides both icons and cardSixth.
                                                                                                                                                                                                                            this.photoSource = 1;
                                                                                                                                                                                                                            this.photoUri = null;
                                                                                                                                                                                                                            this.binding.iconFirst.setVisibility(View.GONE);
                                                                                                                                                                                                                            this.binding.iconSecond.setVisibility(View.GONE);
                                                                                                                                                                                                                            this.binding.cardSixth.setVisibility(View.GONE);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    ((AppCompatEditText) this.binding.fieldFifth).setOnFocusChangeListener(new ContactAddFocusListener(this,0));
                                                                                                                                                                                                                    ((AppCompatEditText) this.binding.fieldSeventh).setOnFocusChangeListener(new ContactAddFocusListener(this,1));
                                                                                                                                                                                                                    ((AppCompatEditText) this.binding.fieldSixth).setOnFocusChangeListener(new ContactAddFocusListener(this,2));
                                                                                                                                                                                                                    ((AppCompatEditText) this.binding.fieldNinth).setOnFocusChangeListener(new ContactAddFocusListener(this,3));
                                                                                                                                                                                                                    ((AppCompatEditText) this.binding.fieldEighth).setOnFocusChangeListener(new ContactAddFocusListener(this,4));
                                                                                                                                                                                                                    ((AppCompatEditText) this.binding.textSecond).setOnFocusChangeListener(new ContactAddFocusListener(this,5));
                                                                                                                                                                                                                    // cardSeventh and cardEighth, the cards revealed
                                                                                                                                                                                                                    // next to the phone and email lists, get click
                                                                                                                                                                                                                    // listener indices 0 and 1.
                                                                                                                                                                                                                    this.binding.cardSeventh.setOnClickListener(new ContactAddClickListener(this,0));
                                                                                                                                                                                                                    ((AppCompatEditText) this.binding.textFirst).setOnFocusChangeListener(new ContactAddFocusListener(this,6));
                                                                                                                                                                                                                    this.binding.cardEighth.setOnClickListener(new ContactAddClickListener(this,1));
                                                                                                                                                                                                                    // The lists are bound only now, after phoneNumbers
                                                                                                                                                                                                                    // and emails hold their final objects for this
                                                                                                                                                                                                                    // screen.
                                                                                                                                                                                                                    setupPhoneList();
                                                                                                                                                                                                                    setupEmailList();
                                                                                                                                                                                                                    // The screen width in pixels is used as both the
                                                                                                                                                                                                                    // width and the height of cardThird. On a
                                                                                                                                                                                                                    // 1080-pixel-wide display, for example, the card
                                                                                                                                                                                                                    // becomes 1080 by 1080.
                                                                                                                                                                                                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                                                                                                                                                                                                    ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
                                                                                                                                                                                                                    int i5 = displayMetrics.widthPixels;
                                                                                                                                                                                                                    this.binding.cardThird.setLayoutParams(new LinearLayout.LayoutParams(i5, i5));
                                                                                                                                                                                                                    // The remaining clickable views get listener indices
                                                                                                                                                                                                                    // 3 to 9, one index per view.
                                                                                                                                                                                                                    this.binding.containerSecond.setOnClickListener(new ContactAddClickListener(this,3));
                                                                                                                                                                                                                    this.binding.containerThird.setOnClickListener(new ContactAddClickListener(this,4));
                                                                                                                                                                                                                    this.binding.cardSixth.setOnClickListener(new ContactAddClickListener(this,5));
                                                                                                                                                                                                                    this.binding.cardFourth.setOnClickListener(new ContactAddClickListener(this,6));
                                                                                                                                                                                                                    this.binding.containerFifth.setOnClickListener(new ContactAddClickListener(this,7));
                                                                                                                                                                                                                    this.binding.cardFifth.setOnClickListener(new ContactAddClickListener(this,8));
                                                                                                                                                                                                                    this.binding.cardSecond.setOnClickListener(new ContactAddClickListener(this,9));
                                                                                                                                                                                                                    // The back-press callback is registered with this
                                                                                                                                                                                                                    // activity as lifecycle owner, so the dispatcher
                                                                                                                                                                                                                    // removes it when the activity is destroyed.
                                                                                                                                                                                                                    getOnBackPressedDispatcher().addCallback(this, new ActionDispatcher(this,6));
                                                                                                                                                                                                                    // Returning here skips the missing-view throw below.
                                                                                                                                                                                                                    return;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the failing ID into
        // its resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Shows account i2 in the header and makes it the current account. labelThird gets the first
     * character of the item's name, labelSecond and selectedAccountName get its accountName, and
     * selectedAccountType gets its accountType. i2 must be a valid index and the name non-empty,
     * or get or charAt throws. An empty list leaves everything unchanged.
     */
    public final void selectAccount(int i2) {
        if (!this.accountItems.isEmpty()) {
            this.binding.labelThird.setText(String.valueOf(this.accountItems.get(i2).name.charAt(0)));
            this.binding.labelSecond.setText(this.accountItems.get(i2).accountName);
            this.selectedAccountName = this.accountItems.get(i2).accountName;
            // The local entry shows the device icon with the tint cleared and hides the letter
            // label. Any other entry shows the account icon tinted with its profile colour and
            // shows the letter.
            if (this.accountItems.get(i2).accountName.equals("Phone storage")) {
                ((AppCompatImageView) this.binding.headerView).setImageResource(R.drawable.ic_device_c);
                ((AppCompatImageView) this.binding.headerView).setColorFilter(0);
                this.binding.labelThird.setVisibility(View.GONE);
            } else {
                ((AppCompatImageView) this.binding.headerView).setImageResource(R.drawable.ic_selected_account);
                ((AppCompatImageView) this.binding.headerView).setColorFilter(this.accountItems.get(i2).color.intValue());
                this.binding.labelThird.setVisibility(View.VISIBLE);
            }
            this.selectedAccountType = this.accountItems.get(i2).accountType;
            // The chosen entry is moved to the front, so calling again with the same index can
            // pick a different account. Example: [A, B, Phone] with i2 = 2 becomes [Phone, B, A].
            Collections.swap(this.accountItems, i2, 0);
        }
    }


    /**
     * Collects the form into a new SFContact. With no loaded contact the ids are 0 and starred is
     * false; otherwise contactId, rawContactId and the starred flag come from the loaded contact.
     * Both branches filter phones and emails the same way, and both pass an empty event list, a
     * one-element notes list, the current photoUri and the selected account fields.
     */
    public final SFContact buildContact() {
        SFContact contactToJson;
        if (this.contact == null) {
            ArrayList<SFPhoneNumber> arrayList = new ArrayList<>();
            // A phone is kept only if its value is non-empty and PhoneUtils.isNumeric accepts it.
            // The kept entries are the same objects that sit in phoneNumbers.
            if (!this.phoneNumbers.isEmpty()) {
                Iterator it = this.phoneNumbers.iterator();
                while (it.hasNext()) {
                    SFPhoneNumber sFPhoneNumber = (SFPhoneNumber) it.next();
                    if (!sFPhoneNumber.getValue().equals("")) {
                        if (PhoneUtils.isNumeric(sFPhoneNumber.getValue())) {
                            arrayList.add(sFPhoneNumber);
                        }
                    }
                }
            }
            // An email is kept whenever its value is non-empty; no format check is made here.
            ArrayList<SFEmail> arrayList2 = new ArrayList<>();
            if (!this.emails.isEmpty()) {
                Iterator it2 = this.emails.iterator();
                while (it2.hasNext()) {
                    SFEmail sFEmail = (SFEmail) it2.next();
                    if (!sFEmail.getValue().equals("")) {
                        arrayList2.add(sFEmail);
                    }
                }
            }
            // For the first name, the trim only decides whether the field is empty, so a non-blank
            // value keeps its surrounding spaces. Surname and middle name are stored trimmed.
            // Example: first name " Ann " stays " Ann ", surname " Lee " becomes "Lee", and a
            // field holding only spaces becomes "".
            String obj = ((AppCompatEditText) this.binding.fieldFifth).getText().toString().trim().isEmpty() ? "" : ((AppCompatEditText) this.binding.fieldFifth).getText().toString();
            String obj2 = ((AppCompatEditText) this.binding.fieldNinth).getText().toString().trim().isEmpty() ? "" : ((AppCompatEditText) this.binding.fieldNinth).getText().toString().trim();
            String obj3 = ((AppCompatEditText) this.binding.fieldSixth).getText().toString().trim().isEmpty() ? "" : ((AppCompatEditText) this.binding.fieldSixth).getText().toString().trim();
            String str = this.photoUri;
            // New contacts get an empty event list.
            ArrayList<SFEvent> arrayList3 = new ArrayList<>();
            String str2 = this.selectedAccountName;
            // Notes become a one-element list holding the trimmed notes text, so a blank field
            // still yields [""] rather than an empty list.
            String[] strArr = new String[1];
            strArr[0] = StringsKt.trim(String.valueOf(((TextInputEditText) this.binding.fieldThird).getText())).toString();
            // The arguments are, in order: the two ids, an empty string, first, middle and
            // surname, another empty string, the photo URI, the starred flag, the three lists, the
            // account name and the notes. After those come the trimmed company, second and fourth
            // text fields, which onCreate fills from getCompany, getJobPosition and getJobTitle,
            // and the account type comes last.
            contactToJson = new SFContact(0, 0, "", obj, obj3, obj2, "", str, false, arrayList, arrayList2, arrayList3, str2, new ArrayList(Arrays.asList(strArr)), StringsKt.trim(String.valueOf(((TextInputEditText) this.binding.fieldFirst).getText())).toString(), StringsKt.trim(String.valueOf(((TextInputEditText) this.binding.fieldSecond).getText())).toString(), StringsKt.trim(String.valueOf(((TextInputEditText) this.binding.fieldFourth).getText())).toString(), this.selectedAccountType);
        } else {
            // Edit branch: the loaded contact's ids and starred flag are carried over. Everything
            // else is read from the form, just as in the add branch.
            int contactId = this.contact.getContactId();
            int rawContactId = this.contact.getRawContactId();
            String obj4 = ((AppCompatEditText) this.binding.fieldFifth).getText().toString().trim().isEmpty() ? "" : ((AppCompatEditText) this.binding.fieldFifth).getText().toString();
            String obj5 = ((AppCompatEditText) this.binding.fieldNinth).getText().toString().trim().isEmpty() ? "" : ((AppCompatEditText) this.binding.fieldNinth).getText().toString().trim();
            String obj6 = ((AppCompatEditText) this.binding.fieldSixth).getText().toString().trim().isEmpty() ? "" : ((AppCompatEditText) this.binding.fieldSixth).getText().toString().trim();
            // The starred flag is not shown on this screen, so the loaded value passes through
            // unchanged.
            boolean contactIsStared = this.contact.getContactIsStared();
            ArrayList<SFPhoneNumber> arrayList4 = new ArrayList<>();
            if (!this.phoneNumbers.isEmpty()) {
                Iterator it3 = this.phoneNumbers.iterator();
                while (it3.hasNext()) {
                    SFPhoneNumber sFPhoneNumber2 = (SFPhoneNumber) it3.next();
                    if (!sFPhoneNumber2.getValue().equals("")) {
                        if (PhoneUtils.isNumeric(sFPhoneNumber2.getValue())) {
                            arrayList4.add(sFPhoneNumber2);
                        }
                    }
                }
            }
            ArrayList<SFEmail> arrayList5 = new ArrayList<>();
            if (!this.emails.isEmpty()) {
                Iterator it4 = this.emails.iterator();
                while (it4.hasNext()) {
                    SFEmail sFEmail2 = (SFEmail) it4.next();
                    if (!sFEmail2.getValue().equals("")) {
                        arrayList5.add(sFEmail2);
                    }
                }
            }
            // Logs both ids for the edited contact.
            Log.d("TAG", "getContacttoJsonasd: " + contactId + "---" + rawContactId);
            String str3 = this.photoUri;
            ArrayList<SFEvent> arrayList6 = new ArrayList<>();
            String str4 = this.selectedAccountName;
            String[] strArr2 = new String[1];
            strArr2[0] = StringsKt.trim(String.valueOf(((TextInputEditText) this.binding.fieldThird).getText())).toString();
            // Same argument order as the add branch, with the loaded ids and starred flag in place
            // of 0, 0 and false. The event list passed here is empty too.
            contactToJson = new SFContact(contactId, rawContactId, "", obj4, obj6, obj5, "", str3, contactIsStared, arrayList4, arrayList5, arrayList6, str4, new ArrayList(Arrays.asList(strArr2)), StringsKt.trim(String.valueOf(((TextInputEditText) this.binding.fieldFirst).getText())).toString(), StringsKt.trim(String.valueOf(((TextInputEditText) this.binding.fieldSecond).getText())).toString(), StringsKt.trim(String.valueOf(((TextInputEditText) this.binding.fieldFourth).getText())).toString(), this.selectedAccountType);
        }
        // Logs the built contact's account type and the current photo URI before returning the
        // contact.
        Log.e("getAccountType", contactToJson.getAccountType());
        Log.e("gergREgherghr", String.valueOf(this.photoUri));
        return contactToJson;
    }


    /**
     * Prepares an image for the system crop screen and launches it with request code 1003.
     * imageUri is tried first. fallbackUri is used only when imageUri opens but decodes to null;
     * its bitmap is then rewritten as a JPEG into a new output file, and that file's URI becomes
     * the crop source. A failure while reading the images shows the retrieval error and stops.
     */
    public final void cropImage(Uri imageUri, Uri fallbackUri) {
        if (imageUri == null) {
            Toast.makeText(this, getString(R.string.error_retrieving_image), Toast.LENGTH_SHORT).show();
            return;
        }

        // The decoded bitmap only tests that the URI yields an image. The crop intent receives the
        // URI, not the bitmap.
        Bitmap test;
        try {
            // Check if primary image URI is valid
            test = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
        } catch (Exception e) {
            // A primary URI that cannot be opened or decoded ends the flow with the retrieval
            // error message.
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.error_retrieving_image), Toast.LENGTH_SHORT).show();
            return;
        }
        // Only a primary that decodes to null falls back to the second URI. A null fallbackUri
        // throws inside the try block and ends with the same message.
        if (test == null) {
            // Fallback to secondary image URI
            try {
                // The fallback is decoded the same way. A null result shows the error and stops
                // before any file is created.
                Bitmap fallback = MediaStore.Images.Media.getBitmap(getContentResolver(), fallbackUri);
                if (fallback == null) {
                    Toast.makeText(this, getString(R.string.error_retrieving_image), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The fallback bitmap is written at JPEG quality 100 into a file from
                // ContactActions.createOutputFile. The try-with-resources block closes the stream
                // before the URI is taken, so the crop source file is complete when it is handed
                // on.
                File fallbackFile = ContactActions.createOutputFile(this);
                try (FileOutputStream fallbackOut = new FileOutputStream(fallbackFile)) {
                    fallback.compress(Bitmap.CompressFormat.JPEG, 100, fallbackOut);
                }
                // From here imageUri points at the rewritten file, not at the original fallback
                // URI.
                imageUri = ContactActions.getOutputUri(this, fallbackFile);
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.error_retrieving_image), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        try {
            // Create output file URI
            File outputFile = ContactActions.createOutputFile(this);
            cropOutputUri = ContactActions.getOutputUri(this, outputFile);

            // Set crop intent
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            cropIntent.setDataAndType(imageUri, "image/*");
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
            cropIntent.putExtra("outputX", 512);
            cropIntent.putExtra("outputY", 512);
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);
            cropIntent.putExtra("crop", "true");
            cropIntent.putExtra("scale", "true");
            cropIntent.putExtra("scaleUpIfNeeded", "true");

            // The output URI is also put into ClipData because Android applies the read and write
            // grant flags to ClipData URIs as well as to the intent's data. That lets the crop
            // activity write into the output file.
            cropIntent.setClipData(new ClipData(
                    "Attachment",
                    new String[]{"text/uri-list"},
                    new ClipData.Item(cropOutputUri)
            ));
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            try {
                // 1003 is the code onActivityResult matches to display the cropped image.
                startActivityForResult(cropIntent, 1003);
            } catch (ActivityNotFoundException e) {
                // No handler for the crop action shows the not-supported message. cropOutputUri
                // has already been replaced at this point.
                Toast.makeText(this, getString(R.string.crop_not_supported), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                // Other failures to open the crop screen are ignored
            }

        } catch (Exception e) {
            // Failures while creating the output file or building the intent are only printed; no
            // message is shown.
            e.printStackTrace();
        }
    }


    /**
     * Handles three request codes, each only with RESULT_OK. 1001 and 1002 both forward to
     * cropImage, with cropOutputUri as the primary and the result's data URI (or null) as the
     * fallback. 1003 displays the cropped file. Any other code or result leaves the state
     * unchanged.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handle gallery image pick
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // cropOutputUri, as it stands when the result arrives, is tried first. The returned
            // data URI is used only if the primary decodes to null.
            Uri primaryUri = cropOutputUri;
            Uri secondaryUri = (data != null && data.getData() != null) ? data.getData() : null;
            cropImage(primaryUri, secondaryUri);
            return;
        }
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            Uri primaryUri = cropOutputUri;
            Uri secondaryUri = (data != null && data.getData() != null) ? data.getData() : null;
            cropImage(primaryUri, secondaryUri);
            return;
        }
        // Handle image crop result
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            // Set to 0 as soon as the crop succeeds, even when cropOutputUri turns out to be null.
            photoSource = 0;
            if (cropOutputUri != null) {
                // Load the cropped image into the ImageView
                RequestManager requestManager = Glide.with(this);
                Uri croppedUri = cropOutputUri;
                // Only iconFirst receives the cropped image. iconSecond and its visibility are not
                // touched here.
                requestManager.load(croppedUri).into(binding.iconFirst);
                // The URI's string form becomes the photo buildContact writes, replacing any photo
                // loaded from the contact.
                photoUri = String.valueOf(cropOutputUri); // Save cropped image URI
                binding.iconFirst.setVisibility(View.VISIBLE);
                binding.cardSixth.setVisibility(View.VISIBLE);

            } else {
                // Without an output URI, the photo views are hidden, and photoUri keeps whatever
                // value it had before.
                binding.iconFirst.setVisibility(View.GONE);
                binding.cardSixth.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Validates the form and starts the save in the background. At least one of first, middle or
     * surname must be non-blank after trimming, or the name message shows. Then at least one phone
     * value must be non-empty and pass PhoneUtils.isNumeric, or the number message shows. The
     * filtered list serves only for this check; the task receives the activity itself.
     */
    public static void saveContact(SFAddContactActivity activity) {
        String obj = StringsKt.trim(String.valueOf(((AppCompatEditText) activity.binding.fieldFifth).getText())).toString();
        String obj2 = StringsKt.trim(String.valueOf(((AppCompatEditText) activity.binding.fieldSixth).getText())).toString();
        String obj3 = StringsKt.trim(String.valueOf(((AppCompatEditText) activity.binding.fieldNinth).getText())).toString();
        if (!obj.isEmpty() || !obj3.isEmpty() || !obj2.isEmpty()) {
            // Example: first name "Ann" with numbers ["", ""] gives an empty filtered list, so the
            // number message shows and no task starts.
            ArrayList arrayList = new ArrayList();
            if (!activity.phoneNumbers.isEmpty()) {
                Iterator it = activity.phoneNumbers.iterator();
                while (it.hasNext()) {
                    SFPhoneNumber sFPhoneNumber = (SFPhoneNumber) it.next();
                    if (!sFPhoneNumber.getValue().isEmpty() && PhoneUtils.isNumeric(sFPhoneNumber.getValue())) {
                        arrayList.add(sFPhoneNumber);
                    }
                }
            }
            if (!arrayList.isEmpty()) {
                // Mode 0 when editing and 1 when adding. Each save gets its own single-thread
                // executor and a Handler on the main looper, through which work can be posted back
                // to the UI thread.
                if (activity.isUpdate) {
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new ContactSaveTask(activity, new Handler(Looper.getMainLooper()), 0));
                    // shutdown lets the submitted task run to completion but accepts no new tasks,
                    // so the executor's thread ends once the save finishes.
                    executor.shutdown();
                    return;
                } else {
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new ContactSaveTask(activity, new Handler(Looper.getMainLooper()), 1));
                    executor.shutdown();
                    return;
                }
            }
            // Reached when a name is present but no phone value survived the filter.
            Toast.makeText(activity, activity.getString(R.string.please_enter_a_valid_number), Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached when first, middle and surname are all blank after trimming; the phone list is
        // not checked in this case.
        Toast.makeText(activity, activity.getString(R.string.please_enter_a_valid_name), Toast.LENGTH_SHORT).show();
    }
}
