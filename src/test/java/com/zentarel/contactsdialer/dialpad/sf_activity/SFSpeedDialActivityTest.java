package com.zentarel.contactsdialer.dialpad.sf_activity;

import static com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityContactListTest.idleUntil;
import static com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityContactListTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactLoaderBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowRoleManager;

import java.util.concurrent.atomic.AtomicReference;

import app.db.DatabaseHolder;
import app.db.SpeedDialEntry;
import app.ids.ViewIds;

/** Assigning a contact to a speed-dial digit, the screen opened from the main screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class SFSpeedDialActivityTest {

    /** The database is held in a static field: no test sees another's rows (files are per test). */
    @After
    public void closeDatabase() {
        DatabaseHolder.instance = null;
    }

    @Before
    public void setUp() {
        DatabaseHolder.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        ShadowRoleManager roles = Shadows.shadowOf(app.getSystemService(RoleManager.class));
        roles.addAvailableRole(RoleManager.ROLE_DIALER);
        roles.addHeldRole(RoleManager.ROLE_DIALER);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        ContactsTestProvider contacts = ContactsTestProvider.register();
        contacts.addContact(1, "Anna Berg", "5550001", false);
        contacts.addContact(2, "Bob Stone", "5550002", false);
        SFContactLoaderBuilder.getInstance(app, null).clearContacts();
    }

    /** The speed-dial entry stored in Room for dialNo, or null. */
    static SpeedDialEntry slot(String dialNo) {
        AtomicReference<SpeedDialEntry> entry = new AtomicReference<>();
        Thread read = new Thread(() -> entry.set(DatabaseHolder.getInstance(RuntimeEnvironment.getApplication())
                .database.speedDialRepository().findByDialNo(dialNo)));
        read.start();
        try {
            read.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return entry.get();
    }

    /** Picks the named contact on the select-contact screen that requester opened, and hands its result back. */
    static void pickContact(Activity requester, String name) throws InterruptedException {
        ShadowActivity.IntentForResult request = Shadows.shadowOf(requester).getNextStartedActivityForResult();
        assertEquals("speedDial", request.intent.getStringExtra("flagType"));
        SFSelectContactActivity picker = Robolectric.buildActivity(SFSelectContactActivity.class, request.intent).setup().get();
        RecyclerView contacts = picker.binding.recyclerView;
        idleUntil(() -> contacts.getChildCount() > 0);
        for (int i = 0; i < contacts.getChildCount(); i++) {
            if (shows(contacts.getChildAt(i), name) && contacts.getChildAt(i).hasOnClickListeners()) {
                contacts.getChildAt(i).performClick();
            }
        }
        ShadowActivity pickerShadow = Shadows.shadowOf(picker);
        assertEquals(Activity.RESULT_OK, pickerShadow.getResultCode());
        Shadows.shadowOf(requester).receiveResult(request.intent, pickerShadow.getResultCode(), pickerShadow.getResultIntent());
    }

    @Test
    public void contactPickedForDigitThreeIsStored() throws Exception {
        SFSpeedDialActivity speedDial = Robolectric.setupActivity(SFSpeedDialActivity.class);

        // The key shows the screen's starting digit.
        assertEquals("1", ((TextView) speedDial.binding.datePicker).getText().toString());
        // Choose digit 3 in the number popup.
        speedDial.binding.buttonRow.performClick();
        PopupWindow digits = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView grid = digits.getContentView().findViewById(ViewIds.rVNumbers);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("3", speedDial.speedDialNumber);

        speedDial.binding.iconFirst.performClick();
        pickContact(speedDial, "Bob Stone");

        idleUntil(() -> speedDial.binding.listSecond.getVisibility() == View.VISIBLE);
        SpeedDialEntry stored = slot("3");
        assertEquals("Bob Stone", stored.getName());
        assertEquals("5550002", stored.getNumber());
        RecyclerView assigned = (RecyclerView) speedDial.binding.listSecond;
        assertEquals(1, assigned.getAdapter().getItemCount());
        assertTrue(shows(assigned.getChildAt(0), "Bob Stone"));
    }

    @Test
    public void contactFoundByTypingIsStoredForDigitOne() throws Exception {
        SFSpeedDialActivity speedDial = Robolectric.setupActivity(SFSpeedDialActivity.class);
        idleUntil(() -> !speedDial.allContacts.isEmpty());
        ((EditText) speedDial.binding.inputView).setText("ann");
        RecyclerView matches = (RecyclerView) speedDial.binding.listFirst;
        idleUntil(() -> matches.getChildCount() == 1);
        assertEquals(View.VISIBLE, speedDial.binding.contentLayout.getVisibility());

        matches.getChildAt(0).performClick();
        idleUntil(() -> speedDial.binding.listSecond.getVisibility() == View.VISIBLE);
        assertEquals("Anna Berg", slot("1").getName());
        assertEquals(View.GONE, speedDial.binding.contentLayout.getVisibility());
    }
}
