package com.zentarel.contactsdialer.dialpad.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.InCallAdapter;

import com.android.internal.telecom.IInCallAdapter;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFParentCallAcitvity;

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
import java.util.concurrent.TimeUnit;

import app.pridatro.CallController;

/** The in-call service telecom binds while the app is the default dialer. */
@RunWith(RobolectricTestRunner.class)
public class SFCallServiceTest {

    /** A telecom Call in the given state from the given number; telecom requests land in sent. */
    public static Call newCall(int state, String number, List<String> sent) {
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

    /** Telecom moves the call to another state and tells its callbacks. */
    public static void changeState(Call call, int state) {
        Shadows.shadowOf(call).setDetails(CallDetailsBuilder.newBuilder(call.getDetails()).setState(state).build());
        Shadows.shadowOf(call).setState(state);
        Shadows.shadowOf(call).triggerStateChanged(state);
    }

    @Test
    public void ringingCallOpensCallScreenAndNotification() {
        CallController.instance = null;
        SFCallService service = Robolectric.setupService(SFCallService.class);
        List<String> sent = new ArrayList<>();
        Call call = newCall(Call.STATE_RINGING, "5551234", sent);
        Shadows.shadowOf(service).addCall(call);
        service.onCallAdded(call);
        ShadowLooper.idleMainLooper();

        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SFParentCallAcitvity.class.getName(), started.getComponent().getClassName());
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals(1, Shadows.shadowOf(nm).getAllNotifications().size());
        assertNotNull(CallController.instance);

        Shadows.shadowOf(service).removeCall(call);
        service.onCallRemoved(call);
        assertNull(CallController.instance);
        assertEquals(0, Shadows.shadowOf(nm).getAllNotifications().size());
    }

    @Test
    public void notificationDeclineRejectsRingingCall() throws Exception {
        CallController.instance = null;
        SFCallService service = Robolectric.setupService(SFCallService.class);
        List<String> sent = new ArrayList<>();
        Call call = newCall(Call.STATE_RINGING, "5551234", sent);
        Shadows.shadowOf(service).addCall(call);
        service.onCallAdded(call);
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification ringing = Shadows.shadowOf(nm).getAllNotifications().get(0);

        assertEquals("Decline", ringing.actions[0].title.toString());
        ringing.actions[0].actionIntent.send();
        ShadowLooper.idleMainLooper();
        assertTrue(sent.toString(), sent.toString().contains("rejectCall[call-5551234, false"));
    }

    @Test
    public void notificationAnswerOnSpeakerPutsCallOnSpeaker() throws Exception {
        CallController.instance = null;
        SFCallService service = Robolectric.setupService(SFCallService.class);
        List<String> sent = new ArrayList<>();
        Call call = newCall(Call.STATE_RINGING, "5551234", sent);
        Shadows.shadowOf(service).addCall(call);
        service.onCallAdded(call);
        Intent screen = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(SFParentCallAcitvity.class, screen).setup();
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification ringing = Shadows.shadowOf(nm).getAllNotifications().get(0);

        assertEquals("Answer on speaker", ringing.actions[1].title.toString());
        ringing.actions[1].actionIntent.send();
        ShadowLooper.idleMainLooper();
        assertTrue(sent.toString(), sent.toString().contains("answerCall"));

        changeState(call, Call.STATE_ACTIVE);
        for (int i = 0; i < 100 && service.getCallAudioState().getRoute() != CallAudioState.ROUTE_SPEAKER; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        assertEquals(CallAudioState.ROUTE_SPEAKER, service.getCallAudioState().getRoute());
    }
}
