package tasks;

import audio.AudioHelper;
import call.popup.CallNotificationManager;

import com.zentarel.contactsdialer.dialpad.SFApplication;

/**
 * Posted by InCallFragment2 a moment after the call screen opens when the call was answered from
 * the notification's speaker action: the call goes on the speaker.
 */
public final class DelayedSpeakerTask implements Runnable {
    public final int kind;

    public DelayedSpeakerTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        AudioHelper.routeToSpeaker(SFApplication.instance);
        CallNotificationManager.speakerOn = true;
    }
}
