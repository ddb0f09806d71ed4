package ringer;

import android.content.Context;
import android.media.AudioManager;

import app.speech.SpeechInitializer;
import audio.AudioHelper;

/**
 * Ringer and volume values captured when a call starts ringing, plus the speech objects of one
 * caller-name announcement. announcer and listener are the CallerNameAnnouncer that owns it.
 */
public final class RingerState {
    public int ringerMode;
    public int streamVolume;
    public int musicVolume;
    public int level;
    public int savedLevel;
    public boolean muted;
    public boolean skip;
    public Object announcer;
    public Object listener;
    public Object speechController;
    public Object speechInitializer;

    /**
     * speaking and not release: works out the music volume the name is spoken at (savedLevel, the
     * ring loudness on the music scale) for SpeakProgressListener. Otherwise the captured ringer
     * mode and ring volume are put back, and with release the music volume too.
     */
    public void applyRinger(Context context, boolean speaking, boolean release) {
        if (context == null) {
            return;
        }
        if (speaking && !release) {
            if (this.muted) {
                return;
            }
            AudioManager audioManager = AudioHelper.getAudioManager(context);
            int ringMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
            int musicMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            this.level = this.streamVolume;
            this.savedLevel = ringMax > 0 ? Math.max(1, this.streamVolume * musicMax / ringMax) : musicMax;
            // A phone on silent or vibrate is not made to speak.
            this.skip = this.ringerMode != AudioManager.RINGER_MODE_NORMAL;
            return;
        }
        if (this.muted && !release) {
            return;
        }
        AudioHelper.setMode(this.ringerMode, context);
        AudioHelper.setRingVolume(this.streamVolume, context);
        if (release) {
            AudioHelper.setMusicVolume(this.musicVolume, context);
        }
    }

    public void removeListener(Object listener) {
        if (listener == this.speechInitializer) {
            shutdownSpeech((SpeechInitializer) listener);
        } else if (listener == this.speechController) {
            this.speechController = null;
        }
    }

    public void shutdownSpeech(SpeechInitializer speech) {
        if (speech != null && speech.tts != null) {
            try {
                speech.tts.stop();
                speech.tts.shutdown();
            } catch (Exception e) {
            }
            speech.tts = null;
        }
        if (speech == this.speechInitializer) {
            this.speechInitializer = null;
        }
    }
}
