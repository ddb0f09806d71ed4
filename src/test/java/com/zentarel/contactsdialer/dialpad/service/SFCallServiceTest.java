package com.zentarel.contactsdialer.dialpad.service;

import static org.junit.Assert.assertEquals;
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
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSimChooseActivity;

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

/** The in-call service telecom binds while the app is the default dialer, and its call notification. */
@RunWith(RobolectricTestRunner.class)
public class SFCallServiceTest {
    private final List<String> sent = new ArrayList<>();
    private SFCallService service;
    private Call call;

    /** A telecom Call in the given state from the given number; its requests to telecom land in sent. */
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

    /** Telecom binds the service and adds a call from 5551234 in the given state. */
    private void callAdded(int state) {
        CallController.instance = null;
        service = Robolectric.setupService(SFCallService.class);
        call = newCall(state, "5551234", sent);
        Shadows.shadowOf(service).addCall(call);
        service.onCallAdded(call);
        ShadowLooper.idleMainLooper();
    }

    private static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static List<Notification> notifications() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void ringingCallOpensCallScreenAndNotification() {
        callAdded(Call.STATE_RINGING);
        assertEquals(SFParentCallAcitvity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(1, notifications().size());

        Shadows.shadowOf(service).removeCall(call);
        service.onCallRemoved(call);
        assertNull(CallController.instance);
        assertEquals(0, notifications().size());
    }

    @Test
    public void callWithoutChosenSimOpensSimChooser() {
        callAdded(Call.STATE_SELECT_PHONE_ACCOUNT);
        assertEquals(SFSimChooseActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(call, CallController.instance.pendingModel.getCall());
    }

    @Test
    public void notificationDeclineRejectsRingingCall() throws Exception {
        callAdded(Call.STATE_RINGING);
        Notification ringing = notifications().get(0);
        assertEquals("Decline", ringing.actions[0].title.toString());
        ringing.actions[0].actionIntent.send();
        ShadowLooper.idleMainLooper();
        assertTrue(sent.toString(), sent.toString().contains("rejectCall[call-5551234, false"));
    }

    @Test
    public void notificationAnswerOnSpeakerPutsCallOnSpeaker() throws Exception {
        callAdded(Call.STATE_RINGING);
        Robolectric.buildActivity(SFParentCallAcitvity.class, nextStarted()).setup();
        Notification ringing = notifications().get(0);
        assertEquals("Answer on speaker", ringing.actions[1].title.toString());
        ringing.actions[1].actionIntent.send();
        ShadowLooper.idleMainLooper();
        assertTrue(sent.toString(), sent.toString().contains("answerCall"));

        // Once telecom reports the call active, the call screen moves it to the speaker.
        changeState(call, Call.STATE_ACTIVE);
        for (int i = 0; i < 100 && service.getCallAudioState().getRoute() != CallAudioState.ROUTE_SPEAKER; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        assertEquals(CallAudioState.ROUTE_SPEAKER, service.getCallAudioState().getRoute());
    }

    @Test
    public void ongoingNotificationHangsUp() throws Exception {
        callAdded(Call.STATE_ACTIVE);
        Notification ongoing = notifications().get(0);
        assertEquals("Hang up", ongoing.actions[1].title.toString());
        ongoing.actions[1].actionIntent.send();
        ShadowLooper.idleMainLooper();
        assertTrue(sent.toString(), sent.toString().contains("disconnectCall[call-5551234]"));
    }
}
