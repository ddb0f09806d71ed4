package com.zentarel.contactsdialer.dialpad.service.sf_block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.AudioManager;
import android.net.Uri;
import android.telecom.Call;
import android.telecom.CallScreeningService;

import com.zentarel.contactsdialer.dialpad.sf_activity.BlockedNumbersProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.CallDetailsBuilder;

import actions.ContactActions;

/** Call screening: the system hands every incoming call to SFBlockCallService. */
@RunWith(RobolectricTestRunner.class)
public class SFBlockCallServiceTest {

    /** Screens a call from number and returns the service's answer to the system. */
    private static CallScreeningService.CallResponse screen(String number) {
        SFBlockCallService service = Robolectric.setupService(SFBlockCallService.class);
        service.onScreenCall(CallDetailsBuilder.newBuilder().setCallDirection(Call.Details.DIRECTION_INCOMING)
                .setHandle(Uri.fromParts("tel", number, null)).build());
        return Shadows.shadowOf(service).getLastRespondToCallInput().get().getCallResponse();
    }

    @Test
    public void blockedNumberIsRejectedSilently() {
        BlockedNumbersProvider.register();
        ContactActions.blockNumber(RuntimeEnvironment.getApplication(), "5550000");
        SFBlockCallService.savedRingerMode = -1;

        CallScreeningService.CallResponse response = screen("5550000");

        assertTrue(response.getDisallowCall());
        assertTrue(response.getRejectCall());
        assertTrue(response.getSkipCallLog());
        assertTrue(response.getSkipNotification());
        assertEquals(-1, SFBlockCallService.savedRingerMode);
    }

    @Test
    public void otherCallRingsAndRingerStateIsKept() {
        BlockedNumbersProvider.register();
        ContactActions.blockNumber(RuntimeEnvironment.getApplication(), "5550000");
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        audio.setStreamVolume(AudioManager.STREAM_RING, 4, 0);

        CallScreeningService.CallResponse response = screen("5551111");

        assertFalse(response.getDisallowCall());
        assertFalse(response.getRejectCall());
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, SFBlockCallService.savedRingerMode);
        assertEquals(4, SFBlockCallService.savedRingVolume);
    }
}
