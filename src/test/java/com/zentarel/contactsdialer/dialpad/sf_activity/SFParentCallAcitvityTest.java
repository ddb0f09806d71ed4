package com.zentarel.contactsdialer.dialpad.sf_activity;

import static com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityContactListTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Intent;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.service.SFCallService;
import com.zentarel.contactsdialer.dialpad.service.SFCallServiceTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.dialer.InCallFragment;
import app.dialer.InCallFragment2;
import app.ids.ViewIds;
import app.pridatro.CallController;

/** The call screen SFCallService opens for a call. */
@RunWith(RobolectricTestRunner.class)
public class SFParentCallAcitvityTest {
    private final List<String> sent = new ArrayList<>();
    private Call call;
    private ActivityController<SFParentCallAcitvity> screen;

    /** Telecom adds a call in the given state; returns the call screen the service opens. */
    private SFParentCallAcitvity openCallScreen(int state) {
        CallController.instance = null;
        SFCallService service = Robolectric.setupService(SFCallService.class);
        call = SFCallServiceTest.newCall(state, "5551234", sent);
        Shadows.shadowOf(service).addCall(call);
        service.onCallAdded(call);
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        screen = Robolectric.buildActivity(SFParentCallAcitvity.class, started).setup();
        ShadowLooper.idleMainLooper();
        return screen.get();
    }

    @After
    public void closeCallScreen() {
        if (!screen.get().isDestroyed()) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void answerOnRingingScreen() {
        SFParentCallAcitvity activity = openCallScreen(Call.STATE_RINGING);
        assertTrue(activity.fragment instanceof InCallFragment);
        assertEquals("5551234", ((TextView) activity.findViewById(ViewIds.tvPhoneNo)).getText().toString());
        activity.findViewById(ViewIds.iVCallAccept).performClick();
        assertTrue(sent.toString().contains("answerCall"));

        // Telecom reports the call as answered: the ongoing-call screen takes over.
        SFCallServiceTest.changeState(call, Call.STATE_ACTIVE);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.fragment instanceof InCallFragment2);
        assertTrue(activity.findViewById(ViewIds.endCall).isShown());
    }

    @Test
    public void declineOnRingingScreen() {
        SFParentCallAcitvity activity = openCallScreen(Call.STATE_RINGING);
        activity.findViewById(ViewIds.iVCallDecline).performClick();
        assertTrue(sent.toString(), sent.toString().contains("rejectCall[call-5551234, false"));

        // Telecom ends and removes the call: "Call ended", then the screen closes.
        SFCallServiceTest.changeState(call, Call.STATE_DISCONNECTED);
        Shadows.shadowOf(SFCallService.service).removeCall(call);
        SFCallService.service.onCallRemoved(call);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
        assertNull(CallController.instance);
    }

