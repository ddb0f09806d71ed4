/*
 * Dispatches clicks from the main screen's controls by an action code fixed at construction, with
 * SFMainActivity holding all shared state: its binding and ViewPager2, the static fragment
 * references, per-page select-all counters, searchResults, selectedContacts and the current popup
 * in adManager. Some codes act at once, such as switching pages, toggling select-all, sharing
 * contacts as vCards or going back. Others build a bottom sheet or popup and give each option a
 * DialogClickListener, DialogClickListener2, DeleteContactClickListener, DismissClickListener or
 * CallTypeClickListener carrying this listener, the activity or the dialog. Page 1 works with the
 * CallLogFragment in keypadFragment and page 2 with the ContactsFragment in contactFragment.
 */
package app.callbacks;

import com.zentarel.contactsdialer.dialpad.R;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSearchActivity;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tsuryo.modifyView.custom.RecyclerView;

import java.util.ArrayList;

import app.db.BottomSheetBinding;
import com.zentarel.contactsdialer.dialpad.databinding.BottomSheetAddOptionsBinding;
import app.dialer.ContactsFragment;
import app.adapter.ContactAdapter2;
import app.calllog.CallLogFragment;
import app.ids.PhoneUtils;
import app.ids.ViewIds;
import app.models.DialogBinding;
import app.models.SwipeListBinding;
import dialer.util.DialerHelper;
import dialer.util.CallTypeViews;
import androidx.viewbinding.ViewBindings;
import actions.ContactActions;
import app.popup.ActionPopup;
import app.recents.CallLogAdapterHolder;
import app.lookup.ContactLookup;


