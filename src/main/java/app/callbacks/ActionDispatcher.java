/*
 * Handles the system back press for several screens through one OnBackPressedCallback. The integer
 * mode given at construction picks the branch, and target is cast to the matching screen type.
 * Most modes first undo an in-screen state, such as a selection, a loading flag or unsaved edits,
 * and keep the screen open; only when there is no such state do they close it. Mode 3 instead
 * shows a rating or exit dialog, and mode 6 shows a discard-changes sheet whose listeners receive
 * this callback. Mode and target must form a matching pair, because a target of the wrong type
 * makes the cast throw ClassCastException when back is pressed.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import app.ads.AppOpenManager;
import com.zentarel.contactsdialer.dialpad.R;
import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.SFSplashActivity;
import com.zentarel.contactsdialer.dialpad.databinding.CustomRatingLayoutBinding;
import com.zentarel.contactsdialer.dialpad.databinding.DiscardPopupContactBinding;
import com.zentarel.contactsdialer.dialpad.databinding.LayoutExitBinding;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityContactList;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFCallLogDetailActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFHistoryActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSettingsActivity;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactLoaderBuilder;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactPresenter;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFDialerLoaderContact;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.SFAddContactActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import contact.sync.DialogClickListener;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public final class ActionDispatcher extends OnBackPressedCallback {

    /**
     * The screen this callback acts on. Its run-time type must match mode: 0 contact list, 1 call
     * log detail, 2 history, 3 main, 5 settings, 6 add contact, 7 splash. Mode 7 reads it only
     * when no app-open ad is showing.
     */
    public Object target;
    /**
     * Selects the branch in handleOnBackPressed. Mode 4 and any value outside 0 to 7 match no
     * work, so the enabled callback consumes the back press with no effect.
     */
    public int mode;

    /**
     * Leaves mode at 0 and target null, so target must be assigned before a back press reaches
     * this callback.
     */
    public ActionDispatcher(boolean enabled) {
        super(enabled);
    }

    /**
     * Passes true to the superclass, so once registered with a dispatcher this callback takes
     * every back press until it is disabled.
     */
    public ActionDispatcher(FragmentActivity fragment, int mode) {
        this(true);
        this.mode = mode;
        target = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        boolean isAnyDialerVisible;
        switch (mode) {
            case 0:
                SFActivityContactList contactListActivity = (SFActivityContactList) target;

                // Toggle loading state
                if (contactListActivity.isLoading) {
                    // The flag and the selection are reset before the reload, so the list returns
                    // in normal mode. updateSelectionCount then reflects the new empty selection.
                    contactListActivity.isLoading = false;
                    contactListActivity.selectedNumbers = new ArrayList<>();
                    contactListActivity.updateSelectionCount();

                    // Clear and reload contacts using loader
                    SFContactLoaderBuilder.getInstance(contactListActivity, null).clearContacts();

                    // clearContacts runs on the instance fetched with a null second argument. The
                    // instance fetched with the activity itself then reloads everything with
                    // loadContacts(true, "all").
                    SFContactPresenter presenter = SFContactLoaderBuilder.getInstance(contactListActivity, contactListActivity);
                    presenter.loadContacts(true, "all");
                } else {
                    // Close screen with result OK
                    Intent resultIntent = new Intent();
                    // RESULT_OK with an Intent that carries no extras tells the caller the list
                    // closed normally.
                    contactListActivity.setResult(Activity.RESULT_OK, resultIntent);
                    contactListActivity.finish();
                }
                break;
            case 1:
                SFCallLogDetailActivity callActivity = (SFCallLogDetailActivity) target;
                // Check if any items are selected
                if (callActivity.binding.rowA.getVisibility() == View.VISIBLE) {
                    // A visible rowA marks selection mode. Back then only clears the selection,
                    // and the screen stays open.
                    callActivity.resetSelection();
                } else {
                    // If a contact is picked, refresh related fragments
                    if (callActivity.contactPicked) {
                        // Refresh Contact Fragment if present
                        if (SFMainActivity.contactFragment != null) {
                            // Refreshing happens only when contactPicked is set. Each fragment is
                            // refreshed only if its static reference on SFMainActivity is
                            // non-null, so fragments that do not exist are skipped.
                            SFContactLoaderBuilder.getInstance(callActivity, null).clearContacts();
                            SFMainActivity.contactFragment.loadFreshContacts(
                                    SFApplication.instance.getAccountType()
                            );
                        }

                        // Refresh Recent Dialer Fragment if present
                        if (SFMainActivity.recentFragment != null &&
                                SFMainActivity.recentFragment.contactLoader != null) {
                            // Both the recent fragment and its contactLoader must be non-null. The
                            // dialer loader's data is cleared and the fragment's own list is
                            // emptied.
                            SFDialerLoaderContact dialerLoader =
                                    SFDialerLoaderContact.getInstance(
                                            SFApplication.instance, null
                                    );
                            dialerLoader.clearContactsData();
                            SFMainActivity.recentFragment.clearContactList();
                        }
                    }

                    // Finally, close the activity
                    callActivity.finish();
                }
                break;
            case 2:
                SFHistoryActivity historyActivity = (SFHistoryActivity) target;
                // Leave the current mode and reload the list; otherwise, close the screen
                if (historyActivity.loading) {
                    // Leaving loading mode also zeroes unusedCount and puts the title back to the
                    // selectcontacts string.
                    historyActivity.unusedCount = 0;

                    // Reset the label text
                    ((androidx.appcompat.widget.AppCompatTextView)
                            historyActivity.binding.tvTitle)
                            .setText(historyActivity.getString(R.string.selectcontacts));

                    // Reload call log list
                    historyActivity.loading = false;
                    // pendingLogs gets a fresh list before loadCallLogHistory, so the reload
                    // starts with no leftover entries.
                    historyActivity.pendingLogs = new ArrayList<>();
                    historyActivity.loadCallLogHistory();
                } else {
                    historyActivity.finish();
                }
                break;
            case 3:
                SFMainActivity activity2 = (SFMainActivity) target;
                // If any dialer item is selected, reset the selection
                isAnyDialerVisible =
                        ((View) activity2.binding.selectionLayout).getVisibility() == View.VISIBLE;
                // A visible selectionLayout means selection mode, and back only clears it through
                // the static resetSelection.
                if (isAnyDialerVisible) {
                    SFMainActivity.resetSelection(activity2);
                } else {
                    // If rating is not done yet, show rating dialog
                    if (!SFApplication.instance.getBooleanPref("isRating")) {

                        Dialog dialog = new Dialog(activity2, R.style.AppThemeFADNew);
                        CustomRatingLayoutBinding binding = CustomRatingLayoutBinding.inflate(activity2.getLayoutInflater());
                        dialog.setContentView(binding.getRoot());

                        // Codes 0, 1 and 2 tell the shared RatingDialogClickListener which view
                        // was tapped: ivClose, btnGood or btnNotReally.
                        binding.ivClose.setOnClickListener(new RatingDialogClickListener(activity2, dialog, 0));
                        binding.btnGood.setOnClickListener(new RatingDialogClickListener(activity2, dialog, 1));
                        binding.btnNotReally.setOnClickListener(new RatingDialogClickListener(activity2, dialog, 2));

                        // A Dialog built just above is not showing yet, so show runs here.
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }

                    } else {
                        // A new exit dialog is built and stored in activity2.dialog when none
                        // exists or the stored one is showing. Otherwise the stored dialog is
                        // shown again.
                        if (activity2.dialog == null || activity2.dialog.isShowing()) {
                            // Exit confirmation dialog
                            activity2.dialog = new Dialog(activity2, R.style.AppThemeFADNew);
                            LayoutExitBinding binding = LayoutExitBinding.inflate(activity2.getLayoutInflater());
                            activity2.dialog.setContentView(binding.getRoot());
                            // MainMenuClickListener codes 5 and 6 tell apart tvExit and btnNo.
                            binding.tvExit.setOnClickListener(new MainMenuClickListener(activity2, 5));
                            binding.btnNo.setOnClickListener(new MainMenuClickListener(activity2, 6));
                            if (!activity2.dialog.isShowing()) {
                                activity2.dialog.show();
                            }
                        } else {
                            activity2.dialog.show();
                        }
                    }

                }
                break;
            case 4:
                // Nothing to handle for this screen
                break;
            case 5:
                SFSettingsActivity settingsActivity = (SFSettingsActivity) target;

                // When appInitialized is true, the flag is cleared first so this path runs once.
                // SFMainActivity is then started with isOpenScreen true, and finishAffinity closes
                // settings and the activities below it in the task. Otherwise only settings
                // finishes.
                if (SFApplication.appInitialized) {
                    SFApplication.appInitialized = false;
                    Intent intent = new Intent(settingsActivity, SFMainActivity.class);
                    intent.putExtra("isOpenScreen", true);
                    settingsActivity.startActivity(intent);
                    settingsActivity.finishAffinity();
                } else {
                    settingsActivity.finish();
                }
                break;
            case 6:
                SFAddContactActivity addContactActivity = (SFAddContactActivity) target;
                // Ask before leaving when there are pending changes
                if (addContactActivity.isUpdate) {
                    // containerFirst is hidden with INVISIBLE, which keeps its layout space, but
                    // only when contentLayout is visible.
                    if (addContactActivity.binding.contentLayout.getVisibility() == View.VISIBLE) {
                        addContactActivity.binding.containerFirst.setVisibility(View.INVISIBLE);
                    }

                    // Show discard changes bottom sheet
                    BottomSheetDialog discardDialog = new BottomSheetDialog(
                            addContactActivity.binding.rootLayout.getContext(),
                            R.style.SheetDialog
                    );

                    DiscardPopupContactBinding discardBinding =
                            DiscardPopupContactBinding.inflate(addContactActivity.getLayoutInflater());
                    discardDialog.setContentView(discardBinding.getRoot());

                    // The dismiss, discard and save listeners all get this callback, so they can
                    // reach target through it. Codes 3, 0 and 1 select their actions.
                    discardDialog.setOnDismissListener(new DialogDismissListener(this, 3));

                    // Close button
                    discardBinding.cancel.setOnClickListener(new DismissClickListener(discardDialog, 19));

                    // Discard button
                    discardBinding.tvDiscard.setOnClickListener(
                            new DialogClickListener(this, discardDialog, 0)
                    );

                    // Save button
                    discardBinding.tvSave.setOnClickListener(
                            new DialogClickListener(this, discardDialog, 1)
                    );

                    discardDialog.show();
                } else {
                    // No pending changes, close screen
                    addContactActivity.finish();
                }

                break;
            case 7:
                // While AppOpenManager.showing is true, the back press is consumed and the splash
                // stays. Otherwise finishAffinity closes the splash and the activities beneath it
                // in its task.
                if (!AppOpenManager.showing) {
                    SFSplashActivity splashActivity = (SFSplashActivity) target;
                    Log.d("TAG", "finishCountDown: false");
                    splashActivity.finishAffinity();
                }
                break;
        }
    }
}