    @Test
    public void endOnOngoingScreen() {
        SFParentCallAcitvity activity = openCallScreen(Call.STATE_ACTIVE);
        assertTrue(activity.fragment instanceof InCallFragment2);
        assertEquals("5551234", ((TextView) activity.findViewById(ViewIds.tvPhoneNo)).getText().toString());
        activity.findViewById(ViewIds.endCall).performClick();
        assertTrue(sent.toString(), sent.toString().contains("disconnectCall"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void declineWithQuickReply() {
        SFParentCallAcitvity activity = openCallScreen(Call.STATE_RINGING);
        activity.findViewById(ViewIds.ivMsgReply).performClick();
        RecyclerView replies = InCallFragment.callBottomSheet.findViewById(ViewIds.rcvMessage);
        ShadowLooper.idleMainLooper();
        TextView first = replies.getChildAt(0).findViewById(ViewIds.txtMessage);
        String reply = first.getText().toString();
        first.performClick();
        assertTrue(sent.toString(), sent.toString().contains("rejectCall[call-5551234, true, " + reply + "]"));
    }

    @Test
    public void muteSpeakerHoldOnOngoingScreen() {
        SFParentCallAcitvity activity = openCallScreen(Call.STATE_ACTIVE);
        InCallFragment2 screen = (InCallFragment2) activity.fragment;
        screen.muteButton.performClick();
        assertTrue(SFCallService.service.getCallAudioState().isMuted());
        screen.speakerLayout.performClick();
        assertEquals(CallAudioState.ROUTE_SPEAKER, SFCallService.service.getCallAudioState().getRoute());
        screen.holdButton.performClick();
        assertTrue(sent.toString(), sent.toString().contains("holdCall"));
    }

    @Test
    public void keypadSendsDtmf() {
        SFParentCallAcitvity activity = openCallScreen(Call.STATE_ACTIVE);
        activity.findViewById(ViewIds.linKeypad).performClick();
        InCallFragment2 screen = (InCallFragment2) activity.fragment;
        screen.dialpadPopup.view.findViewById(ViewIds.five).performClick();
        assertEquals("5", screen.dialpadPopup.numberBox.getText().toString());
        assertTrue(sent.toString(), sent.toString().contains("playDtmfTone[call-5551234, 5]"));
    }

    @Test
    public void dialerOpensFromOngoingScreen() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG);
        SFParentCallAcitvity activity = openCallScreen(Call.STATE_ACTIVE);
        activity.findViewById(ViewIds.linContact).performClick();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SFMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mergeJoinsTheOtherCall() {
        SFParentCallAcitvity activity = openCallScreen(Call.STATE_ACTIVE);
        Call held = SFCallServiceTest.newCall(Call.STATE_HOLDING, "5559999", sent);
        List<Call> conferenceable = ReflectionHelpers.getField(call, "mConferenceableCalls");
        conferenceable.add(held);
        activity.findViewById(ViewIds.linMergeCall).performClick();
        assertTrue(sent.toString(), sent.toString().contains("conference[call-5551234, call-5559999]"));
    }

    @Test
    public void secondCallRingsInPopupAndCanBeAnswered() {
        SFParentCallAcitvity activity = openCallScreen(Call.STATE_ACTIVE);
        Call waiting = SFCallServiceTest.newCall(Call.STATE_RINGING, "5559999", sent);
        Shadows.shadowOf(SFCallService.service).addCall(waiting);
        SFCallService.service.onCallAdded(waiting);
        ShadowLooper.idleMainLooper();

        assertTrue(activity.findViewById(ViewIds.newCallView).isShown());
        activity.findViewById(ViewIds.pop_accept).performClick();
        assertTrue(sent.toString(), sent.toString().contains("answerCall[call-5559999"));
    }

    @Test
    public void secondCallAnsweredPutsTheFirstOnTheHeldCallsCard() throws InterruptedException {
        SFParentCallAcitvity activity = openCallScreen(Call.STATE_ACTIVE);
        Call waiting = SFCallServiceTest.newCall(Call.STATE_RINGING, "5559999", sent);
        Shadows.shadowOf(SFCallService.service).addCall(waiting);
        SFCallService.service.onCallAdded(waiting);
        ShadowLooper.idleMainLooper();
        TextView number = activity.findViewById(ViewIds.pop_number);
        idleUntil(() -> number.getText().toString().equals("5559999"));

        // The waiting call is answered: telecom holds the first call and makes the second active.
        activity.findViewById(ViewIds.pop_accept).performClick();
        SFCallServiceTest.changeState(call, Call.STATE_HOLDING);
        SFCallServiceTest.changeState(waiting, Call.STATE_ACTIVE);
        idleUntil(() -> number.getText().toString().equals("5551234"));
        assertEquals("On hold", ((TextView) activity.findViewById(ViewIds.pop_namecommon)).getText().toString());
        assertEquals("5559999", ((TextView) activity.findViewById(ViewIds.tvPhoneNo)).getText().toString());
    }

    @Test
    public void blockCallerFromOngoingScreen() {
        BlockedNumbersProvider blocked = BlockedNumbersProvider.register();
        SFParentCallAcitvity activity = openCallScreen(Call.STATE_ACTIVE);
        activity.findViewById(ViewIds.block_lay).performClick();
        ShadowWindowManagerImpl overlays = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(WindowManager.class));
        List<android.view.View> windows = overlays.getViews();
        windows.get(windows.size() - 1).findViewById(ViewIds.block).performClick();

        assertTrue(sent.toString(), sent.toString().contains("disconnectCall[call-5551234]"));
        assertTrue(blocked.numbers.toString(), blocked.numbers.containsValue("5551234"));
    }

    @Test
    public void keypadOpensAgainOnNextCall() {
        SFParentCallAcitvity first = openCallScreen(Call.STATE_ACTIVE);
        first.findViewById(ViewIds.linKeypad).performClick();
        // The call ends while the keypad is open.
        SFCallServiceTest.changeState(call, Call.STATE_DISCONNECTED);
        Shadows.shadowOf(SFCallService.service).removeCall(call);
        SFCallService.service.onCallRemoved(call);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(first.isFinishing());
        screen.pause().stop().destroy();

        SFParentCallAcitvity next = openCallScreen(Call.STATE_ACTIVE);
        next.findViewById(ViewIds.linKeypad).performClick();
        InCallFragment2 screen = (InCallFragment2) next.fragment;
        assertTrue(screen.dialpadPopup != null && screen.dialpadPopup.expanded);
    }

    @Test
    public void callHeadAfterUnlockEndsCall() {
        ShadowSettings.setCanDrawOverlays(true);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        openCallScreen(Call.STATE_ACTIVE);
        // The user unlocks the phone: the call head floats over the home screen.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        ShadowLooper.idleMainLooper();

        android.view.View head = CallController.instance.pridaTro.view;
        assertTrue(head.isAttachedToWindow());
        // The head shows its logo; a tap on it shows the labelled options.
        assertTrue(head.findViewById(ViewIds.logo).getHeight() > 0);
        assertEquals("End call", ((TextView) head.findViewById(ViewIds.endCall)).getText().toString());
        head.findViewById(ViewIds.endCall).performClick();
        assertTrue(sent.toString(), sent.toString().contains("disconnectCall[call-5551234]"));
    }
}
