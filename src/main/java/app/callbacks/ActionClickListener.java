/*
 * A single click listener serves many unrelated buttons: the integer id given at construction
 * picks one switch branch, and the two Object fields are cast to whatever that branch expects. A
 * wrong pairing of id and objects therefore fails with a ClassCastException at click time, not at
 * construction. Many branches close a bottom sheet or popup held in one field, then act on the
 * screen reached through the other. Branches that touch contacts first check both contacts
 * permissions, and some also check the default-dialer role. When a check fails, they request the
 * permissions or launch the default-dialer prompt instead. Slower work goes to new threads, the
 * shared AppExecutors executor or a one-shot executor, keyed by further numeric ids on TaskRunner,
 * DispatchRunnable and DispatchTask.
 */
package app.callbacks;

import com.zentarel.contactsdialer.dialpad.R;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import actions.ContactActions;
import app.adapter.ContactSearchAdapter;
import app.adapter.EmailListAdapter;
import app.adapter.MultiViewAdapter;
import app.adapter.MultiViewAdapter2;
import app.ads.UserPrefs;
import app.helpers.AudioHelper;
import app.calls.CallHelper;
import app.pridatro.CallController;
import app.obbetix.ScheduleFragment;
import app.db.AppExecutors;
import app.db.CallLogEntry;
import app.dialer.BaseCallFragment;
import app.dialer.DialerFragment;
import app.dialer.InCallFragment;
import app.calllog.CallLogFilter;
import app.reminder.ReminderViewHolder;
import app.ids.PhoneUtils;
import app.media.DelegatingHolder;
import com.zentarel.contactsdialer.dialpad.databinding.ActivityMainBinding;
import app.models.SwipeListBinding;
import app.picker.ItemViewHolder;
import app.picker.StorageAdapter;
import app.popup.ActionPopup;
import app.reminder.ReminderItem;
import app.recents.CallLogAdapterHolder;
import app.db.BottomSheetBinding;
import app.storage.ReminderDatabase;
import dialer.util.ActivityContext;
import dialer.util.DialerHelper;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityBlockNumberList;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFCallLogDetailActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFContactDetailActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSelectContactActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSimChooseActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSpeedDialActivity;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactLoaderBuilder;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFDialerLoaderContact;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.SFAddContactActivity;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFEmail;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFPhoneNumber;
import com.zentarel.contactsdialer.dialpad.sf_models.SFCallModel;
import com.zentarel.contactsdialer.dialpad.sf_models.StorageModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared click listener; the action id chosen at construction decides what
 * the two attached objects are and what a click does.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Branch selector for onClick: values 0 to 19 have their own case, and any other value runs
     * the default branch.
     */
    public final int id;
    /**
     * Its meaning depends on id; it is usually the adapter, fragment or outer listener through
     * which the branch reaches its screen.
     */
    public final Object listener;
    /**
     * Its meaning depends on id; it is often the sheet or popup to dismiss, or the item the click
     * refers to, such as a call, contact, email or view holder.
     */
    public final Object parent;

    public ActionClickListener(int n, Object object, Object object2) {
        this.id = n;
        this.listener = object;
        this.parent = object2;
    }

    /**
     * Fixes id 8 with the roles reversed from the other sheet branches: here the sheet is listener
     * and the activity is parent, and case 8 dismisses listener.
     */
    public ActionClickListener(Activity activity, BottomSheetDialog bottomSheetDialog) {
        this.id = 8;
        this.parent = activity;
        this.listener = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in return, so exactly one branch runs per click and the view argument is
        // not used.
        switch (this.id) {
            case 0:
                {
                    // Ask for confirmation before acting on the blocked numbers
                    SFActivityBlockNumberList activity = ((BlockListClickListener) this.listener).activity;
                    // The blocked-number list and the new sheet go to MultiClickListener id 0,
                    // which acts only when confirm is pressed; cancel is handled by
                    // DismissClickListener id 0 with the same sheet.
                    ArrayList blockedNumbers = activity.blockedNumbers;
                    BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.SheetDialog);
                    BottomSheetBinding binding = BottomSheetBinding.inflate(activity.getLayoutInflater());
                    dialog.setContentView((FrameLayout) binding.root);
                    String title = activity.getString(R.string.unblock_all_title);
                    ((AppCompatTextView) binding.titleText).setText(title);
                    String subtitle = activity.getString(R.string.unblock_all_message);
                    ((AppCompatTextView) binding.messageText).setText(subtitle);
                    int cancelColor = activity.getColor(R.color.navy);
                    AppCompatTextView cancelButton = (AppCompatTextView) binding.cancelButton;
                    cancelButton.setTextColor(cancelColor);
                    cancelButton.setOnClickListener(new DismissClickListener(dialog, 0));
                    int confirmColor = activity.getColor(R.color.confirm_red);
                    AppCompatTextView confirmButton = (AppCompatTextView) binding.confirmButton;
                    confirmButton.setTextColor(confirmColor);
                    confirmButton.setText(activity.getString(R.string.unblock));
                    confirmButton.setOnClickListener(new MultiClickListener(activity, 0, blockedNumbers, dialog));
                    // After the confirmation sheet is shown, the ActionPopup held in parent is
                    // closed.
                    dialog.show();
                    ((ActionPopup) this.parent).dismiss();
                    return;
                }
            case 1:
                {
                    // Confirm action of the block sheet built by ContactListClickListener id 1;
                    // parent holds that sheet and is not read in this branch.
                    ContactListClickListener clickListener = (ContactListClickListener) this.listener;
                    // All three conditions must hold: the app is the default dialer and both
                    // contacts permissions return 0 (PERMISSION_GRANTED). If any one fails, the
                    // default-dialer prompt is launched instead.
                    if (DialerHelper.isDefaultDialer(clickListener.contactList)
                            && ContextCompat.checkSelfPermission(clickListener.contactList, "android.permission.READ_CONTACTS") == 0
                            && ContextCompat.checkSelfPermission(clickListener.contactList, "android.permission.WRITE_CONTACTS") == 0) {
                        for (SFContactModel model : (ArrayList<SFContactModel>) clickListener.contactList.selectedNumbers) {
                            // Starts one new thread per selected contact, each running TaskRunner
                            // id 1 with this listener and that contact. For example, three
                            // selected contacts start three threads, and nothing orders them.
                            new Thread(new TaskRunner(1, this, model)).start();
                        }
                    } else {
                        DialerHelper.launchSetDefaultDialer(clickListener.contactList);
                    }
                    return;
                }
            case 2:
                {
                    RecentListClickListener clickListener = (RecentListClickListener) this.listener;
                    if (DialerHelper.isDefaultDialer(clickListener.activity)
                            && ContextCompat.checkSelfPermission(clickListener.activity, "android.permission.READ_CONTACTS") == 0
                            && ContextCompat.checkSelfPermission(clickListener.activity, "android.permission.WRITE_CONTACTS") == 0) {
                        // Same gate as case 1, but it iterates the recents screen's cachedItems
                        // and runs TaskRunner id 2 for each call log entry.
                        for (CallLogEntry entry : (ArrayList<CallLogEntry>) clickListener.activity.cachedItems) {
                            new Thread(new TaskRunner(2, this, entry)).start();
                        }
                    } else {
                        DialerHelper.launchSetDefaultDialer(clickListener.activity);
                    }
                    return;
                }
            case 3:
                ((BottomSheetDialog) this.parent).dismiss();
                // The sheet closes first, then DispatchRunnable id 11 is queued on the executor
                // obtained from AppExecutors.
                AppExecutors.getInstance().executor.execute(new DispatchRunnable(this, 11));
                return;
            case 4:
                {
                    // Remove the contact from favourites
                    ((BottomSheetDialog) this.parent).dismiss();
                    CallLogDetailClickListener clickListener = (CallLogDetailClickListener) this.listener;
                    // The sheet is already closed at this point, so it is gone whether the update
                    // runs or the default-dialer prompt opens.
                    if (!DialerHelper.isDefaultDialer(clickListener.activity)
                            || ContextCompat.checkSelfPermission(clickListener.activity, "android.permission.READ_CONTACTS") != 0
                            || ContextCompat.checkSelfPermission(clickListener.activity, "android.permission.WRITE_CONTACTS") != 0) {
                        DialerHelper.launchSetDefaultDialer(clickListener.activity);
                    } else {
                        clickListener.activity.isFavorite = false;
                        ContentValues values = new ContentValues();
                        values.put("starred", Integer.valueOf(0));
                        // Clears the starred column for the single contact row whose _id equals
                        // contactId; for example, contactId 42 gives the selection "_id=42". The
                        // flag, the star icon and the label are then reset so the label reads add
                        // to favourites.
                        clickListener.activity.getContentResolver()
                                .update(ContactsContract.Contacts.CONTENT_URI, values, "_id=" + clickListener.activity.contactId, null);
                        clickListener.activity.binding.iconA.setImageResource(R.drawable.ic_star_outline);
                        SFCallLogDetailActivity activity = clickListener.activity;
                        activity.binding.labelB.setText(activity.getString(R.string.add_to_favorites));
                    }
                    return;
                }
            case 5:
                {
                    // Delete the contact, refresh the lists and return the result
                    SFContactDetailActivity activity = (SFContactDetailActivity) this.listener;
                    // Only the two contacts permissions are checked here, not the default-dialer
                    // role.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_CONTACTS") == 0
                            && ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_CONTACTS") == 0) {
                        // The contact is deleted by its key through the loader builder singleton
                        // before any UI change; DispatchRunnable id 13 is then queued on the
                        // shared executor.
                        SFContactLoaderBuilder.getInstance(activity, null).deleteContact(activity.getContentResolver(), activity.contactKey);
                        AppExecutors.getInstance().executor.execute(new DispatchRunnable(this, 13));
                        ((BottomSheetDialog) this.parent).dismiss();
                        Toast.makeText(activity, "Contact deleted.", Toast.LENGTH_SHORT).show();
                        // The cached contact list is cleared before the contacts tab reloads with
                        // the current account type. The tab therefore does not reuse the stale
                        // cache; this step is skipped when that fragment is null.
                        if (SFMainActivity.contactFragment != null) {
                            SFContactLoaderBuilder.getInstance(activity, null).clearContacts();
                            SFMainActivity.contactFragment.loadFreshContacts(SFApplication.instance.getAccountType());
                        }
                        // The dialer fragment's cached contacts are cleared only when both the
                        // fragment and its contact loader exist.
                        DialerFragment dialerFragment = SFMainActivity.recentFragment;
                        if (dialerFragment != null && dialerFragment.contactLoader != null) {
                            SFDialerLoaderContact.getInstance(SFApplication.instance, null).clearContactsData();
                            SFMainActivity.recentFragment.clearContactList();
                        }
                        Intent intent = new Intent();
                        intent.putExtra("position", activity.position);
                        intent.putExtra("isEdit", false);
                        // -1 is RESULT_OK; the caller receives the list position and isEdit false,
                        // and the detail screen then finishes.
                        activity.setResult(-1, intent);
                        activity.finish();
                    } else {
                        // Without both permissions nothing is deleted; the request uses code 102,
                        // the same code the contact list screen uses.
                        ActivityCompat.requestPermissions(activity,
                                new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"},
                                102);
                    }
                    return;
                }
            case 6:
                {
                    // Remove the contact from favourites
                    ((BottomSheetDialog) this.parent).dismiss();
                    ContactDetailClickListener2 clickListener = (ContactDetailClickListener2) this.listener;
                    // Unlike case 4, the default-dialer role is not part of this check, yet a
                    // missing permission still launches the default-dialer prompt.
                    if (ContextCompat.checkSelfPermission(clickListener.activity, "android.permission.WRITE_CONTACTS") == 0
                            && ContextCompat.checkSelfPermission(clickListener.activity, "android.permission.READ_CONTACTS") == 0) {
                        // Same starred reset as case 4, applied to the contact detail screen's
                        // favourite icon and label.
                        clickListener.activity.isFavorite = false;
                        ContentValues values = new ContentValues();
                        values.put("starred", Integer.valueOf(0));
                        clickListener.activity.getContentResolver()
                                .update(ContactsContract.Contacts.CONTENT_URI, values, "_id=" + clickListener.activity.contactId, null);
                        clickListener.activity.binding.favoriteIcon.setImageResource(R.drawable.ic_star_outline);
                        SFContactDetailActivity activity = clickListener.activity;
                        activity.binding.favoriteLabel.setText(activity.getString(R.string.add_to_favorites));
                    } else {
                        DialerHelper.launchSetDefaultDialer(clickListener.activity);
                    }
                    return;
                }
            case 7:
                // DispatchRunnable id 15 is queued before the sheet held in parent is dismissed.
                AppExecutors.getInstance().executor.execute(new DispatchRunnable(this, 15));
                ((BottomSheetDialog) this.parent).dismiss();
                return;
            case 8:
                // DispatchRunnable id 16 runs with this listener, whose parent is the activity;
                // the sheet dismissed afterwards is listener, as set by the two-argument
                // constructor.
                AppExecutors.getInstance().executor.execute(new DispatchRunnable(this, 16));
                ((BottomSheetDialog) this.listener).dismiss();
                return;
            case 9:
                ((SFCallModel) this.parent).getCall().disconnect();
                // Hangs up the call wrapped by the model in parent, then vibrates using the
                // adapter's source, which must be a Context.
                DialerHelper.vibrate((Context) ((MultiViewAdapter2) this.listener).source);
                return;
            case 10:
                {
                    // Put the chosen contact's number into the dialer and search with it
                    DialerFragment fragment = ((ContactSearchAdapter) this.listener).listener;
                    // The search panel is revealed and the navigation bar hidden only when the
                    // panel was fully gone.
                    if (fragment.binding.optionEleven.getVisibility() == View.GONE) {
                        AudioHelper.show(fragment.binding.optionEleven);
                        ActivityMainBinding homeBinding = SFMainActivity.instance.binding;
                        if (homeBinding != null) {
                            homeBinding.navigationBar.setVisibility(View.GONE);
                        }
                    }
                    fragment.binding.searchInput.setText(((SFContactModel) this.parent).getDisplayNumber());
                    AppCompatEditText numberInput = fragment.binding.searchInput;
                    // Moves the cursor to the end of the inserted number; for example, a 10-digit
                    // number puts the caret at index 10.
                    numberInput.setSelection(numberInput.getText().toString().length());
                    // The search runs after the text and cursor are set, so it works on the chosen
                    // number.
                    fragment.searchWithInput();
                    return;
                }
            case 11:
                {
                    // Place the call with the chosen SIM account
                    CallController controller = CallController.instance;
                    // With no live CallController nothing happens, and the SIM chooser stays open.
                    if (controller != null) {
                        PhoneAccountHandle accountHandle = ((PhoneAccount) this.parent).getAccountHandle();
                        MultiViewAdapter adapter = (MultiViewAdapter) this.listener;
                        // The chosen account handle and the call model kept in the adapter's
                        // context field go to the controller. The chooser activity is then
                        // finished and its task removed from recents.
                        controller.onSimSelected(accountHandle, (SFCallModel) adapter.context);
                        Activity activity = (SFSimChooseActivity) adapter.activity;
                        if (activity != null) {
                            activity.finishAndRemoveTask();
                        }
                    }
                    return;
                }
            case 12:
                {
                    // The adapter's activity field wraps the speed dial screen in a
                    // SpeedDialActivityHolder.
                    SFSpeedDialActivity activity = ((SpeedDialActivityHolder) ((MultiViewAdapter) this.listener).activity).activity;
                    activity.selectedContact = (SFContactModel) this.parent;
                    ((AppCompatEditText) activity.binding.inputView).setText("");
                    ((RelativeLayout) activity.binding.contentLayout).setVisibility(View.GONE);
                    // The contact is stored, the typed search cleared and the results panel hidden
                    // before any background step. The background step runs only when parent held a
                    // contact.
                    if (activity.selectedContact != null) {
                        // A one-shot single-thread executor runs DispatchTask id 6 with a Handler
                        // bound to the main looper. Calling shutdown right after submitting lets
                        // that task finish and then releases the thread.
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        Handler handler = new Handler(Looper.getMainLooper());
                        executor.execute(new DispatchTask(6, activity, handler));
                        executor.shutdown();
                    }
                    return;
                }
            case 13:
                {
                    // Start a call through the app that matches the account type
                    StorageModel storageModel = (StorageModel) this.parent;
                    // Account types are matched without regard to case. One exact name selects one
                    // messaging package, two spellings of the business variant select another, and
                    // "meet" starts an explicit call intent.
                    boolean isWhatsApp = storageModel.getAccountType().equalsIgnoreCase("whatsapp");
                    MultiViewAdapter2 adapter = (MultiViewAdapter2) this.listener;
                    Activity activity;
                    String callNumber;
                    String packageName;
                    if (isWhatsApp) {
                        activity = (Activity) adapter.source;
                        callNumber = storageModel.getCallNumber();
                        packageName = "com.whatsapp";
                    } else {
                        // An account type that matches none of these names returns without doing
                        // anything.
                        if (!storageModel.getAccountType().equalsIgnoreCase("whatsapp business")
                                && !storageModel.getAccountType().equalsIgnoreCase("business whatsapp")) {
                            if (storageModel.getAccountType().equalsIgnoreCase("meet")) {
                                Context context = (Activity) adapter.source;
                                String meetNumber = storageModel.getCallNumber();
                                try {
                                    Intent intent = new Intent();
                                    // The intent is explicit, with a fixed package, a custom CALL
                                    // action and a tel: URI built from the stored number (for
                                    // example "tel:5551234"); NEW_TASK is set on it.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setPackage("com.google.android.apps.tachyon");
                                    intent.setAction("com.google.android.apps.tachyon.action.CALL");
                                    intent.setData(Uri.parse("tel:" + meetNumber));
                                    context.startActivity(intent);
                                    // The preference flag is written only after startActivity
                                    // returns without throwing.
                                    new UserPrefs(context).setAppOnOff(true);
                                    return;
                                } catch (Exception exception) {
                                    Toast.makeText(context, "Meet is not installed", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            return;
                        }
                        activity = (Activity) adapter.source;
                        callNumber = storageModel.getCallNumber();
                        packageName = "com.whatsapp.w4b";
                    }
                    // Both messaging branches end here with the chosen package name and the stored
                    // number.
                    PhoneUtils.openWhatsApp(activity, callNumber, packageName);
                    return;
                }
            case 14:
                {
                    // Remove the reminder from the list and from the database
                    RecyclerView.ViewHolder holder = (ReminderViewHolder) this.parent;
                    // -1 is RecyclerView.NO_POSITION, which is reported when the holder is no
                    // longer bound, so the click is ignored.
                    if (holder.getAdapterPosition() != -1) {
                        EmailListAdapter adapter = (EmailListAdapter) this.listener;
                        // The size check guards against a stale position past the end of the list.
                        // The item is read before removal, so its id is still available for the
                        // database delete.
                        if (((ArrayList) adapter.items).size() > holder.getAdapterPosition()) {
                            ReminderItem item = (ReminderItem) ((ArrayList) adapter.items).get(holder.getAdapterPosition());
                            ((ArrayList) adapter.items).remove(holder.getAdapterPosition());
                            adapter.notifyItemRemoved(holder.getAdapterPosition());
                            ActivityContext callback = (ActivityContext) adapter.payload;
                            // With no payload callback, the item leaves the list but stays in the
                            // database.
                            if (callback != null) {
                                ScheduleFragment panel = (ScheduleFragment) callback.activity;
                                ReminderDatabase database = panel.database;
                                // Deletes the Reminder row whose _id matches the item id, passed
                                // as a bound selection argument.
                                String[] args = {String.valueOf(item.id)};
                                database.db.delete("Reminder", "_id=?", args);
                                // The placeholder image is VISIBLE (0) when the panel's reminder
                                // list is empty and GONE (8) otherwise; for example, size 0 shows
                                // it and size 2 hides it.
                                int size = ((ArrayList) panel.reminderAdapter.items).size();
                                ((AppCompatImageView) panel.binding.contentLayout).setVisibility(size > 0 ? 8 : 0);
                            }
                        }
                    }
                    return;
                }
            case 15:
                {
                    // The adapter's activity field is a DelegatingHolder whose target is the
                    // add-contact screen.
                    SFAddContactActivity activity = (SFAddContactActivity) ((DelegatingHolder) ((MultiViewAdapter) this.listener).activity).target;
                    // Removes the email by equality from the screen's list, then points the
                    // adapter at that list and redraws everything.
                    activity.emails.remove((SFEmail) this.parent);
                    MultiViewAdapter emailAdapter = activity.emailAdapter;
                    emailAdapter.items = activity.emails;
                    emailAdapter.notifyDataSetChanged();
                    // Once the last email is gone, the field returns to its empty look: grey icon
                    // tint, list and card hidden, plain input shown.
                    if (activity.emails.isEmpty()) {
                        activity.binding.iconThird.setColorFilter(ContextCompat.getColor(activity.getApplicationContext(), R.color.field_icon_empty),
                                PorterDuff.Mode.SRC_IN);
                        AudioHelper.hide((RecyclerView) activity.binding.fieldEleventh);
                        AudioHelper.hide(activity.binding.cardEighth);
                        ((AppCompatEditText) activity.binding.textFirst).setVisibility(View.VISIBLE);
                    }
                    return;
                }
            case 16:
                {
                    // Same steps as case 15, but for phone numbers, and reached through an
                    // ActivityContext instead of a DelegatingHolder.
                    SFAddContactActivity activity = (SFAddContactActivity) ((ActivityContext) ((MultiViewAdapter) this.listener).activity).activity;
                    activity.phoneNumbers.remove((SFPhoneNumber) this.parent);
                    MultiViewAdapter phoneAdapter = activity.phoneAdapter;
                    phoneAdapter.items = activity.phoneNumbers;
                    phoneAdapter.notifyDataSetChanged();
                    if (activity.phoneNumbers.isEmpty()) {
                        activity.binding.iconFifth.setColorFilter(ContextCompat.getColor(activity.getApplicationContext(), R.color.field_icon_empty),
                                PorterDuff.Mode.SRC_IN);
                        AudioHelper.hide((RecyclerView) activity.binding.scrollContainer);
                        AudioHelper.hide(activity.binding.cardSeventh);
                        ((AppCompatEditText) activity.binding.textSecond).setVisibility(View.VISIBLE);
                    }
                    return;
                }
            case 17:
                {
                    BaseCallFragment fragment = (InCallFragment) this.listener;
                    new CallHelper(fragment.context);
                    // The number shown on the in-call screen is stored through CallHelper before
                    // the call in parent is rejected with an empty message; the static call sheet
                    // is then dismissed.
                    CallHelper.store(fragment.phoneNumber.getText().toString());
                    ContactActions.rejectCall(fragment.context, (Call) this.parent, "");
                    InCallFragment.callBottomSheet.dismiss();
                    return;
                }
            // Forwards the holder's current adapter position to the storage adapter's selection
            // listener.
            case 18:
                ((StorageAdapter) this.listener).listener.onSelected(((ItemViewHolder) this.parent).getAdapterPosition());
                return;
            // Clears both the visible search text and the adapter's query so the two stay in step.
            case 19:
                ((SwipeListBinding) this.parent).searchField.setText("");
                ((CallLogAdapterHolder) this.listener).setQuery("");
                return;
            default:
                {
                    // Pick a contact for speed dial; the activity takes the result, as for the
                    // keypad sheet's same option.
                    CallLogFilter filter = (CallLogFilter) this.listener;
                    ((CallLogAdapterHolder) filter.target).fragment.requireActivity()
                            .startActivityForResult(new Intent(((CallLogAdapterHolder) filter.target).binding.container.getContext(),
                            SFSelectContactActivity.class).putExtra("flagType", "speedDial"), 1001);
                    ((BottomSheetDialog) this.parent).dismiss();
                    // The sheet in parent is dismissed only after the picker has been launched
                    // with request code 1001.
                    return;
                }
        }
    }
}
