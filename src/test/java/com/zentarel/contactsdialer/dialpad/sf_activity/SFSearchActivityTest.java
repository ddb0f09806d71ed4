package com.zentarel.contactsdialer.dialpad.sf_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.telecom.TelecomManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.SFSplashActivity;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowRoleManager;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.adapter.ContactViewHolder;
import app.adapter.MultiViewAdapter2;
import app.db.CallRecord;
import app.db.DatabaseHolder;

/** The contact search screen, opened from the main screen's search bar. */
@RunWith(RobolectricTestRunner.class)
public class SFSearchActivityTest {

    @Before
    public void setUp() {
        ShadowSettings.setCanDrawOverlays(true);
        SFApplication.instance.putBooleanPref("isLanguageSelected", true);
        ShadowRoleManager roles = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class));
        roles.addAvailableRole(RoleManager.ROLE_DIALER);
        roles.addHeldRole(RoleManager.ROLE_DIALER);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.CALL_PHONE);
        ContactsTestProvider contacts = ContactsTestProvider.register();
        contacts.addContact(1, "Ann Lee", "5550100", false);
        contacts.addContact(2, "Bob Roe", "5550199", false);
        contacts.addContact(3, "Dana Poe", "7770000", false);
        DatabaseHolder.instance = null;
    }

    /** The search screen as the main screen's search bar opens it. */
    private static SFSearchActivity openSearch() {
        SFSplashActivity splash = Robolectric.buildActivity(SFSplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Intent toMain = Shadows.shadowOf(splash).getNextStartedActivity();
        SFMainActivity main = Robolectric.buildActivity(SFMainActivity.class, toMain).setup().get();
        main.binding.searchBar.performClick();
        Intent toSearch = Shadows.shadowOf(main).getNextStartedActivity();
        SFSearchActivity search = Robolectric.buildActivity(SFSearchActivity.class, toSearch).setup().get();
        await(() -> search.allContacts.size() == 3);
        return search;
    }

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

    /** Whether the Room table of recent searches holds the word (read off the main thread). */
    private static boolean isRecentSearch(String word) {
        boolean[] found = new boolean[1];
        Thread read = new Thread(() -> found[0] = DatabaseHolder.getInstance(RuntimeEnvironment.getApplication()).database.searchDao().contains(word));
        read.start();
        try {
            read.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return found[0];
    }

    @Test
    public void searchFindsContactsKeepsRecentSearchesAndOpensTheContact() {
        SFSearchActivity search = openSearch();
        search.binding.searchField.setText("an");
        await(() -> search.searchThread == null && search.binding.swipeList.getVisibility() == View.VISIBLE);
        List<String> names = new ArrayList<>();
        for (SFContactModel contact : search.filteredContacts) {
            names.add(contact.getName());
        }
        // Names starting with the query come before names only containing it.
        assertEquals(List.of("Ann Lee", "Dana Poe"), names);
        assertTrue(((TextView) search.binding.footerLayout).getText().toString().startsWith("2 "));

        search.binding.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> isRecentSearch("an"));
        ContactViewHolder row = (ContactViewHolder) search.binding.swipeList.findViewHolderForAdapterPosition(1);
        row.binding.infoOption.performClick();
        Intent detail = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(SFContactDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getBooleanExtra("fromContact", false));
        assertTrue(detail.getStringExtra("model").contains("Dana Poe"));

        // Searched words and opened contacts are listed, newest first, when the screen opens again.
        SFSearchActivity again = openSearch();
        RecyclerView recentList = (RecyclerView) again.binding.progressBar;
        await(() -> recentList.getAdapter() != null);
        List<String> recent = new ArrayList<>();
        for (Object record : (List) ((MultiViewAdapter2) recentList.getAdapter()).source) {
            recent.add(((CallRecord) record).callId);
        }
        assertEquals(List.of("Dana Poe", "an"), recent);
    }

    @Test
    public void swipingAResultToTheRightCallsIt() {
        SFSearchActivity search = openSearch();
        search.binding.searchField.setText("bob");
        await(() -> search.searchThread == null && search.binding.swipeList.getVisibility() == View.VISIBLE);
        View row = search.binding.swipeList.findViewHolderForAdapterPosition(0).itemView;
        float y = row.getTop() + row.getHeight() / 2f;
        float width = search.binding.swipeList.getWidth();
        long start = SystemClock.uptimeMillis();
        search.binding.swipeList.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 1, y, 0));
        for (int step = 1; step <= 10; step++) {
            search.binding.swipeList.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE, width * step / 10, y, 0));
        }
        search.binding.swipeList.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, width, y, 0));
        TelecomManager telecom = (TelecomManager) search.getSystemService(Context.TELECOM_SERVICE);
        await(() -> !Shadows.shadowOf(telecom).getAllOutgoingCalls().isEmpty());
        assertEquals("tel:5550199", Shadows.shadowOf(telecom).getOnlyOutgoingCall().address.toString());
    }
}
