/*
 * Runs one of several UI or database jobs, chosen by an integer kind, and casts the target and
 * payload to whatever that kind expects. Several kinds form two-step pipelines: a database step
 * ends by posting a follow-up task to the Handler passed as payload. Kind 3 posts kind 4 with the
 * rows it loaded, and kinds 2 and 6 post a DelegatingTask. Kinds 1 and 9 instead hand their list
 * to a TaskRunner through runOnUiThread. The contact-list kinds 0, 5 and 13 put a letter header
 * model before each run of contacts, then wire up a RecyclerView, its adapter and, for 0 and 5, an
 * alphabet index bar.
 */
package app.callbacks;

import com.zentarel.contactsdialer.dialpad.R;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Handler;
import android.provider.CallLog;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.adapter.ContactAdapter2;
import app.adapter.ContactListAdapter;
import app.adapter.IndexedContactAdapter;
import app.adapter.EmailListAdapter;
import app.adapter.MultiViewAdapter2;
import app.ads.AdHelper;
import com.zentarel.contactsdialer.dialpad.databinding.ActivityContactListBinding;
import app.calls.CallHelper;
import logging.Logger2;
import app.db.CallRecord;
import app.db.DatabaseHolder;
import app.db.SFSelectContactBinding;
import app.db.SpeedDialEntry;
import app.db.SpeedDialInsert;
import app.db.SpeedDialRepository;
import app.db.SpeedDialRow;
import androidx.room.util.CursorUtil;
import app.dialer.ContactsFragment;
import app.dialer.DialerFragment;
import app.media.DelegatingHolder;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import data.SearchDao;
import app.adapter.RecentSearches;
import dialer.util.ActivityContext;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityContactList;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFContactDetailActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSearchActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSelectContactActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSpeedDialActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFStorageLocationActivity;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.google.gson.Gson;
import com.tsuryo.modifyView.custom.LinearLayoutManager;
import com.tsuryo.modifyView.custom.RecyclerView;
import com.tsuryo.modifyView.scrollbar.SeslCursorIndexer;
import com.tsuryo.modifyView.scrollbar.SeslIndexScrollView;
import com.tsuryo.swipeablerv.SwipeableRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable once built, so the same instance can be posted or run more than once with the same
 * effect on its inputs. Any kind without a case (10 to 12, or any other value) makes run do
 * nothing.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the switch branch in run; it also decides which concrete types target and payload
     * must have.
     */
    public final int kind;
    /**
     * The object the action works on: an activity, fragment, listener or holder, depending on
     * kind. Casting it to the wrong type throws ClassCastException at the start of the branch.
     */
    public final Object target;
    /**
     * The data for the action: a contact list, a SpeedDialEntry, a contact model, or the Handler
     * that receives the follow-up task.
     */
    public final Object payload;

    /**
     * Stores the three values unchanged; nothing is checked until run casts them.
     */
    public DispatchTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // 8 is the value of View.GONE; kind 13 uses it to hide the contact list when there is
        // nothing to show.
        int gone = 8;
        int index = 0;
        // The kind selects the action; target and payload are interpreted accordingly.
        switch (kind) {
            case 0: {
                // Kind 0 fills the contact-list screen from the payload list of SFContactModel.
                SFActivityContactList activity = (SFActivityContactList) this.target;
                // The models are appended to the activity's existing pendingContacts without
                // clearing it first, so running this twice adds the contacts twice.
                ArrayList pending = activity.pendingContacts;
                ArrayList items = (ArrayList) this.payload;
                // A null or empty payload adds nothing, but the list is still set up below if
                // pendingContacts already holds entries.
                if (items != null && !items.isEmpty()) {
                    String lastLetter = "";
                    for (SFContactModel model : (ArrayList<SFContactModel>) items) {
                        String firstLetter = model.getFirstLetter();
                        // A header is added whenever the letter differs from the previous model's
                        // letter. The input must therefore be sorted by first letter to get one
                        // header per letter. For example, A, A, B gives header A, A, A, header B,
                        // B, while A, B, A gives two A headers.
                        if (!firstLetter.equals(lastLetter)) {
                            SFContactModel header = new SFContactModel();
                            header.setFirstLetter(firstLetter);
                            pending.add(header);
                            lastLetter = firstLetter;
                        }
                        pending.add(model);
                    }
                }
                // Without a binding, or with nothing to show, the view is left untouched.
                if (activity.binding != null && !pending.isEmpty()) {
                    Context context = ((RecyclerView) activity.binding.recyclerView).getContext();
                    // Orientation argument 1, not reversed. Prefetching the whole list size asks
                    // the layout manager to prepare every row ahead of time.
                    LinearLayoutManager manager = new LinearLayoutManager(context, 1, false);
                    manager.setInitialPrefetchItemCount(pending.size());
                    ((RecyclerView) activity.binding.recyclerView).setLayoutManager(manager);
                    ContactListAdapter adapter = new ContactListAdapter();
                    // The adapter's list is first set to a fresh list and cleared, then replaced
                    // by a copy of pendingContacts. After this, the adapter does not see later
                    // changes to pendingContacts.
                    ArrayList contacts = adapter.contacts = new ArrayList();
                    adapter.searchQuery = "";
                    adapter.matchNumber = false;
                    adapter.sectionLabels = new ArrayList();
                    adapter.sectionPositions = new ArrayList();
                    adapter.positionToSection = new ArrayList();
                    adapter.context = activity;
                    contacts.clear();
                    adapter.contacts = new ArrayList(pending);
                    activity.adapter = adapter;
                    ((RecyclerView) activity.binding.recyclerView).setAdapter(adapter);
                    ((RecyclerView) activity.binding.recyclerView).seslSetFillBottomEnabled(true);
                    ((RecyclerView) activity.binding.recyclerView).seslSetLastRoundedCorner(true);
                    ((RecyclerView) activity.binding.recyclerView).seslSetIndexTipEnabled(true);
                    ((RecyclerView) activity.binding.recyclerView).seslSetGoToTopEnabled(true);
                    ((RecyclerView) activity.binding.recyclerView).seslSetSmoothScrollEnabled(true);
                    // The index letters are rebuilt from AdHelper.placeholderList, not from the
                    // payload. If that list is empty, the indexer, the index bar listener and the
                    // scroll listener are never installed.
                    activity.indexLetters = new ArrayList();
                    String[] columns = {"item"};
                    MatrixCursor cursor = new MatrixCursor(columns);
                    if (!AdHelper.placeholderList.isEmpty()) {
                        int size = AdHelper.placeholderList.size();
                        for (int i = 0; i < size; ++i) {
                            // Index letters are upper-cased and kept unique in first-seen order.
                            // The cursor rows keep the raw letter, one row per placeholder entry,
                            // so duplicates stay in the cursor.
                            String letter = String.valueOf(((SFContactModel) AdHelper.placeholderList.get(i)).getFirstLetter()).toUpperCase();
                            if (!activity.indexLetters.contains(letter)) {
                                activity.indexLetters.add(letter);
                            }
                            cursor.addRow(new String[]{((SFContactModel) AdHelper.placeholderList.get(i)).getFirstLetter()});
                            Log.d("TAG", Logger2.buildMessage(i, "initIndexScroll------: ", "----").append(((SFContactModel) AdHelper.placeholderList.get(i)).getFirstLetter()).toString());
                        }
                        // Layout direction 1 is right-to-left. rtl ^ 1 passes 1 for left-to-right
                        // layouts and 0 for right-to-left ones.
                        int rtl = activity.getResources().getConfiguration().getLayoutDirection() == 1 ? 1 : 0;
                        ((SeslIndexScrollView) activity.binding.indexScrollView).setIndexBarGravity(rtl ^ 1);
                        // The cursor is moved to its first row before the indexer reads column 0
                        // of it.
                        cursor.moveToFirst();
                        String[] letters = (String[]) activity.indexLetters.toArray(new String[0]);
                        SeslCursorIndexer indexer = new SeslCursorIndexer(cursor, 0, letters, 0);
                        ((SeslIndexScrollView) activity.binding.indexScrollView).setIndexer(indexer);
                        ((SeslIndexScrollView) activity.binding.indexScrollView).setOnIndexBarEventListener(new ContactIndexListener(activity));
                        ActivityContactListBinding binding = activity.binding;

                        ((SeslIndexScrollView) binding.indexScrollView).attachToRecyclerView((RecyclerView) binding.recyclerView);
                        // The input method manager goes to the scroll listener, which receives it
                        // along with the activity.
                        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        ((RecyclerView) activity.binding.recyclerView).addOnScrollListener(new ContactListScrollListener(activity, inputManager));
                    }
                }
                return;
            }
            case 1: {
                // Kind 1 does no work of its own. It forwards the payload list to TaskRunner kind
                // 5 on the detail activity's UI thread.
                SFContactDetailActivity activity = (SFContactDetailActivity) this.target;
                activity.getClass();
                ArrayList items = (ArrayList) this.payload;
                // runOnUiThread makes the list handling happen on the main thread, whichever
                // thread ran this task.
                activity.runOnUiThread(new TaskRunner(5, activity, items));
                return;
            }
            case 2: {
                // Kind 2 runs a CallActionRunnable for each index of the owning activity's
                // selectedContacts, then posts a DelegatingTask to the payload Handler.
                DeleteContactClickListener listener = (DeleteContactClickListener) this.target;
                listener.getClass();
                // The isloadData preference is set to false before any per-item work runs.
                SFApplication.instance.putBooleanPref("isloadData", false);
                int i = 0;
                while (true) {
                    MainMenuClickListener fragment = listener.owner;
                    // The size is read again on every pass through the loop, so a list that
                    // changes while the loop runs changes the number of iterations.
                    if (i >= fragment.activity.selectedContacts.size()) break;
                    try {
                        RoomDatabase db = fragment.activity.repository.database;
                        CallActionRunnable action = new CallActionRunnable(i, 0, listener);
                        db.getClass();
                        // Each index gets its own transaction. A failure rolls back only that
                        // item; it is logged and the loop moves on to the next index.
                        db.beginTransaction();
                        try {
                            action.run();
                            db.setTransactionSuccessful();
                        } finally {
                            // endTransaction always runs, so a throwing action leaves no
                            // transaction open before the catch logs it.
                            db.endTransaction();
                        }
                    } catch (Exception e) {
                        Log.e("CallLogDeletion", "Error deleting call log", e);
                    }
                    ++i;
                }
                // DelegatingTask mode 0 runs on the Handler passed as payload after every index
                // has been tried, including ones that failed.
                DelegatingTask task = new DelegatingTask(listener, 0);
                ((Handler) this.payload).post(task);
                return;
            }
            case 3: {
                // Kind 3 loads every saved search row, newest first by descending id, then posts
                // kind 4 with the result to the payload Handler.
                SFSearchActivity activity = (SFSearchActivity) this.target;
                activity.getClass();
                SearchDao local = DatabaseHolder.getInstance(activity).database.searchDao();
                local.getClass();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SFContactSearchModel ORDER BY id desc", 0);
                RoomDatabase helper = (RoomDatabase) local.db;
                // Room throws here if the call is made inside a suspending transaction.
                helper.assertNotSuspendingTransaction();
                Cursor cursor = helper.query(query, null);
                ArrayList list;
                try {
                    // A missing column throws from getColumnIndexOrThrow. The finally block below
                    // still closes the cursor and releases the query.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "searchTime");
                    int count = cursor.getCount();
                    list = new ArrayList(count);
                    while (cursor.moveToNext()) {
                        CallRecord record = new CallRecord();
                        record.id = cursor.getInt(idIndex);
                        // The row's name column goes into callId and searchTime goes into
                        // timestamp. A null name stays null.
                        record.callId = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        record.timestamp = cursor.getLong(timeIndex);
                        list.add(record);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                // The follow-up must be posted to the Handler because kind 4 changes views.
                DispatchTask next = new DispatchTask(4, activity, list);
                ((Handler) this.payload).post(next);
                return;
            }
            case 4: {
                // Kind 4 shows the recent-search list built by kind 3. The payload must be an
                // ArrayList because of the cast below.
                SFSearchActivity activity = (SFSearchActivity) this.target;
                activity.getClass();
                List items = (List) this.payload;
                // With no rows, the header is hidden and the empty text shows the
                // no_recent_searches string. Otherwise the header is shown and the empty text is
                // hidden. The adapter is set in both cases.
                if (items.isEmpty()) {
                    ((LinearLayoutCompat) activity.binding.headerContainer).setVisibility(View.GONE);
                    ((AppCompatTextView) activity.binding.emptyLayout).setVisibility(View.VISIBLE);
                    ((AppCompatTextView) activity.binding.emptyLayout).setText(activity.getString(R.string.no_recent_searches));
                } else {
                    ((LinearLayoutCompat) activity.binding.headerContainer).setVisibility(View.VISIBLE);
                    ((AppCompatTextView) activity.binding.emptyLayout).setVisibility(View.GONE);
                }
                ArrayList list = (ArrayList) items;
                RecentSearches aboutUs = new RecentSearches(activity, list);
                // MultiViewAdapter2 mode 3 gets the raw list as source and the RecentSearches
                // wrapper as items. It is then set on the RecyclerView that the binding names
                // progressBar.
                MultiViewAdapter2 multiAdapter = new MultiViewAdapter2(3);
                ArrayList newList = new ArrayList();
                multiAdapter.source = items;
                multiAdapter.items = aboutUs;
                ((androidx.recyclerview.widget.RecyclerView) activity.binding.progressBar).setAdapter(multiAdapter);
                return;
            }
            case 5: {
                // Kind 5 does the same work as kind 0 for the select-contact screen, using
                // contactArrayList and IndexedContactAdapter.
                SFSelectContactActivity activity = (SFSelectContactActivity) this.target;
                // Like kind 0, this appends to the activity's existing list without clearing it.
                ArrayList list = activity.contactArrayList;
                ArrayList items = (ArrayList) this.payload;
                if (items != null && !items.isEmpty()) {
                    String lastLetter = "";
                    for (SFContactModel model : (ArrayList<SFContactModel>) items) {
                        String firstLetter = model.getFirstLetter();
                        // Headers are added whenever the letter changes, so the input must be
                        // sorted by first letter to get one header per letter.
                        if (!firstLetter.equals(lastLetter)) {
                            SFContactModel header = new SFContactModel();
                            header.setFirstLetter(firstLetter);
                            list.add(header);
                            lastLetter = firstLetter;
                        }
                        list.add(model);
                    }
                }
                if (activity.binding != null && !list.isEmpty()) {
                    Context context = ((RecyclerView) activity.binding.recyclerView).getContext();
                    LinearLayoutManager manager = new LinearLayoutManager(context, 1, false);
                    manager.setInitialPrefetchItemCount(list.size());
                    ((RecyclerView) activity.binding.recyclerView).setLayoutManager(manager);
                    IndexedContactAdapter adapter = new IndexedContactAdapter();
                    adapter.models = new ArrayList();
                    adapter.query = "";
                    adapter.matchDisplayNumber = false;
                    adapter.sectionLetters = new ArrayList();
                    adapter.sectionStarts = new ArrayList();
                    adapter.positionToSection = new ArrayList();
                    adapter.context = activity;
                    // Unlike kind 0, the adapter shares the activity's own list instead of a copy.
                    // Later changes to contactArrayList are visible to the adapter once it is
                    // notified.
                    adapter.models = list;
                    activity.contactAdapter = adapter;
                    // ActivityContext mode 5 wraps the activity as the adapter's callback.
                    adapter.callback = new ActivityContext(activity, 5);
                    ((RecyclerView) activity.binding.recyclerView).setAdapter(adapter);
                    ((RecyclerView) activity.binding.recyclerView).setLayoutManager(new LinearLayoutManager(activity));
                    ((RecyclerView) activity.binding.recyclerView).seslSetFillBottomEnabled(true);
                    ((RecyclerView) activity.binding.recyclerView).seslSetLastRoundedCorner(true);
                    ((RecyclerView) activity.binding.recyclerView).seslSetIndexTipEnabled(true);
                    ((RecyclerView) activity.binding.recyclerView).seslSetGoToTopEnabled(true);
                    ((RecyclerView) activity.binding.recyclerView).seslSetSmoothScrollEnabled(true);
                    activity.indexLetters = new ArrayList();
                    String[] columns = {"item"};
                    MatrixCursor cursor = new MatrixCursor(columns);
                    // As in kind 0, index letters come from AdHelper.placeholderList. If that list
                    // is empty, no indexer, index listener or scroll listener is attached.
                    if (!AdHelper.placeholderList.isEmpty()) {
                        int size = AdHelper.placeholderList.size();
                        for (int i = 0; i < size; ++i) {
                            String letter = String.valueOf(((SFContactModel) AdHelper.placeholderList.get(i)).getFirstLetter()).toUpperCase();
                            if (!activity.indexLetters.contains(letter)) {
                                activity.indexLetters.add(letter);
                            }
                            cursor.addRow(new String[]{((SFContactModel) AdHelper.placeholderList.get(i)).getFirstLetter()});
                            Log.d("TAG", Logger2.buildMessage(i, "initIndexScroll------: ", "----").append(((SFContactModel) AdHelper.placeholderList.get(i)).getFirstLetter()).toString());
                        }
                        // Passes 1 for left-to-right layouts and 0 for right-to-left ones, where
                        // layout direction 1 means right-to-left.
                        int rtl = activity.getResources().getConfiguration().getLayoutDirection() == 1 ? 1 : 0;
                        ((SeslIndexScrollView) activity.binding.indexBar).setIndexBarGravity(rtl ^ 1);
                        cursor.moveToFirst();
                        String[] letters = (String[]) activity.indexLetters.toArray(new String[0]);
                        SeslCursorIndexer indexer = new SeslCursorIndexer(cursor, 0, letters, 0);
                        ((SeslIndexScrollView) activity.binding.indexBar).setIndexer(indexer);
                        ((SeslIndexScrollView) activity.binding.indexBar).setOnIndexBarEventListener(new IndexBarListener(activity));
                        SFSelectContactBinding binding = activity.binding;
                        ((SeslIndexScrollView) binding.indexBar).attachToRecyclerView((RecyclerView) binding.recyclerView);
                        ((RecyclerView) activity.binding.recyclerView).addOnScrollListener(new IndexScrollListener(activity));
                    }
                }
                return;
            }
            case 6: {
                // Kind 6 saves the activity's selected contact under its speedDialNumber, then
                // posts DelegatingTask mode 2 to the payload Handler.
                SpeedDialEntry entry = new SpeedDialEntry(0);
                SFSpeedDialActivity activity = (SFSpeedDialActivity) this.target;
                entry.setDialNo(activity.speedDialNumber);
                entry.setName(activity.selectedContact.getName());
                entry.setNumber(activity.selectedContact.getDisplayNumber());
                entry.setPhotoUri(activity.selectedContact.getImgUri());
                // The branch depends on whether the dial number is already stored. If it is, the
                // existing row is written through the shared statement; if not, a new entry is
                // inserted.
                SpeedDialEntry existing = DatabaseHolder.getInstance(activity.getApplicationContext()).database.speedDialRepository().findByDialNo(entry.getDialNo());
                if (existing != null) {
                    Log.d("TAG", "insertModel11: " + entry.getName() + entry.getNumber());
                    SpeedDialRepository repository = DatabaseHolder.getInstance(activity.getApplicationContext()).database.speedDialRepository();
                    String name = entry.getName();
                    String number = entry.getNumber();
                    String dialNo = existing.getDialNo();
                    RoomDatabase executor = (RoomDatabase) repository.database;
                    executor.assertNotSuspendingTransaction();
                    // The shared statement is bound with name at position 1, number at position 2
                    // and the existing entry's dial number at position 3. The photo URI is not
                    // among the bound values. Null strings are bound as SQL NULL, because
                    // bindString does not accept null.
                    SharedSQLiteStatement row = (SpeedDialRow) repository.extraStatement;
                    SupportSQLiteStatement statement = row.acquire();
                    if (name == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, name);
                    }
                    if (number == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, number);
                    }
                    if (dialNo == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, dialNo);
                    }
                    // The statement is released in the outer finally after the transaction has
                    // ended, so it is returned for reuse even if the update throws.
                    try {
                        executor.beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            executor.setTransactionSuccessful();
                        } finally {
                            executor.endTransaction();
                        }
                    } finally {
                        row.release(statement);
                    }
                } else {
                    SpeedDialRepository repository = DatabaseHolder.getInstance(activity.getApplicationContext()).database.speedDialRepository();
                    RoomDatabase executor = (RoomDatabase) repository.database;
                    executor.assertNotSuspendingTransaction();
                    executor.beginTransaction();
                    try {
                        SpeedDialInsert insert = (SpeedDialInsert) repository.insertAll;
                        SupportSQLiteStatement statement = insert.acquire();
                        try {
                            // The insert adapter binds every field of the new entry, including the
                            // photo URI. The statement is released before the transaction is
                            // marked successful.
                            insert.bind(statement, entry);
                            statement.executeInsert();
                        } finally {
                            insert.release(statement);
                        }
                        executor.setTransactionSuccessful();
                    } finally {
                        executor.endTransaction();
                    }
                }
                // DelegatingTask mode 2 is posted on both branches, but only if the database work
                // did not throw.
                DelegatingTask task = new DelegatingTask(activity, 2);
                ((Handler) this.payload).post(task);
                return;
            }
            case 7: {
                // Kind 7 sets the second list on the speed-dial screen to an EmailListAdapter mode
                // 2 over the payload items.
                SFSpeedDialActivity activity = (SFSpeedDialActivity) this.target;
                activity.getClass();
                SpeedDialActivityHolder holder = new SpeedDialActivityHolder(activity);
                EmailListAdapter adapter = new EmailListAdapter(2);
                adapter.context = activity;
                ArrayList items = (ArrayList) this.payload;
                adapter.items = items;
                // Item events from the adapter go to a SpeedDialActivityHolder that wraps this
                // activity; kind 8 handles one such event.
                adapter.payload = holder;
                ((androidx.recyclerview.widget.RecyclerView) activity.binding.listSecond).setAdapter(adapter);
                // The adapter is set even when the list is empty; only visibility depends on
                // whether there are items.
                if (!items.isEmpty()) {
                    ((androidx.recyclerview.widget.RecyclerView) activity.binding.listSecond).setVisibility(View.VISIBLE);
                } else {
                    ((androidx.recyclerview.widget.RecyclerView) activity.binding.listSecond).setVisibility(View.GONE);
                }
                return;
            }
            case 8: {
                // Kind 8 opens the contact detail screen for the payload contact, using the
                // holder's activity as the context.
                SpeedDialActivityHolder holder = (SpeedDialActivityHolder) this.target;
                holder.getClass();
                Context context = holder.activity;
                Intent intent = new Intent(context, SFContactDetailActivity.class);
                SFContactModel contact = (SFContactModel) this.payload;
                // The image and its checked flag are cleared on the payload model itself before
                // serialization. This keeps the image out of the JSON extra, and it also changes
                // the caller's object.
                contact.setUserImage(null);
                contact.setUserImagePresentChecked(false);
                // The detail screen receives the contact as Gson JSON under "model", together with
                // the flag "fromContact" set to true.
                intent.putExtra("model", new Gson().toJson(contact));
                intent.putExtra("fromContact", true);
                context.startActivity(intent);
                return;
            }
            case 9: {
                // Kind 9 only forwards the payload list to TaskRunner kind 7 on the
                // storage-location activity's UI thread.
                SFStorageLocationActivity activity = (SFStorageLocationActivity) this.target;
                activity.getClass();
                ArrayList items = (ArrayList) this.payload;
                activity.runOnUiThread(new TaskRunner(7, activity, items));
                return;
            }
            case 13: {
                // Kind 13 fills the main contacts tab: it updates the contact count label, adds
                // header models, then builds the swipeable list.
                ContactsFragment fragment = (ContactsFragment) this.target;
                fragment.getClass();
                ArrayList items = (ArrayList) this.payload;
                if (items != null && !items.isEmpty()) {
                    Log.d("TAG", "totalContacts----: " + items.size() + " contacts");
                    if (SFMainActivity.instance != null) {
                        ((AppCompatTextView) SFMainActivity.instance.binding.contactCountText).setText(items.size() + " " + fragment.getString(R.string.contacts_count_suffix));
                    }
                    String lastLetter = "";
                    for (SFContactModel model : (ArrayList<SFContactModel>) items) {
                        String firstLetter = model.getFirstLetter();
                        // This uses the same rule as kinds 0 and 5: a header whenever the first
                        // letter changes. The models are appended to displayedContacts without
                        // clearing it.
                        if (!firstLetter.equals(lastLetter)) {
                            SFContactModel header = new SFContactModel();
                            header.setFirstLetter(firstLetter);
                            fragment.displayedContacts.add(header);
                            lastLetter = firstLetter;
                        }
                        fragment.displayedContacts.add(model);
                    }
                } else {
                    // A null payload is logged and counted as 0 contacts.
                    Log.d("TAG", "totalContacts----: " + (items == null ? 0 : items.size()) + " contacts");
                    if (SFMainActivity.instance != null) {
                        ((AppCompatTextView) SFMainActivity.instance.binding.contactCountText).setText("0 " + fragment.getString(R.string.contacts_count_suffix));
                    }
                }
                if (fragment.views != null) {
                    // hasContacts checks the fragment's whole displayedContacts list, so entries
                    // left from an earlier run can make it true even when the payload is empty.
                    boolean hasContacts = !fragment.displayedContacts.isEmpty();
                    ((AppCompatTextView) fragment.views.datePicker).setVisibility(hasContacts ? 8 : 0);
                    ((SwipeableRecyclerView) fragment.views.listSecond).setVisibility(hasContacts ? 0 : gone);
                    if (hasContacts) {
                        try {
                            // requireContext throws IllegalStateException if the fragment is not
                            // attached. The outer catch logs that case and skips the rest of the
                            // list setup.
                            Context context = fragment.requireContext();
                            LinearLayoutManager manager = new LinearLayoutManager(context);
                            manager.setInitialPrefetchItemCount(fragment.displayedContacts.size());
                            ((SwipeableRecyclerView) fragment.views.listSecond).setLayoutManager(manager);
                            Context context1 = fragment.requireContext();
                            ArrayList displayed = fragment.displayedContacts;
                            SwipeableRecyclerView recycler = (SwipeableRecyclerView) fragment.views.listSecond;
                            ContactAdapter2 adapter = new ContactAdapter2(context1, displayed, recycler);
                            // The new adapter is kept in loadedContacts. CallbackAdapter mode 6
                            // receives its item events, and DelegatingHolder mode 24 is the swipe
                            // listener.
                            fragment.loadedContacts = adapter;
                            adapter.listener = new CallbackAdapter(fragment, 6);
                            ((SwipeableRecyclerView) fragment.views.listSecond).setAdapter(adapter);
                            ((SwipeableRecyclerView) fragment.views.listSecond).setListener(new DelegatingHolder(fragment, 24));
                            // Failures of these display options are swallowed on purpose, so that
                            // initIndexScroll below still runs.
                            try {
                                ((SwipeableRecyclerView) fragment.views.listSecond).seslSetFillBottomEnabled(true);
                                ((SwipeableRecyclerView) fragment.views.listSecond).seslSetLastRoundedCorner(true);
                                ((SwipeableRecyclerView) fragment.views.listSecond).seslSetIndexTipEnabled(true);
                                ((SwipeableRecyclerView) fragment.views.listSecond).seslSetGoToTopEnabled(true);
                                ((SwipeableRecyclerView) fragment.views.listSecond).seslSetSmoothScrollEnabled(true);
                            } catch (Exception e) {
                            }
                            fragment.initIndexScroll();
                        } catch (Exception e) {
                            Log.d("TAG", "totalContacts--err--: " + e.getMessage());
                        }
                    }
                }
                return;
            }
            case 14: {
                // Kind 14 handles a speed-dial entry from the dialer. A null payload does nothing.
                DialerFragment fragment = (DialerFragment) this.target;
                fragment.getClass();
                SpeedDialEntry entry = (SpeedDialEntry) this.payload;
                if (entry != null) {
                    // A number that is not blank after trimming is passed, trimmed, to
                    // CallHelper.lookupNumber.
                    if (!entry.getNumber().trim().isEmpty()) {
                        CallHelper.lookupNumber(fragment.requireContext(), entry.getNumber().trim());
                    } else {
                        // For a blank number, the call log is read newest first by date. The
                        // number of the most recent call is put into the search field; an empty
                        // log leaves the field unchanged.
                        Cursor cursor = fragment.requireContext().getContentResolver().query(CallLog.Calls.CONTENT_URI, null, null, null, "date DESC");
                        int columnIndex = cursor.getColumnIndex("number");
                        if (cursor.moveToFirst()) {
                            String string = cursor.getString(columnIndex);
                            fragment.binding.searchInput.setText(string);
                        }
                        cursor.close();
                    }
                }
                return;
            }
        }
    }
}
