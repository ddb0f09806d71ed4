/*
 * Screens each incoming call through the platform call-screening service. A number that
 * ContactActions.isBlocked reports as blocked is rejected with no call-log entry and no
 * notification. Any other call is allowed, and the current ringer mode, ring volume and music
 * volume are first stored in static fields. Before deciding, it sets ContactActions.screening to
 * true and clears the pending flag on the SFCallService held in that class's static service field,
 * if one is set.
 */
package com.zentarel.contactsdialer.dialpad.service.sf_block;

import android.media.AudioManager;
import android.telecom.Call;
import android.telecom.CallScreeningService;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.service.SFCallService;

import audio.AudioHelper;
import actions.ContactActions;

public class SFBlockCallService extends CallScreeningService {

    /**
     * Each holds -1 until the first allowed call is screened, and every allowed call overwrites
     * all three.
     */
    public static int savedRingerMode = -1;
    public static int savedRingVolume = -1;
    public static int savedMusicVolume = -1;

    @Override
    public final void onScreenCall(Call.Details details) {
        String incomingNumber = "";

        // A null details or handle leaves the number empty, and the empty string still goes to
        // isBlocked below.
        if (details != null && details.getHandle() != null) {
            incomingNumber = details.getHandle().getSchemeSpecificPart();
        }

        ContactActions.screening = true;

        // The flag is cleared only when a service instance is present; otherwise only
        // ContactActions.screening changes.
        SFCallService callService = SFCallService.service;
        if (callService != null) {
            callService.screeningPending = false;
        }

        CallResponse response;
        if (incomingNumber != null && ContactActions.isBlocked(this, incomingNumber)) {
            response = new CallResponse.Builder()
                    .setDisallowCall(true)
                    .setRejectCall(true)
                    .setSkipCallLog(true)
                    .setSkipNotification(true)
                    .build();
        } else {
            response = new CallResponse.Builder()
                    .setDisallowCall(false)
                    .setRejectCall(false)
                    .setSkipCallLog(false)
                    .setSkipNotification(false)
                    .build();

            // Remember the audio state before the call is let through
            savedRingerMode = AudioHelper.getAudioManager(SFApplication.instance)
                    .getRingerMode();
            savedRingVolume = AudioHelper.getAudioManager(SFApplication.instance)
                    .getStreamVolume(AudioManager.STREAM_RING);

            savedMusicVolume = AudioHelper.getVolume(AudioManager.STREAM_MUSIC, SFApplication.instance);

            AudioHelper.getVolume(AudioManager.STREAM_ALARM, SFApplication.instance);

            AudioHelper.getVolume(AudioManager.STREAM_NOTIFICATION, SFApplication.instance);
        }

        respondToCall(details, response);
    }
}
