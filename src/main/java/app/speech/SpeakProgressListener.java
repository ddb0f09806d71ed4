/*
 * Reacts to text-to-speech progress for an utterance by reaching through the shared
 * SpeechInitializer to its ringer state and announcer. On start it may switch audio mode and
 * volume; on finish or error it unregisters the initializer from the ringer state. On finish it
 * also puts ringer settings back and, unless muted, schedules a delayed state change.
 */
package app.speech;

import android.content.Context;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import audio.AudioHelper;
import app.pridatro.CallerNameAnnouncer;
import ringer.RingerState;

public final class SpeakProgressListener extends UtteranceProgressListener {
    public final SpeechInitializer controller;

    public SpeakProgressListener(SpeechInitializer speechInitializer) {
        this.controller = speechInitializer;
    }

    @Override
    public final void onDone(String str) {
        SpeechInitializer speechInitializer = this.controller;
        RingerState ringerState = (RingerState) speechInitializer.settings.ringer;
        // The listener is removed before any settings are touched, so removal happens even when
        // the announcer holds no ringer state.
        ringerState.removeListener(speechInitializer);
        CallerNameAnnouncer announcer = (CallerNameAnnouncer) ringerState.announcer;
        RingerState state = announcer.ringerState;
        if (state != null) {
            // speechStarted chooses restoring saved settings; otherwise the ringer is reapplied
            // with both flags false.
            if (announcer.speechStarted) {
                announcer.restoreRingerSettings();
            } else {
                Context context = announcer.context;
                if (state != null) {
                    state.applyRinger(context, false, false);
                }
            }
        }
        if (!announcer.muted) {
            announcer.setDelayedState(2, 4000);
        }
    }

    @Override
    public final void onError(String str) {
        SpeechInitializer speechInitializer = this.controller;
        RingerState ringerState = (RingerState) speechInitializer.settings.ringer;
        ringerState.removeListener(speechInitializer);
        CallerNameAnnouncer announcer = (CallerNameAnnouncer) ringerState.announcer;
        // getClass() throws NullPointerException here when the announcer is null, before the error
        // is logged.
        announcer.getClass();
        Log.e("error", "Speak up error");
    }

    @Override
    public final void onStart(String str) {
        SpeechInitializer speechInitializer = this.controller;
        RingerState ringerState = (RingerState) speechInitializer.settings.ringer;
        CallerNameAnnouncer announcer = (CallerNameAnnouncer) ringerState.announcer;
        RingerState state = announcer.ringerState;
        if (state != null) {
            Context context = announcer.context;
            // Switch to the speak-up audio settings while the name is spoken
            if (!state.skip) {
                int i = state.level;
                // A level of 0 or below leaves mode and volume unchanged; for example level 3 sets
                // mode 1 and volume savedLevel, not 3.
                if (i > 0) {
                    Log.e("hello", "changeToSpeakUpSetting procced" + state.level);
                    AudioHelper.setMode(1, context);
                    AudioHelper.setVolume(state.savedLevel, context);
                }
            }
        }
    }
}
