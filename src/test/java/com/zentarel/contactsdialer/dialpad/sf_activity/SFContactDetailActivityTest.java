package com.zentarel.contactsdialer.dialpad.sf_activity;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.role.RoleManager;
import android.content.Intent;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowRoleManager;

import java.util.concurrent.TimeUnit;

import app.db.DatabaseHolder;
import app.lookup.ContactLookup;

@RunWith(RobolectricTestRunner.class)
public class SFContactDetailActivityTest {
    private ContactsTestProvider contacts;

    @Before
    public void setUp() {
        ShadowRoleManager roles = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class));
        roles.addAvailableRole(RoleManager.ROLE_DIALER);
        roles.addHeldRole(RoleManager.ROLE_DIALER);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.CALL_PHONE);
        contacts = ContactsTestProvider.register();
        contacts.addContact(7, "Ann Lee", "5550100", false);
        DatabaseHolder.instance = null;
    }

    private static void settle() {
        for (int i = 0; i < 5; i++) {
            try { Thread.sleep(200); } catch (InterruptedException e) { }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    private static void step(String name, Runnable r) {
        try {
            r.run();
            settle();
            System.out.println("STEP " + name + " ok");
        } catch (Throwable t) {
            System.out.println("STEP " + name + " FAILED");
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void probe() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SFContactDetailActivity.class).putExtra("position", 3)
                .putExtra("model", new Gson().toJson(ContactLookup.getContactById(RuntimeEnvironment.getApplication(), "7"))).putExtra("fromContact", true);
        SFContactDetailActivity detail = Robolectric.buildActivity(SFContactDetailActivity.class, intent).setup().get();
        settle();
        System.out.println("name=" + detail.binding.tvName.getText() + " numbers=" + detail.binding.rcvPhoneNumber.getAdapter().getItemCount() + " children=" + detail.binding.rcvPhoneNumber.getChildCount() + " fav=" + detail.binding.favoriteLabel.getText());
        android.view.View[] views = {detail.binding.favoriteLayout, detail.binding.messageBtn, detail.binding.callBtn, detail.binding.emailBtn, detail.binding.videoCall, detail.binding.ivMore, detail.binding.linEdit, detail.binding.btnHistory, detail.binding.btnStorageLocation, detail.binding.linShare};
        for (int i = 0; i < views.length; i++) {
            final int k = i;
            step("click" + i, () -> views[k].performClick());
            System.out.println("  started=" + Shadows.shadowOf(detail).getNextStartedActivity() + " dialog=" + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        }
        System.out.println("contact=" + contacts.contacts.get(7L));
        step("unstar", () -> { detail.binding.favoriteLayout.performClick(); org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(app.ids.ViewIds.tvOK).performClick(); });
        System.out.println("contact=" + contacts.contacts.get(7L) + " label=" + detail.binding.favoriteLabel.getText());
        BlockedNumbersProvider blocked = BlockedNumbersProvider.register();
        final app.popup.ActionPopup[] popup = new app.popup.ActionPopup[1];
        step("popupqr", () -> { detail.binding.ivMore.performClick(); Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); android.view.View v = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(); v.findViewById(app.ids.ViewIds.txtQrCode).performClick(); });
        System.out.println("  started=" + Shadows.shadowOf(detail).getNextStartedActivity());
        step("popupblock", () -> { detail.binding.ivMore.performClick(); Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(app.ids.ViewIds.txtBlock).performClick(); });
        System.out.println("blocked=" + blocked.numbers);
        step("popupdelete", () -> { detail.binding.ivMore.performClick(); Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(app.ids.ViewIds.txtDelete).performClick();
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(app.ids.ViewIds.tvOK).performClick(); });
        System.out.println("contacts=" + contacts.data);
        step("back", () -> detail.binding.ivBack.performClick());
        System.out.println("result=" + Shadows.shadowOf(detail).getResultCode() + " " + (Shadows.shadowOf(detail).getResultIntent() == null ? null : Shadows.shadowOf(detail).getResultIntent().getExtras()) + " fin=" + detail.isFinishing());
    }
}
