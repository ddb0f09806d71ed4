/*
 * Runs one step of a CallerNameAnnouncer cycle chosen by mode: 0 resets it, 1 announces the ringer
 * mode, and any other value dispatches on the owner's stateCode. State 2 speaks the caller name.
 * State 3 reapplies the ringer and schedules state 4 with delay 3000. State 4 may restore ringer
 * settings and schedules state 3 with delay 4000, so states 3 and 4 keep rescheduling each other.
 */
package app.pridatro;

import prefs.AppPreferences;
import app.speech.NetworkStatusTarget;

public final class OverlayRunnable implements Runnable {
    public final CallerNameAnnouncer owner;
    public final int mode;

    public OverlayRunnable(CallerNameAnnouncer callerNameAnnouncer, int mode) {
        this.mode = mode;
        this.owner = callerNameAnnouncer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean isConnected;
        switch (this.mode) {
            case 0:
                this.owner.reset();
                return;
            case 1:
                this.owner.announceRingerMode();
                return;
            default:
                // Every state step needs the owner's voiceHandler; without it, or with any other
                // stateCode, the step does nothing.
                if (this.owner.voiceHandler != null) {
                    if (this.owner.stateCode == 2) {
                        this.owner.speakCallerName();
                        return;
                    }
                    if (this.owner.stateCode == 3) {
                        if (this.owner.ringerState != null) {
                            this.owner.ringerState.applyRinger(this.owner.context, false, false);
                            this.owner.setDelayedState(4, 3000);
                            return;
                        }
                        return;
                    } else if (this.owner.stateCode == 4 && this.owner.ringerState != null) {
                        // Settings are restored only when the voice_recog preference is on and
                        // either there is no announcer or the network is not connected. State 3 is
                        // rescheduled either way.
                        if (AppPreferences.getInstance().getBoolean("voice_recog")) {
                            if (this.owner.ringerState.announcer != null) {
                                isConnected = NetworkStatusTarget.connected;
                            } else {
                                isConnected = false;
                            }
                            if (!isConnected) {
                                this.owner.restoreRingerSettings();
                            }
                        }
                        this.owner.setDelayedState(3, 4000);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
