package com.zentarel.contactsdialer.dialpad.sf_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.role.RoleManager;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zentarel.contactsdialer.dialpad.SFPermissionDefaultDialer;

import app.ids.ViewIds;
import prefs.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowRoleManager;

import java.util.List;

/** The block list as Settings opens it (no extras). */
@RunWith(RobolectricTestRunner.class)
public class SFActivityBlockNumberListTest {

    private BlockedNumbersProvider provider;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowRoleManager roles = Shadows.shadowOf(app.getSystemService(RoleManager.class));
        roles.addAvailableRole(RoleManager.ROLE_DIALER);
        roles.addHeldRole(RoleManager.ROLE_DIALER);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        provider = BlockedNumbersProvider.register();
    }

    @Test
    public void blocksTypedNumber() {
        SFActivityBlockNumberList activity = Robolectric.setupActivity(SFActivityBlockNumberList.class);
        assertEquals(View.VISIBLE, activity.binding.unblockText.getVisibility());
        // A typo taken back with the keyboard's delete key leaves the number confirmable.
        activity.binding.numberInput.setText("55512345");
        activity.binding.numberInput.getText().delete(7, 8);
        assertTrue(activity.binding.confirmButton.isEnabled());
        activity.binding.confirmButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("5551234"), List.copyOf(provider.numbers.values()));
        assertEquals(1, activity.binding.rvBlocked.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.binding.unblockText.getVisibility());
        assertTrue(activity.binding.numberInput.getText().toString().isEmpty());

        // The row's delete button unblocks the number again.
        activity.binding.rvBlocked.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.imgDelete).performClick();
        assertTrue(provider.numbers.isEmpty());
        assertEquals(View.VISIBLE, activity.binding.unblockText.getVisibility());
    }

    @Test
    public void withoutDialerRoleSendsUserToDefaultDialerScreen() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class)).removeHeldRole(RoleManager.ROLE_DIALER);
        SFActivityBlockNumberList activity = Robolectric.setupActivity(SFActivityBlockNumberList.class);
        assertTrue(activity.isFinishing());
        assertEquals(SFPermissionDefaultDialer.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A typed number is not blocked either: the role is asked for and the number stays.
        activity.binding.numberInput.setText("5551234");
        activity.binding.confirmButton.performClick();
        assertTrue(provider.numbers.isEmpty());
        assertEquals("5551234", activity.binding.numberInput.getText().toString());
    }

    @Test
    public void unblocksAllFromTheOverflowMenu() throws Exception {
        provider.numbers.put(7L, "5550007");
        provider.numbers.put(8L, "5550008");
        SFActivityBlockNumberList activity = Robolectric.setupActivity(SFActivityBlockNumberList.class);
        assertEquals(2, activity.binding.rvBlocked.getAdapter().getItemCount());

        activity.binding.ivMore.performClick();
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView unblockAll = menu.getContentView().findViewById(ViewIds.tvSetting);
        assertEquals("Unblock all", unblockAll.getText().toString());
        unblockAll.performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.tvOK).performClick();

        SFActivityContactListTest.idleUntil(() -> activity.binding.unblockText.getVisibility() == View.VISIBLE);
        assertTrue(provider.numbers.isEmpty());
        assertEquals(0, activity.binding.rvBlocked.getAdapter().getItemCount());
    }

    @Test
    public void unknownCallerSwitchIsStored() {
        SFActivityBlockNumberList activity = Robolectric.setupActivity(SFActivityBlockNumberList.class);
        assertFalse(activity.binding.swBlockUnknown.isChecked());
        activity.binding.linBlockUnknown.performClick();
        assertTrue(AppPreferences.getInstance().getBoolean("block_unknown_caller"));
        activity.binding.linBlockUnknown.performClick();
        assertFalse(AppPreferences.getInstance().getBoolean("block_unknown_caller"));
    }

    @Test
    public void addButtonsOpenThePickersForBlocking() {
        SFActivityBlockNumberList activity = Robolectric.setupActivity(SFActivityBlockNumberList.class);
        activity.binding.ivAdd.performClick();
        ShadowActivity.IntentForResult contacts = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SFActivityContactList.class.getName(), contacts.intent.getComponent().getClassName());
        assertEquals("callBlock", contacts.intent.getStringExtra("flagType"));
        assertEquals(1001, contacts.requestCode);

        activity.binding.ivRecent.performClick();
        ShadowActivity.IntentForResult recents = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SFActivityRecentList.class.getName(), recents.intent.getComponent().getClassName());
        assertEquals("callBlock", recents.intent.getStringExtra("flagType"));

        // The picker blocked a number: coming back with its result shows it.
        provider.numbers.put(9L, "5550009");
        Shadows.shadowOf(activity).receiveResult(recents.intent, Activity.RESULT_OK, new Intent());
        assertEquals(1, activity.binding.rvBlocked.getAdapter().getItemCount());
    }
}
