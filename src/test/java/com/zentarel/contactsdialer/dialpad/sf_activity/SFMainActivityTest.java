package com.zentarel.contactsdialer.dialpad.sf_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.SFSplashActivity;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactLoaderBuilder;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.SFAddContactActivity;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFDialerLoaderContact;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowRoleManager;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.adapter.ContactViewHolder3;
import app.ads.AdHelper;
import app.callbacks.MultiTaskRunnable2;
import app.calllog.RecentItemViewHolder;
import app.db.CallLogEntry;
import app.db.DatabaseHolder;
import app.dialer.ContactsFragment;
import app.dialer.DialerFragment;
import app.ids.ViewIds;
import app.picker.AccountDialog;
import app.picker.AccountItem;
import app.recents.CallLogAdapterHolder;

/** The main screen's tabs and menu, opened from the splash as the default dialer. */
@RunWith(RobolectricTestRunner.class)
public class SFMainActivityTest {
    private ContactsTestProvider contacts;
    private CallLogTestProvider calls;

    @Before
    public void holdDialerRole() {
        ShadowSettings.setCanDrawOverlays(true);
        SFApplication.instance.putBooleanPref("isLanguageSelected", true);
        ShadowRoleManager roles = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class));
        roles.addAvailableRole(RoleManager.ROLE_DIALER);
        roles.addHeldRole(RoleManager.ROLE_DIALER);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        contacts = ContactsTestProvider.register();
        contacts.addContact(1, "Ann Lee", "5550100", false);
        contacts.addContact(2, "Bob Roe", "5550199", true);
        contacts.addContact(3, "Cid Poe", "7770000", false);
        calls = CallLogTestProvider.register();
        SFDialerLoaderContact.getInstance(RuntimeEnvironment.getApplication(), null).clearContactsData();
        SFContactLoaderBuilder.getInstance(RuntimeEnvironment.getApplication(), null).clearContacts();
        AdHelper.placeholderList = new ArrayList();
        AdHelper.favorites = null;
        DatabaseHolder.instance = null;
    }

    @After
    public void clearLoadedContacts() throws InterruptedException {
        SFActivityContactListTest.clearContactLoader();
    }

    private static SFMainActivity openFromSplash() {
        SFSplashActivity splash = Robolectric.buildActivity(SFSplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        SFMainActivity main = Robolectric.buildActivity(SFMainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return main;
    }

    /** Lets the app's background threads and the main looper run until the condition holds. */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Opens the recents tab and waits until it lists the given number of rows. */
    private static CallLogAdapterHolder openRecents(SFMainActivity main, int rows) {
        main.binding.recentsTab.performClick();
        CallLogAdapterHolder recents = SFMainActivity.keypadFragment.controller;
        await(() -> recents.rows.size() == rows);
        return recents;
    }

    /** Opens the contacts tab and waits until it lists the three contacts under their headers. */
    private static ContactsFragment openContacts(SFMainActivity main) {
        main.binding.contactsTab.performClick();
        ContactsFragment contactsTab = SFMainActivity.contactFragment;
        await(() -> contactsTab.loadedContacts != null && contactsTab.displayedContacts.size() == 8);
        ShadowLooper.idleMainLooper();
        return contactsTab;
    }

    /** 2024-03-day at hour:00, local time. */
    private static long at(int day, int hour) {
        return new GregorianCalendar(2024, Calendar.MARCH, day, hour, 0).getTimeInMillis();
    }

    @Test
    public void keypadShowsMatchingContactAndCallsTheNumber() {
        SFMainActivity main = openFromSplash();
        DialerFragment keypad = SFMainActivity.recentFragment;
        await(() -> keypad.contactList.size() == 3);
        // Typed at a person's pace: each key's search ends before the next key.
        for (int key : new int[]{ViewIds.btnFive, ViewIds.btnFive, ViewIds.btnFive, ViewIds.btnZero, ViewIds.btnOne}) {
            main.findViewById(key).performClick();
            await(() -> !keypad.searchThread.isAlive());
        }
        ShadowLooper.idleMainLooper();
        assertEquals("55501", keypad.binding.searchInput.getText().toString());
        assertEquals("Ann Lee", keypad.binding.titleLabel.getText().toString());
        assertEquals("+1 more", keypad.binding.footerLabel.getText().toString());

        main.findViewById(ViewIds.btnCall).performClick();
        TelecomManager telecom = (TelecomManager) main.getSystemService(Context.TELECOM_SERVICE);
        assertEquals("tel:55501", Shadows.shadowOf(telecom).getOnlyOutgoingCall().address.toString());
    }

    @Test
    public void recentsListsTheSyncedCallLogByDayAndDeletesSelectedRows() {
        calls.addCall(1, "5550100", "Ann Lee", CallLog.Calls.INCOMING_TYPE, at(5, 10), 80);
        calls.addCall(2, "5550100", "Ann Lee", CallLog.Calls.OUTGOING_TYPE, at(5, 9), 30);
        calls.addCall(3, "7770000", "Cid Poe", CallLog.Calls.MISSED_TYPE, at(4, 18), 0);
        SFMainActivity main = openFromSplash();
        CallLogAdapterHolder recents = openRecents(main, 4);
        // A day header, Ann's two calls in one row, a day header, Cid's call.
        assertEquals(4, recents.rows.size());
        assertEquals(List.of("1", "2"), ((CallLogEntry) recents.rows.get(1)).callIds);
        assertEquals("Cid Poe", ((CallLogEntry) recents.rows.get(3)).name);

        RecentItemViewHolder annRow = (RecentItemViewHolder) recents.binding.swipeList.findViewHolderForAdapterPosition(1);
        annRow.binding.itemLayout.performLongClick();
        assertEquals("1 selected", main.binding.selectedCountText.getText().toString());
        main.binding.deleteButton.performClick();
        assertEquals("Cancel", ((TextView) ShadowDialog.getLatestDialog().findViewById(ViewIds.txtCancel)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(ViewIds.tvOK).performClick();
        await(() -> recents.rows.size() == 2);
        assertEquals(1, calls.calls.size());
        assertEquals("Cid Poe", ((CallLogEntry) recents.rows.get(1)).name);
    }

    @Test
    public void unknownCallersAddContactSheetOpensTheFormWithTheNumber() {
        calls.addCall(1, "7770000", null, CallLog.Calls.MISSED_TYPE, at(4, 18), 0);
        SFMainActivity main = openFromSplash();
        CallLogAdapterHolder recents = openRecents(main, 2);
        ((RecentItemViewHolder) recents.binding.swipeList.findViewHolderForAdapterPosition(1)).binding.optionsButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.tvCreateContact).performClick();
        Intent form = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SFAddContactActivity.class.getName(), form.getComponent().getClassName());
        assertTrue(form.getStringExtra("selectedContact").contains("7770000"));
    }

    @Test
    public void deletingOneCallOnItsDetailScreenRemovesThatCallFromTheDevice() {
        // Device ids that differ from the order in which the synced rows are stored.
        calls.addCall(7, "5550100", "Ann Lee", CallLog.Calls.INCOMING_TYPE, at(5, 10), 80);
        calls.addCall(8, "5550100", "Ann Lee", CallLog.Calls.OUTGOING_TYPE, at(5, 9), 30);
        calls.addCall(1, "7770000", "Cid Poe", CallLog.Calls.MISSED_TYPE, at(4, 18), 0);
        SFMainActivity main = openFromSplash();
        CallLogAdapterHolder recents = openRecents(main, 4);
        ((RecentItemViewHolder) recents.binding.swipeList.findViewHolderForAdapterPosition(1)).binding.detailButton.performClick();
        SFCallLogDetailActivity detail = Robolectric.buildActivity(SFCallLogDetailActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        await(() -> detail.binding.listView.getChildCount() == 3);

        // Ann's call at 10:00, under the day header.
        detail.binding.listView.getChildAt(1).performLongClick();
        detail.binding.cardB.performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.tvOK).performClick();
        await(() -> calls.calls.size() == 2);
        assertEquals(List.of(8L, 1L), List.of(calls.calls.get(0).getAsLong(CallLog.Calls._ID), calls.calls.get(1).getAsLong(CallLog.Calls._ID)));
    }

    @Test
    public void callTypeFilterShowsOnlyMissedCalls() {
        calls.addCall(1, "5550100", "Ann Lee", CallLog.Calls.INCOMING_TYPE, at(5, 10), 80);
        calls.addCall(3, "7770000", "Cid Poe", CallLog.Calls.MISSED_TYPE, at(4, 18), 0);
        SFMainActivity main = openFromSplash();
        CallLogAdapterHolder recents = openRecents(main, 4);

        main.binding.filterButton.performClick();
        ShadowLooper.idleMainLooper();
        View missed = ShadowDialog.getLatestDialog().findViewById(ViewIds.linMissedCall);
        assertTrue(missed.getHeight() >= 48 * main.getResources().getDisplayMetrics().density);
        missed.performClick();
        await(() -> recents.rows.size() == 2);
        assertEquals(3, SFApplication.instance.getIntPref("callToShow"));
        assertEquals("Cid Poe", ((CallLogEntry) recents.rows.get(1)).name);
    }

    /** The contacts tab's rows: names, and the letter (or star) of each header. */
    private static List<String> rows(ContactsFragment contactsTab) {
        List<String> rows = new ArrayList<>();
        for (Object row : contactsTab.displayedContacts) {
            SFContactModel contact = (SFContactModel) row;
            rows.add(contact.getName() == null ? contact.getFirstLetter() : contact.getName());
        }
        return rows;
    }

    @Test
    public void contactsTabListsContactsUnderLettersWithFavouritesFirst() {
        SFMainActivity main = openFromSplash();
        ContactsFragment contactsTab = openContacts(main);
        assertEquals(List.of("★", "Bob Roe", "A", "Ann Lee", "B", "Bob Roe", "C", "Cid Poe"), rows(contactsTab));
        assertEquals(List.of("A", "B", "C"), contactsTab.sectionLetters);
        assertTrue(main.binding.contactCountText.getText().toString().startsWith("3 "));
        // Leaving the keypad puts back the recents tab's own icon.
        assertNotNull(main.binding.recentsTabIcon.getDrawable());
    }

    /** Opens the overflow menu of the current tab and taps one of its items. */
    private static void menu(SFMainActivity main, int item) {
        main.binding.menuButton.performClick();
        ShadowLooper.idleMainLooper();
        TextView entry = main.adManager.getContentView().findViewById(item);
        // The item shows its label on a row a finger can tap.
        assertTrue(entry.getText().length() > 0 && entry.getHeight() >= 48 * main.getResources().getDisplayMetrics().density);
        entry.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void mainMenuOpensSpeedDialAndSettingsClearsTheCallLogAndListsAccounts() {
        calls.addCall(1, "5550100", "Ann Lee", CallLog.Calls.INCOMING_TYPE, at(5, 10), 80);
        SFMainActivity main = openFromSplash();
        menu(main, ViewIds.txtSpeedDial);
        assertEquals(SFSpeedDialActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        menu(main, ViewIds.tvSetting);
        assertEquals(SFSettingsActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        CallLogAdapterHolder recents = openRecents(main, 2);
        menu(main, ViewIds.txtClearHistory);
        ShadowDialog.getLatestDialog().findViewById(ViewIds.tvOK).performClick();
        await(() -> recents.rows.isEmpty());
        assertTrue(calls.calls.isEmpty());

        main.binding.contactsTab.performClick();
        menu(main, ViewIds.btnAccountList);
        AccountDialog accounts = (AccountDialog) ShadowDialog.getLatestDialog();
        assertTrue(accounts.isShowing());
        assertEquals("All Contacts", ((AccountItem) accounts.accounts.get(0)).name);
    }

    @Test
    public void contactStarredOnItsDetailScreenShowsAmongTheFavouritesOnBack() {
        SFMainActivity main = openFromSplash();
        ContactsFragment contactsTab = openContacts(main);
        RecyclerView list = (RecyclerView) contactsTab.views.listSecond;
        ((ContactViewHolder3) list.findViewHolderForAdapterPosition(3)).binding.infoOption.performClick();
        SFContactDetailActivity detail = Robolectric.buildActivity(SFContactDetailActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Ann Lee", detail.binding.tvName.getText().toString());

        detail.binding.favoriteLayout.performClick();
        detail.binding.ivBack.performClick();
        await(() -> rows(contactsTab).equals(List.of("★", "Ann Lee", "Bob Roe", "A", "Ann Lee", "B", "Bob Roe", "C", "Cid Poe")));
        assertEquals(List.of("★", "Ann Lee", "Bob Roe", "A", "Ann Lee", "B", "Bob Roe", "C", "Cid Poe"), rows(contactsTab));
    }

    @Test
    public void contactPickedForSpeedDialOnTheKeypadIsCalledByALongPress() throws Exception {
        SFMainActivity main = openFromSplash();
        DialerFragment keypad = SFMainActivity.recentFragment;
        await(() -> keypad.contactList.size() == 3);
        main.findViewById(ViewIds.btnSeven).performClick();
        await(() -> !keypad.searchThread.isAlive());
        main.binding.addButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.txtSpeedDial).performClick();
        SFSpeedDialActivityTest.pickContact(main, "Bob Roe");
        await(() -> SFSpeedDialActivityTest.slot("7") != null);
        assertEquals("5550199", SFSpeedDialActivityTest.slot("7").getNumber());

        main.findViewById(ViewIds.btnBackRemove).performLongClick();
        main.findViewById(ViewIds.btnSeven).performLongClick();
        TelecomManager telecom = (TelecomManager) main.getSystemService(Context.TELECOM_SERVICE);
        await(() -> !Shadows.shadowOf(telecom).getAllOutgoingCalls().isEmpty());
        assertEquals("tel:5550199", Shadows.shadowOf(telecom).getOnlyOutgoingCall().address.toString());
    }

    @Test
    public void contactPickedForSpeedDialOnAnUnknownCallersRecentsRowIsCalledByALongPress() throws Exception {
        calls.addCall(1, "5554444", null, CallLog.Calls.MISSED_TYPE, at(4, 18), 0);
        SFMainActivity main = openFromSplash();
        CallLogAdapterHolder recents = openRecents(main, 2);
        ((RecentItemViewHolder) recents.binding.swipeList.findViewHolderForAdapterPosition(1)).binding.optionsButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.txtSpeedDial).performClick();
        SFSpeedDialActivityTest.pickContact(main, "Bob Roe");
        // Nothing is typed on the keypad: the pick goes on 1.
        await(() -> SFSpeedDialActivityTest.slot("1") != null);
        assertEquals("5550199", SFSpeedDialActivityTest.slot("1").getNumber());

        main.binding.keypadTab.performClick();
        main.findViewById(ViewIds.btnOne).performLongClick();
        TelecomManager telecom = (TelecomManager) main.getSystemService(Context.TELECOM_SERVICE);
        await(() -> !Shadows.shadowOf(telecom).getAllOutgoingCalls().isEmpty());
        assertEquals("tel:5550199", Shadows.shadowOf(telecom).getOnlyOutgoingCall().address.toString());
    }

    @Test
    public void recentsRowsShowCallTypesInTheChosenLanguage() {
        calls.addCall(1, "5550100", "Ann Lee", CallLog.Calls.INCOMING_TYPE, at(5, 10), 80);
        SFApplication.instance.prefsEditor.putString("pref_selected_language", "de").commit();
        SFMainActivity main = openFromSplash();
        CallLogAdapterHolder recents = openRecents(main, 2);
        RecentItemViewHolder row = (RecentItemViewHolder) recents.binding.swipeList.findViewHolderForAdapterPosition(1);
        assertEquals("Eingehend, 1:20", row.binding.callInfoText.getText().toString());
    }

    @Test
    public void telLinkOpensTheKeypadWithTheNumber() {
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550199"));
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(dial, 0);
        assertEquals(SFMainActivity.class.getName(), handler.activityInfo.name);

        SFMainActivity main = Robolectric.buildActivity(SFMainActivity.class, dial).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(0, main.binding.viewPager.getCurrentItem());
        assertEquals("5550199", SFMainActivity.recentFragment.binding.searchInput.getText().toString());
    }

    @Test
    public void keypadEditsAtTheCursorRecallsTheLastNumberAndDialsSpeedDials() throws InterruptedException {
        calls.addCall(1, "5550100", "Ann Lee", CallLog.Calls.INCOMING_TYPE, at(5, 10), 80);
        Thread speedDial = new Thread(() -> DatabaseHolder.getInstance(RuntimeEnvironment.getApplication()).database.getOpenHelper()
                .getWritableDatabase().execSQL("INSERT INTO SFSpeedDialModel (dialNo, name, number) VALUES (?, ?, ?)",
                        new Object[]{"5", "Bob Roe", "5550199"}));
        speedDial.start();
        speedDial.join();
        SFMainActivity main = openFromSplash();
        DialerFragment keypad = SFMainActivity.recentFragment;
        TelecomManager telecom = (TelecomManager) main.getSystemService(Context.TELECOM_SERVICE);

        // Call with nothing typed fills in the last call's number without calling.
        main.findViewById(ViewIds.btnCall).performClick();
        assertEquals("5550100", keypad.binding.searchInput.getText().toString());
        assertTrue(Shadows.shadowOf(telecom).getAllOutgoingCalls().isEmpty());

        // Backspace removes the digit before the cursor; a long press on 0 types "+" there.
        keypad.binding.searchInput.setSelection(3);
        main.findViewById(ViewIds.btnBackRemove).performClick();
        assertEquals("550100", keypad.binding.searchInput.getText().toString());
        main.findViewById(ViewIds.btnZero).performLongClick();
        assertEquals("55+0100", keypad.binding.searchInput.getText().toString());
        // A long press on backspace clears the number.
        main.findViewById(ViewIds.btnBackRemove).performLongClick();
        assertEquals("", keypad.binding.searchInput.getText().toString());

        // A long press on a digit calls the number saved for it in speed dial.
        main.findViewById(ViewIds.btnFive).performLongClick();
        await(() -> !Shadows.shadowOf(telecom).getAllOutgoingCalls().isEmpty());
        assertEquals("tel:5550199", Shadows.shadowOf(telecom).getOnlyOutgoingCall().address.toString());
    }

    @Test
    public void recentsTakeInANewCallAndSearchByNameOrNumber() {
        calls.addCall(1, "5550100", "Ann Lee", CallLog.Calls.INCOMING_TYPE, at(5, 10), 80);
        SFMainActivity main = openFromSplash();
        CallLogAdapterHolder recents = openRecents(main, 2);

        // A call ends: the call receiver's "callLogUpdate" copies the new row into the list.
        calls.addCall(2, "7770000", "Cid Poe", CallLog.Calls.OUTGOING_TYPE, at(5, 11), 20);
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("callLogUpdate"));
        await(() -> recents.rows.size() == 3);
        assertEquals("Cid Poe", ((CallLogEntry) recents.rows.get(1)).name);

        main.binding.searchButton.performClick();
        recents.binding.searchField.setText("777");
        await(() -> recents.searchThread == null && recents.adapter.items.size() == 1);
        assertEquals("Cid Poe", ((CallLogEntry) recents.adapter.items.get(0)).name);
        recents.binding.searchField.setText("ann");
        await(() -> recents.searchThread == null && ((CallLogEntry) recents.adapter.items.get(0)).name.equals("Ann Lee"));
        assertEquals(1, recents.adapter.items.size());
    }

    @Test
    public void contactsTabSearchesByNumberAndShowsOneAccount() {
        contacts.rawContacts.get(3L).put("account_name", "cid@example.com");
        contacts.rawContacts.get(3L).put("account_type", "com.google");
        Shadows.shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("cid@example.com", "com.google"));
        SFMainActivity main = openFromSplash();
        ContactsFragment contactsTab = openContacts(main);

        ((EditText) contactsTab.views.inputView).setText("777");
        await(() -> rows(contactsTab).equals(List.of("★", "Bob Roe", "C", "Cid Poe")));
        ((EditText) contactsTab.views.inputView).setText("");
        await(() -> contactsTab.displayedContacts.size() == 8);

        menu(main, ViewIds.btnAccountList);
        AccountDialog accounts = (AccountDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = (RecyclerView) accounts.binding.accountList;
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> rows(contactsTab).equals(List.of("★", "Bob Roe", "C", "Cid Poe")));
        assertEquals(List.of("★", "Bob Roe", "C", "Cid Poe"), rows(contactsTab));
        assertFalse(accounts.isShowing());
    }

    @Test
    public void contactsSearchOvertakenByANewerOnePostsNothing() throws InterruptedException {
        SFMainActivity main = openFromSplash();
        ContactsFragment contactsTab = openContacts(main);
        // The user typed again: a newer search holds searchThread while the search for "ann" runs.
        contactsTab.searchThread = new Thread(() -> { });
        Thread older = new Thread(new MultiTaskRunnable2(contactsTab, "ann", new ArrayList(), 5));
        older.start();
        older.join(5000);
        ShadowLooper.idleMainLooper();
        assertEquals(8, contactsTab.displayedContacts.size());
    }

    @Test
    public void selectedContactIsDeletedFromTheContactsProvider() {
        SFMainActivity main = openFromSplash();
        ContactsFragment contactsTab = openContacts(main);

        RecyclerView list = (RecyclerView) contactsTab.views.listSecond;
        ((ContactViewHolder3) list.findViewHolderForAdapterPosition(3)).binding.itemLayout.performLongClick();
        assertEquals("1 selected", main.binding.selectedCountText.getText().toString());
        main.binding.deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.tvOK).performClick();
        await(() -> rows(contactsTab).equals(List.of("★", "Bob Roe", "B", "Bob Roe", "C", "Cid Poe")));
        assertEquals(2, contacts.rows(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE).size());
        assertEquals(View.GONE, main.binding.selectionHeader.getVisibility());
    }
}
