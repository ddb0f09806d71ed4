package com.zentarel.contactsdialer.dialpad.sf_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.telecom.Call;
import android.telecom.InCallAdapter;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import com.android.internal.telecom.IInCallAdapter;
import com.zentarel.contactsdialer.dialpad.service.SFCallService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.CallDetailsBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.pridatro.CallController;

/** The SIM chooser the in-call service opens for an outgoing call that waits for an account. */
@RunWith(RobolectricTestRunner.class)
public class SFSimChooseActivityTest {

    private static PhoneAccountHandle register(TelecomManager telecom, String id, String label) {
        PhoneAccountHandle handle = new PhoneAccountHandle(new ComponentName("com.android.phone", "Telephony"), id);
        telecom.registerPhoneAccount(PhoneAccount.builder(handle, label)
                .setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).setIsEnabled(true).build());
        return handle;
    }

    @Test
    public void tappedSimIsGivenToTheWaitingCall() {
        TelecomManager telecom = RuntimeEnvironment.getApplication().getSystemService(TelecomManager.class);
        register(telecom, "sim1", "SIM 1");
        PhoneAccountHandle sim2 = register(telecom, "sim2", "SIM 2");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        CallController.instance = null;
        SFCallService service = Robolectric.setupService(SFCallService.class);
        List<String> sent = new ArrayList<>();
        Call call = newCall(Call.STATE_SELECT_PHONE_ACCOUNT, "5551234", sent);
        Shadows.shadowOf(service).addCall(call);
        service.onCallAdded(call);
        Intent chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SFSimChooseActivity.class.getName(), chooser.getComponent().getClassName());

        SFSimChooseActivity activity = Robolectric.buildActivity(SFSimChooseActivity.class, chooser).setup().get();
        assertEquals(2, activity.binding.list.getAdapter().getItemCount());
        activity.binding.list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        assertTrue(sent.toString(), sent.stream().anyMatch(s -> s.startsWith("phoneAccountSelected[call-5551234")));
        assertEquals(sim2, CallController.instance.accountHandle);
    }

    /** A telecom Call in the given state; the requests it sends to telecom land in sent. */
    static Call newCall(int state, String number, List<String> sent) {
        IInCallAdapter adapter = (IInCallAdapter) Proxy.newProxyInstance(IInCallAdapter.class.getClassLoader(),
                new Class<?>[]{IInCallAdapter.class}, (proxy, method, args) -> {
                    sent.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                });
        Call call = ReflectionHelpers.callConstructor(Call.class,
                ReflectionHelpers.ClassParameter.from(android.telecom.Phone.class, null),
                ReflectionHelpers.ClassParameter.from(String.class, "call-" + number),
                ReflectionHelpers.ClassParameter.from(InCallAdapter.class, new InCallAdapter(adapter)),
                ReflectionHelpers.ClassParameter.from(String.class, "com.zentarel.contactsdialer.dialpad"),
                ReflectionHelpers.ClassParameter.from(int.class, 35));
        Shadows.shadowOf(call).setDetails(CallDetailsBuilder.newBuilder().setState(state)
                .setHandle(Uri.fromParts("tel", number, null)).build());
        Shadows.shadowOf(call).setState(state);
        return call;
    }
}
