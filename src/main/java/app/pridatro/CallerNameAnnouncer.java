/*
 * Coordinates the ringer and speech side of an incoming call. start captures the ringer mode and
 * volumes into a RingerState, detects which speech recognition service exists to set
 * DialerHelper.enabled, and schedules a delayed task. speakCallerName then either announces the
 * caller through applyRinger and a delayed runnable or just applies the ringer, and it may start a
 * NetworkStatusTarget for voice recognition. announceRingerMode builds the spoken text and a
 * TextToSpeech engine, restoreRingerSettings resets the ring and music volumes, and
 * releaseSession, reset and mute end the session; these methods share ringerState and muted.
 */
package app.pridatro;

import com.zentarel.contactsdialer.dialpad.R;
import app.callbacks.AppBroadcastReceiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;

import app.speech.NetworkStatusTarget;
import app.speech.SpeakProgressListener;
import app.speech.SpeechInitializer;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.service.sf_block.SFBlockCallService;
import com.zentarel.contactsdialer.dialpad.sf_models.SFCallModel;

import java.util.ArrayList;
import java.util.List;

import audio.AudioHelper;
import ringer.RingerState;
import app.calllog.CallLogFilter;
import prefs.AppPreferences;
import dialer.util.DialerHelper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class CallerNameAnnouncer {

    public Context context;
    public Handler delayHandler;
    /**
     * Task posted by start to run after 35 seconds; reset and the next start remove it through
     * delayHandler.
     */
    public OverlayRunnable delayedTask;
    public RingerState ringerState;
    /**
     * Main-looper handler holding the single pending delayed-state task; setDelayedState replaces
     * it and reset clears it.
     */
    public Handler voiceHandler;
    public int stateCode;
    /**
     * Set once speakCallerName reaches the voice recognition step; nothing in this class sets it
     * back.
     */
    public boolean speechStarted;

    public SFCallModel callModel;

    /**
     * Cancels every pending voice message, releases the ringer session if one exists, and drops
     * the call model.
     */
    public final void reset() {
        if (voiceHandler != null) {
            voiceHandler.removeCallbacksAndMessages(null);
            voiceHandler = null;
        }
        if (ringerState != null) {
            releaseSession();
        }

        callModel = null;

        if (delayHandler != null) {
            if (delayedTask != null) {
                delayHandler.removeCallbacks(delayedTask);
                delayedTask = null;
                delayHandler = null;
            }
        }
    }

    public final void start(Context context, SFCallModel callModel) {
        this.context = context;
        this.callModel = callModel;

        // A RingerState is built only on the first start of a session; later calls keep the
        // captured values until releaseSession clears it.
        if (this.ringerState == null) {
            RingerState newState = new RingerState();
            newState.ringerMode = 0;
            newState.streamVolume = 0;
            newState.musicVolume = 0;
            newState.muted = false;
            newState.announcer = this;
            newState.listener = this;

            // Look for an installed speech recognition service, preferring Google's
            String serviceFullName;
            String targetServiceName = "com.google.android.googlequicksearchbox/com.google.android.voicesearch.serviceapi.GoogleRecognitionService";
            // Services answering the platform RecognitionService action decide the label: an empty
            // list gives no_service, and a single non-matching entry gives no_google_service.
            List<ResolveInfo> servicesList = context.getPackageManager().queryIntentServices(new Intent("android.speech.RecognitionService"), 0);
            if (servicesList.isEmpty()) {
                serviceFullName = "no_service";
            } else if (servicesList.size() == 1) {
                if (((ResolveInfo) servicesList.get(0)).toString().indexOf("google") != -1) {
                    serviceFullName = ((ResolveInfo) servicesList.get(0)).serviceInfo.packageName + "/" + ((ResolveInfo) servicesList.get(0)).serviceInfo.name;
                } else {
                    serviceFullName = "no_google_service";
                }
            } else {
                // With several services, serviceFullName ends as the last entry whose description
                // contains the lowercase substring, unless the exact targetServiceName is met,
                // which stops the loop; if nothing matches, it stays empty and becomes
                // no_google_service.
                serviceFullName = "";
                boolean foundGoogle = false;
                for (ResolveInfo service : servicesList) {
                    if (service.toString().indexOf("google") != -1) {
                        serviceFullName = service.serviceInfo.packageName + "/" + service.serviceInfo.name;
                        if (targetServiceName.equals(serviceFullName)) {
                            foundGoogle = true;
                            break;
                        }
                    }
                }
                if (foundGoogle) {
                    serviceFullName = targetServiceName;
                } else {
                    if (serviceFullName.equals("")) {
                        serviceFullName = "no_google_service";
                    }
                }
            }

            // Any real component name enables DialerHelper; for example, two services with no
            // matching entry give no_google_service and set enabled to false.
            DialerHelper.enabled = !(serviceFullName.equals("no_google_service") || serviceFullName.equals("no_service"));

            if (!newState.muted) {
                Log.e("hello", "updateDeafultSetting");
                // Capture the current ringer mode and volumes
                if (newState.ringerMode <= 0 && newState.streamVolume <= 0 && newState.musicVolume <= 0) {
                    int savedRingerMode = SFBlockCallService.savedRingerMode;
                    // Values saved by SFBlockCallService are used unless they are -1 or lower, in
                    // which case the live value is read; for example, savedRingVolume -1 reads the
                    // current STREAM_RING volume, while 5 keeps 5.
                    newState.ringerMode = savedRingerMode <= -1 ? AudioHelper.getAudioManager(context).getRingerMode() : savedRingerMode;
                    Log.e("hello", "defaultRingingMode" + newState.ringerMode);
                    int savedRingVolume = SFBlockCallService.savedRingVolume;
                    newState.streamVolume = savedRingVolume <= -1 ?
                            AudioHelper.getAudioManager(context).getStreamVolume(AudioManager.STREAM_RING) : savedRingVolume;
                    int savedMusicVolume = SFBlockCallService.savedMusicVolume;
                    newState.musicVolume = savedMusicVolume <= -1 ?
                            AudioHelper.getVolume(AudioManager.STREAM_MUSIC, context) : savedMusicVolume;
                    Log.e("hello", "defaultRingingMode" + newState.ringerMode);
                    // Reapplies the captured ring volume through the application context right
                    // after capturing it.
                    AudioHelper.setRingVolume(newState.streamVolume, SFApplication.context);
                }
            }
            this.ringerState = newState;
        }

        // Any earlier 35-second task is removed before a new handler is made, so repeated start
        // calls leave only one pending.
        if (this.delayHandler != null && this.delayedTask != null) {
            this.delayHandler.removeCallbacks(this.delayedTask);
        }
        this.delayHandler = new Handler();
        this.delayedTask = new OverlayRunnable(this, 0);
        this.delayHandler.postDelayed(this.delayedTask, 35000L);
    }

    /**
     * Stores the state code and schedules OverlayRunnable mode 2 after millis on the main looper,
     * replacing any earlier pending one; when muted, it only cancels the pending one.
     */
    public final void setDelayedState(int stateCode, int millis) {
        this.stateCode = stateCode;
        if (this.muted) {
            if (this.voiceHandler != null) {
                this.voiceHandler.removeCallbacksAndMessages(null);
                this.voiceHandler = null;
            }
            return;
        }
        if (this.voiceHandler != null && this.voiceHandler != null) {
            this.voiceHandler.removeCallbacksAndMessages(null);
            this.voiceHandler = null;
        }
        this.voiceHandler = new Handler(Looper.getMainLooper());
        this.voiceHandler.postDelayed(new OverlayRunnable(this, 2), millis);
    }

    public final void speakCallerName() {
        // The caller_name_should_speak preference picks between announcing and plain ringing; the
        // announce path does nothing when muted or when no session exists.
        if (AppPreferences.getInstance().getBoolean("caller_name_should_speak")) {
            if (this.ringerState != null && !this.muted) {
                RingerState tempState = this.ringerState;
                Context appContext = this.context;
                if (tempState != null) {
                    tempState.applyRinger(appContext, true, false);
                }
                // The mode 1 runnable runs two seconds after the ringer change.
                new Handler(Looper.getMainLooper()).postDelayed(new OverlayRunnable(this, 1), 2000L);
            }
        } else {
            RingerState tempState = this.ringerState;
            if (tempState != null) {
                tempState.applyRinger(this.context, false, false);
                // Without announcing, the ringer is applied and state 4 is scheduled three seconds
                // later.
                setDelayedState(4, 3000);
            }
        }

        // Voice recognition needs the voice_recog preference, no mute and a live session.
        if (!this.muted && AppPreferences.getInstance().getBoolean("voice_recog") && this.ringerState != null) {
            if (!AppPreferences.getInstance().getBoolean("caller_name_should_speak")) {
                RingerState tempState = this.ringerState;
                SFApplication appContext = SFApplication.context;
                // When the name is not spoken, the music volume drops to zero if it was captured
                // above zero.
                if (!tempState.muted && tempState.musicVolume > 0) {
                    AudioHelper.setMusicVolume(0, appContext);
                }
            }

            RingerState tempState = this.ringerState;
            Context appContext = this.context;
            // At most one NetworkStatusTarget exists per RingerState; it is stored in
            // speechController so releaseSession can tear it down.
            if (tempState.speechController == null) {
                if (AppPreferences.getInstance().getBoolean("voice_recog")) {
                    WrapperHolder callback = new WrapperHolder(tempState, appContext);
                    NetworkStatusTarget controller = new NetworkStatusTarget();
                    controller.connected = false;
                    controller.receiverRegistered = false;
                    controller.speaking = false;
                    controller.errorState = false;
                    controller.receiver = new AppBroadcastReceiver(controller, 8);
                    controller.context = appContext;
                    NetworkStatusTarget.active = false;
                    controller.started = true;
                    controller.callback = callback;
                    controller.enabled = true;
                    controller.usable = true;
                    // A failed registration is ignored, and receiverRegistered is set true either
                    // way.
                    if (!controller.receiverRegistered) {
                        try {
                            LocalBroadcastManager
                                    .getInstance(SFApplication.context)
                                    .registerReceiver(controller.receiver, new IntentFilter("InternetStatusChanged"));
                        } catch (Exception e) {
                        }
                    }
                    controller.receiverRegistered = true;
                    tempState.speechController = controller;
                    controller.begin();
                }
            }
            this.speechStarted = true;
        }
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Returns true when any space-separated word of a non-empty list item, lowercased and trimmed,
     * is in targets; for example, ["Call Mom"] with targets ["mom"] matches. A null list gives
     * false, and a null targets list throws once a non-empty item is checked.
     */
    public static boolean containsAnyWord(ArrayList<String> list, ArrayList<String> targets) {
        if (list == null) {
            return false;
        }
        for (String item : list) {
            if (!item.isEmpty()) {
                String lower = item.toLowerCase();
                String[] words = lower.split(" ");
                if (words.length > 0) {
                    for (String word : words) {
                        if (targets.contains(word.trim())) {
                            TextUtils.join(",", targets);
                            return true;
                        }
                    }
                } else if (targets.contains(lower.trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Acts only on an unmuted session: the ring volume goes back to the captured value when
     * NetworkStatusTarget.active is set and to zero otherwise, and a captured music volume above
     * zero is set to zero. For example, streamVolume 6 with active false sets the ring volume to
     * 0.
     */
    public final void restoreRingerSettings() {
        if (ringerState != null) {
            RingerState tempState = this.ringerState;
            Context appContext = this.context;
            if (!tempState.muted) {
                if (tempState.streamVolume > 0) {
                    int volume = 0;
                    if (NetworkStatusTarget.active) {
                        volume = tempState.streamVolume;
                    }
                    AudioHelper.setRingVolume(volume, appContext);
                }
                if (tempState.musicVolume > 0) {
                    AudioHelper.setMusicVolume(0, appContext);
                }
            }
        }
    }

    /**
     * Builds speech only in RINGER_MODE_NORMAL; the silent and vibrate modes only log.
     */
    public final void announceRingerMode() {
        if (ringerState != null) {
            RingerState tempState = this.ringerState;
            Context appContext = this.context;
            if (tempState.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                String callerName = "";
                String displayName = DialerHelper.getDisplayName(((CallerNameAnnouncer) tempState.announcer).callModel);
                if (displayName != null) {
                    // The spoken text is the display name plus the caller_name_suffix string; with
                    // no display name, it stays empty.
                    callerName = displayName + " " + SFApplication.context.getString(R.string.caller_name_suffix);
                }

                if (callerName != null) {
                    CallLogFilter listener = new CallLogFilter(tempState, appContext);
                    SpeechInitializer speech = new SpeechInitializer();
                    speech.pendingText = callerName;
                    speech.settings = listener;
                    // SpeechInitializer serves as the engine's init listener and carries
                    // pendingText, and SpeakProgressListener receives utterance progress.
                    speech.tts = new TextToSpeech(appContext, speech);
                    speech.tts.setOnUtteranceProgressListener(new SpeakProgressListener(speech));
                    Log.e("TTV", callerName);
                    // Kept on the state so releaseSession can pass it to shutdownSpeech.
                    tempState.speechInitializer = speech;
                } else {
                    tempState.listener.getClass();
                }
            } else {
                Log.e("", "Not Normal Ringer");
                tempState.listener.getClass();
            }
        }
    }

    /**
     * Marks the state muted first, tears down the recognizer while ignoring errors, shuts down
     * speech, reapplies the ringer with both flags true, then drops ringerState so later calls do
     * nothing until the next start.
     */
    public final void releaseSession() {
        if (ringerState != null) {
            RingerState tempState = this.ringerState;
            SFApplication appContext = SFApplication.context;
            tempState.muted = true;
            try {
                NetworkStatusTarget controller = (NetworkStatusTarget) tempState.speechController;
                if (controller != null) {
                    controller.teardown();
                    tempState.speechController = null;
                }
            } catch (Exception e) {
            }
            tempState.shutdownSpeech((SpeechInitializer) tempState.speechInitializer);
            tempState.applyRinger(appContext, true, true);
            this.ringerState = null;
        }
    }

    /**
     * Sets the announcer's own mute flag before releasing, so later setDelayedState and
     * speakCallerName calls skip their work; it then notifies local listeners with
     * PhoneInMuteBroadcast and stops flashing on the current CallController if there is one.
     */
    public final void mute() {
        this.muted = true;

        this.releaseSession();
        Intent intent = new Intent("PhoneInMuteBroadcast");
        LocalBroadcastManager.getInstance(SFApplication.context).sendBroadcast(intent);

        CallController manager = CallController.instance;
        if (manager != null) {
            manager.stopFlashing();
        }
    }

    /**
     * Announcer-level mute, separate from RingerState.muted; nothing shown here sets it back to
     * false.
     */
    public boolean muted = false;
}
