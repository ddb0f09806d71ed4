package com.zentarel.contactsdialer.dialpad.sf_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.Intent;
import android.view.View;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowRoleManager;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.ids.ViewIds;

/** Blocking contacts picked on the contact list, opened from the block list's "add" button. */
@RunWith(RobolectricTestRunner.class)
public class SFActivityContactListTest {

    private BlockedNumbersProvider blocked;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowRoleManager roles = Shadows.shadowOf(app.getSystemService(RoleManager.class));
        roles.addAvailableRole(RoleManager.ROLE_DIALER);
        roles.addHeldRole(RoleManager.ROLE_DIALER);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        blocked = BlockedNumbersProvider.register();
        ContactsTestProvider contacts = ContactsTestProvider.register();
        contacts.addContact(1, "Anna Berg", "5550001", false);
        contacts.addContact(2, "Bob Stone", "5550002", false);
        SFContactLoaderBuilder.getInstance(app, null).clearContacts();
    }

    /** Runs the main looper until the condition holds (work done on other threads posts back). */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void blocksTheSelectedContact() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SFActivityContactList.class).putExtra("flagType", "callBlock");
        SFActivityContactList activity = Robolectric.buildActivity(SFActivityContactList.class, intent).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);

        clickRow(list, "Bob Stone");
        assertEquals(View.VISIBLE, activity.binding.ivAddBlock.getVisibility());
        activity.binding.ivAddBlock.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(ViewIds.tvOK).performClick();

        idleUntil(activity::isFinishing);
        assertEquals(List.of("5550002"), List.copyOf(blocked.numbers.values()));
    }

    @Test
    public void backFirstLeavesTheSelectionThenTheScreen() throws Exception {
        SFActivityContactList activity = Robolectric.buildActivity(SFActivityContactList.class).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        idleUntil(() -> list.getChildCount() > 0);
        clickRow(list, "Anna Berg");
        assertEquals(1, activity.selectedNumbers.size());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.selectedNumbers.isEmpty());
        assertEquals(View.GONE, activity.binding.ivAddBlock.getVisibility());
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertTrue(blocked.numbers.isEmpty());
    }

    @Test
    public void contactsGrantedOnTheListAreLoaded() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        SFActivityContactList activity = Robolectric.buildActivity(SFActivityContactList.class).setup().get();
        assertEquals(View.VISIBLE, activity.binding.tvNoPermission.getVisibility());

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        activity.onRequestPermissionsResult(104, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, new int[]{0, 0});
        RecyclerView list = activity.binding.recyclerView;
        idleUntil(() -> list.getChildCount() > 0);
        assertEquals(View.GONE, activity.binding.tvNoPermission.getVisibility());
    }

    @Test
    public void searchClearedWithNoContactsKeepsTheScreen() throws Exception {
        ContactsTestProvider.register();
        SFActivityContactList activity = Robolectric.buildActivity(SFActivityContactList.class).setup().get();
        idleUntil(() -> !SFContactLoaderBuilder.getInstance(activity, null).isContactLoadInProcess);
        activity.binding.searchInput.setText("a");
        activity.binding.searchInput.setText("");
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.binding.clearButton.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @After
    public void clearLoadedContacts() throws InterruptedException {
        clearContactLoader();
    }

    /**
     * The loader keeps its contacts and its load-in-process flag in a static instance: let a load
     * still running end (the flag clears on the main looper) and leave it empty for other tests.
     */
    static void clearContactLoader() throws InterruptedException {
        SFContactLoaderBuilder loader = SFContactLoaderBuilder.getInstance(RuntimeEnvironment.getApplication(), null);
        idleUntil(() -> !loader.isContactLoadInProcess);
        loader.clearContacts();
    }

    private static void clickRow(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, name) && row.hasOnClickListeners()) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    static boolean shows(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