/**
 * One class serves every action. A code without its own case falls to default and opens the
 * call-type sheet, so a new action needs a new case here.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Branch selector read on every click; codes 0 to 13 each have a case below.
     */
    public final int action;
    /**
     * DialogClickListener reads the activity back through this public field.
     */
    public final SFMainActivity activity;

    public MainMenuClickListener(SFMainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Every path returns or throws, so no case falls into the next one; each path of case 13 ends
     * in return or throw before default.
     */
    @Override
    public final void onClick(View view) {
        SFMainActivity activity = this.activity;
        switch (action) {
            // Code 0 only prompts to become the default dialer when the app is not one already;
            // otherwise the tap does nothing.
            case 0:
                if (!DialerHelper.isDefaultDialer(activity)) {
                    DialerHelper.launchSetDefaultDialer(activity);
                }
                return;
            case 1:
                // On page 0 a sheet offers adding a contact or setting up speed dial; on pages 1
                // and 2 the add-contact screen opens directly with an empty prefill.
                if (((ViewPager2) activity.binding.viewPager).getCurrentItem() == 0) {
                    final BottomSheetAddOptionsBinding bottomSheetBinding = BottomSheetAddOptionsBinding.inflate(activity.getLayoutInflater());
                    final BottomSheetDialog dialog = new BottomSheetDialog(activity.binding.root.getContext(), R.style.SheetDialog);
                    dialog.setContentView((FrameLayout) bottomSheetBinding.root);
                    activity.setupBottomSheetDismiss(dialog);

                    ((AppCompatTextView) bottomSheetBinding.addContactOption).setOnClickListener(new DialogClickListener(this, dialog, 0));
                    ((AppCompatTextView) bottomSheetBinding.speedDialOption).setOnClickListener(new DialogClickListener(this, dialog, 1));
                    dialog.show();
                } else {
                    ContactActions.openAddContact(activity, "");
                }
                return;
            // Codes 2, 3 and 4 jump the pager to pages 0, 1 and 2.
            case 2:
                ((ViewPager2) activity.binding.viewPager).setCurrentItem(0);
                return;
            case 3:
                ((ViewPager2) activity.binding.viewPager).setCurrentItem(1);
                return;
            case 4:
                ((ViewPager2) activity.binding.viewPager).setCurrentItem(2);
                return;
            // Code 5 dismisses activity.dialog and then finishes this activity along with the
            // activities below it that share its affinity. Code 6 only dismisses the dialog. Both
            // need activity.dialog to be set.
            case 5:
                activity.dialog.dismiss();
                activity.finishAffinity();
                return;
            case 6:
                activity.dialog.dismiss();
                return;
            // Each page keeps its own toggle: a count of 1 means all selected and shows the done
            // icon, and any other value means unselected. For example, keypadSelectedCount 1
            // becomes 2 and shows the unchecked radio, and a second tap sets it back to 1. Page 0
            // ignores the tap.
            case 7:
                if (((ViewPager2) activity.binding.viewPager).getCurrentItem() == 1) {
                    if (activity.keypadSelectedCount == 1) {
                        activity.keypadSelectedCount = 2;
                        activity.binding.selectAllImage.setImageResource(R.drawable.ic_radio_unchecked);
                    } else {
                        activity.keypadSelectedCount = 1;
                        activity.binding.selectAllImage.setImageResource(R.drawable.sf_ic_done);
                    }
                    // Each link from fragment to adapter is checked, so a page that has not built
                    // its list yet only gets the icon change.
                    CallLogFragment callLogFragment = SFMainActivity.keypadFragment;
                    if (callLogFragment != null) {
                        CallLogAdapterHolder controller = callLogFragment.controller;
                        if (controller != null) {
                            RecyclerView.Adapter adapter = controller.adapter;
                            if (adapter != null) {
                                // PhoneUtils.defaultSimSlot is set to -1 before the full redraw,
                                // so every rebound row sees the new value.
                                PhoneUtils.defaultSimSlot = -1;
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else if (((ViewPager2) activity.binding.viewPager).getCurrentItem() == 2) {
                    if (activity.allSelectedCount == 1) {
                        activity.allSelectedCount = 2;
                        activity.binding.selectAllImage.setImageResource(R.drawable.ic_radio_unchecked);
                    } else {
                        activity.allSelectedCount = 1;
                        activity.binding.selectAllImage.setImageResource(R.drawable.sf_ic_done);
                    }

                    // The contacts page does the same with allSelectedCount, then resets
                    // PhoneUtils.lastSimSlot to -1 before redrawing.
                    ContactsFragment contactsFragment = SFMainActivity.contactFragment;
                    if (contactsFragment != null) {
                        ContactAdapter2 adapter = contactsFragment.loadedContacts;
                        if (adapter != null) {
                            ArrayList displayed = contactsFragment.displayedContacts;
                            PhoneUtils.lastSimSlot = -1;
                            // The adapter is pointed back at displayedContacts before
                            // notifyDataSetChanged, and the index scroller is rebuilt afterwards
                            // for that list.
                            adapter.contacts = displayed;
                            adapter.notifyDataSetChanged();
                            contactsFragment.initIndexScroll();
                        }
                    }
                }
                return;
            // Code 8 shares the searchResults entries as vCards. For each entry, the contact id is
            // found from its display number, that contact's lookup key is queried, and the key is
            // appended to the vCard content URI.
            case 8:
                ArrayList arrayList = new ArrayList();
                Log.d("TAG", "selectedContact: " + activity.searchResults.size());
                for (int i = 0; i < activity.searchResults.size(); i++) {
                    Cursor query = activity.getContentResolver().query(
                            ContactsContract.Contacts.CONTENT_URI,
                            new String[]{"lookup"},
                            "_id = " + ContactLookup.getContactId(activity.getContentResolver(), ((SFContactModel) activity.searchResults.get(i)).getDisplayNumber()),
                            null,
                            null
                    );
                    String str = "";
                    // When no row matches, an empty key is used, so a URI is still added for that
                    // entry.
                    String string = query.moveToFirst() ? query.getString(0) : str;
                    query.close();
                    arrayList.add(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, string));
                    // The send intent is built once, on the last pass, so it carries every
                    // collected URI. With an empty searchResults the loop never runs and nothing
                    // is shared.
                    if (i == activity.searchResults.size() - 1) {
                        activity.prefsHelper.setAppOnOff(true);
                        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                        intent.setType("text/x-vcard");
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayList);
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Share Contact");
                        activity.startActivity(intent);
                        // The selection is reset right after the share sheet is started, in the
                        // same pass.
                        SFMainActivity.resetSelection(activity);
                    }
                }
                return;
            // Code 9 asks for confirmation before deleting. searchResults is checked first, so
            // when both lists hold items only the contacts prompt (mode 0) appears. Otherwise
            // selectedContacts gets the call-log prompt (mode 1), and with both empty the tap does
            // nothing.
            case 9:
                BottomSheetDialog dialog2;
                BottomSheetBinding bottomSheetBinding;
                if (!activity.searchResults.isEmpty()) {
                    dialog2 = new BottomSheetDialog(activity, R.style.SheetDialog);
                    bottomSheetBinding = BottomSheetBinding.inflate(activity.getLayoutInflater());
                    dialog2.setContentView((FrameLayout) bottomSheetBinding.root);
                    // Both sheets use the same layout; the branches differ only in texts, the
                    // DismissClickListener code and the DeleteContactClickListener mode.
                    activity.setupBottomSheetDismiss(dialog2);
                    ((AppCompatTextView) bottomSheetBinding.titleText).setText(activity.getString(R.string.delete_contact_title));
                    ((AppCompatTextView) bottomSheetBinding.messageText).setText(activity.getString(R.string.delete_contacts_message));
                    ((AppCompatTextView) bottomSheetBinding.cancelButton).setOnClickListener(new DismissClickListener(dialog2, 13));
                    ((AppCompatTextView) bottomSheetBinding.confirmButton).setText(activity.getString(R.string.delete));
                    ((AppCompatTextView) bottomSheetBinding.confirmButton).setOnClickListener(new DeleteContactClickListener(this, dialog2, 0));
                } else if (!activity.selectedContacts.isEmpty()) {
                    dialog2 = new BottomSheetDialog(activity, R.style.SheetDialog);
                    bottomSheetBinding = BottomSheetBinding.inflate(activity.getLayoutInflater());
                    dialog2.setContentView((FrameLayout) bottomSheetBinding.root);
                    activity.setupBottomSheetDismiss(dialog2);
                    ((AppCompatTextView) bottomSheetBinding.titleText).setText(activity.getString(R.string.delete_title));
                    ((AppCompatTextView) bottomSheetBinding.messageText).setText(activity.getString(R.string.delete_call_log_message));
                    ((AppCompatTextView) bottomSheetBinding.cancelButton).setOnClickListener(new DismissClickListener(dialog2, 14));
                    ((AppCompatTextView) bottomSheetBinding.confirmButton).setText(activity.getString(R.string.delete_call_log_confirm));
                    ((AppCompatTextView) bottomSheetBinding.confirmButton).setOnClickListener(new DeleteContactClickListener(this, dialog2, 1));
                } else {
                    return;
                }
                dialog2.show();
                return;
            // Code 10 goes through the back dispatcher, so registered back callbacks run just as
            // on a system back press.
            case 10:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            // Code 11 collapses the app bar without animation, then reveals and focuses the search
            // input of the current page. Page 0 or a missing fragment, controller or binding
            // returns before the soft input mode is changed.
            case 11:
                ((AppBarLayout) activity.binding.appBarLayout).setExpanded(false, false);
                if (((ViewPager2) activity.binding.viewPager).getCurrentItem() == 2) {
                    ContactsFragment contactsFragment = SFMainActivity.contactFragment;
                    if (contactsFragment == null) {
                        return;
                    }
                    DialogBinding views = contactsFragment.views;
                    // If views is null, nothing is shown, but the code still falls through to the
                    // soft input mode change below.
                    if (views != null) {
                        ((RelativeLayout) views.cancelButton).setVisibility(View.VISIBLE);
                        ((AppCompatEditText) SFMainActivity.contactFragment.views.inputView).requestFocus();
                    }
                } else if (((ViewPager2) activity.binding.viewPager).getCurrentItem() == 1) {
                    CallLogFragment callLogFragment = SFMainActivity.keypadFragment;
                    if (callLogFragment == null) {
                        return;
                    }
                    CallLogAdapterHolder controller = callLogFragment.controller;
                    if (controller == null) {
                        return;
                    }
                    SwipeListBinding swipeBinding = controller.listBinding;
                    if (swipeBinding == null) {
                        return;
                    }
                    ((RelativeLayout) swipeBinding.footerLayout).setVisibility(View.VISIBLE);
                    SFMainActivity.keypadFragment.controller.listBinding.searchField.requestFocus();
                } else {
                    return;
                }
                // Reached only after a search field on page 1 or 2 was handled.
                activity.getWindow().setSoftInputMode(4);
                return;
            case 12:
                activity.startActivity(new Intent(activity, SFSearchActivity.class));
                return;
            // Code 13 inflates the overflow menu for the current page, checks that each required
            // child exists, and shows it as an ActionPopup stored in activity.adManager and
            // anchored at the tapped view. Options get DialogClickListener2 codes 0 and 1 on page
            // 0, 2 and 3 on page 1, and 4 and 5 on any other page.
            case 13:
                if (((ViewPager2) activity.binding.viewPager).getCurrentItem() == 0) {
                    View inflate = activity.getLayoutInflater().inflate(R.layout.popup_dialer_menu, null, false);
                    // The id variable is reassigned before each lookup, so when one fails it still
                    // holds the id of the first missing child.
                    int i2 = ViewIds.tvSetting;
                    AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i2);
                    if (textView != null) {
                        i2 = ViewIds.txtSpeedDial;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i2);
                        if (appCompatTextView != null) {
                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                            activity.adManager = new ActionPopup(relativeLayout, -2, -2, true);
                            activity.adManager.setElevation(3.0f);
                            activity.adManager.show(3, view);
                            appCompatTextView.setOnClickListener(new DialogClickListener2(this, 0));
                            textView.setOnClickListener(new DialogClickListener2(this, 1));
                            return;
                        }
                    }
                    // The exception names the resource of the id that returned null, so a layout
                    // without that child fails here instead of later.
                    String resourceName = inflate.getResources().getResourceName(i2);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else if (((ViewPager2) activity.binding.viewPager).getCurrentItem() == 1) {
                    View inflate = activity.getLayoutInflater().inflate(R.layout.popup_recents_menu, null, false);
                    int i3 = ViewIds.tvSetting;
                    AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i3);
                    if (textView != null) {
                        i3 = ViewIds.txtClearHistory;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i3);
                        if (appCompatTextView != null) {
                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                            activity.adManager = new ActionPopup(relativeLayout, -2, -2, true);
                            activity.adManager.setElevation(3.0f);
                            activity.adManager.show(3, view);
                            appCompatTextView.setOnClickListener(new DialogClickListener2(this, 2));
                            textView.setOnClickListener(new DialogClickListener2(this, 3));
                            return;
                        }
                    }
                    String resourceName2 = inflate.getResources().getResourceName(i3);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                } else {
                    View inflate = activity.getLayoutInflater().inflate(R.layout.popup_contacts_menu, null, false);
                    int i4 = ViewIds.btnAccountList;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i4);
                    if (appCompatTextView != null) {
                        i4 = ViewIds.tvSetting;
                        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i4);
                        if (textView != null) {
                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                            activity.adManager = new ActionPopup(relativeLayout, -2, -2, true);
                            activity.adManager.setElevation(3.0f);
                            activity.adManager.show(3, view);
                            // The account-list view is kept on the activity as selectedCountText,
                            // so it stays reachable after this method returns.
                            activity.selectedCountText = appCompatTextView;
                            appCompatTextView.setOnClickListener(new DialogClickListener2(this, 4));
                            textView.setOnClickListener(new DialogClickListener2(this, 5));
                            return;
                        }
                    }
                    String resourceName3 = inflate.getResources().getResourceName(i4);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
                }
            // Any code not matched above, including negative values and values over 13, opens the
            // call-type filter sheet.
            default:
                ContactsFragment contactsFragment = SFMainActivity.contactFragment;
                activity.getClass();
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
                View inflate = activity.getLayoutInflater().inflate(R.layout.bottom_sheet_call_type, null, false);
                int i5 = ViewIds.ivAllCalls;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i5);
                if (imageView != null) {
                    i5 = ViewIds.ivIncoming;
                    AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i5);
                    if (imageView2 != null) {
                        i5 = ViewIds.ivMissedCall;
                        AppCompatImageView imageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i5);
                        if (imageView3 != null) {
                            i5 = ViewIds.ivOutgoing;
                            AppCompatImageView imageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i5);
                            if (imageView4 != null) {
                                i5 = ViewIds.linAllCalls;
                                LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, i5);
                                if (linearLayout != null) {
                                    i5 = ViewIds.linIncoming;
                                    LinearLayoutCompat linearLayout2 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, i5);
                                    if (linearLayout2 != null) {
                                        i5 = ViewIds.linMissedCall;
                                        LinearLayoutCompat linearLayout3 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, i5);
                                        if (linearLayout3 != null) {
                                            i5 = ViewIds.linOutgoing;
                                            LinearLayoutCompat linearLayout4 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, i5);
                                            if (linearLayout4 != null) {
                                                i5 = ViewIds.tvCancel;
                                                // The cancel and OK views are only checked for
                                                // presence here; they get no listener in this
                                                // method.
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, i5) != null) {
                                                    i5 = ViewIds.tvOK;
                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, i5) != null) {
                                                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                                        CallTypeViews viewPack = new CallTypeViews(relativeLayout, imageView, imageView2, imageView3, imageView4, linearLayout, linearLayout2, linearLayout3, linearLayout4);

                                                        bottomSheetDialog.setContentView(relativeLayout);
                                                        activity.setupBottomSheetDismiss(bottomSheetDialog);
                                                        // The saved filter choice marks its row with the
                                                        // done icon: 0 all calls, 1 incoming, 2 outgoing
                                                        // (imageView4), 3 missed (imageView3). Any other
                                                        // value leaves the icons as inflated. The value is
                                                        // also copied to pendingSelectionCount, so the sheet
                                                        // starts from the stored choice.
                                                        int callToShow = SFApplication.instance.getIntPref("callToShow");
                                                        activity.pendingSelectionCount = callToShow;
                                                        if (callToShow == 0) {
                                                            SFMainActivity.setPlaceholderIcons(viewPack);
                                                            imageView.setImageResource(R.drawable.sf_ic_done);
                                                        } else if (callToShow == 1) {
                                                            SFMainActivity.setPlaceholderIcons(viewPack);
                                                            imageView2.setImageResource(R.drawable.sf_ic_done);
                                                        } else if (callToShow == 2) {
                                                            SFMainActivity.setPlaceholderIcons(viewPack);
                                                            imageView4.setImageResource(R.drawable.sf_ic_done);
                                                        } else if (callToShow == 3) {
                                                            SFMainActivity.setPlaceholderIcons(viewPack);
                                                            imageView3.setImageResource(R.drawable.sf_ic_done);
                                                        }

                                                        // The listener codes follow the same mapping as
                                                        // callToShow, so the row found under linOutgoing
                                                        // gets 2 and the one under linMissedCall gets 3.
                                                        linearLayout.setOnClickListener(new CallTypeClickListener(activity, viewPack, bottomSheetDialog, 0));
                                                        linearLayout2.setOnClickListener(new CallTypeClickListener(activity, viewPack, bottomSheetDialog, 1));
                                                        linearLayout4.setOnClickListener(new CallTypeClickListener(activity, viewPack, bottomSheetDialog, 2));
                                                        linearLayout3.setOnClickListener(new CallTypeClickListener(activity, viewPack, bottomSheetDialog, 3));
                                                        bottomSheetDialog.show();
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
                // This is reached only when a nested lookup returned null; i5 names the view that
                // was missing.
                String resourceName4 = inflate.getResources().getResourceName(i5);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
        }
    }
}
