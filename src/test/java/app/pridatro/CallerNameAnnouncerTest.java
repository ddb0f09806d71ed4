package app.pridatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.telecom.Call;

import com.zentarel.contactsdialer.dialpad.service.SFCallService;
import com.zentarel.contactsdialer.dialpad.service.SFCallServiceTest;
import com.zentarel.contactsdialer.dialpad.sf_activity.ContactsTestProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import app.speech.NetworkStatusTarget;
import prefs.AppPreferences;
import ringer.RingerState;

/**
 * With "caller_name_should_speak" on, a ringing call from a contact has its name spoken; with
 * "voice_recog" on, a spoken command acts on the call.
 */
@RunWith(RobolectricTestRunner.class)
public class CallerNameAnnouncerTest {

    /** A call from Ann's number rings; the announcer's work runs on a worker thread, then the main thread. */
    private static void annRings(boolean speakNames, boolean voiceCommands, List<String> sent) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.getInstance().preferences = app.getSharedPreferences("perfutilkey", 0);
        AppPreferences.getInstance().editor = AppPreferences.getInstance().preferences.edit();
        AppPreferences.getInstance().preferences.edit().putBoolean("caller_name_should_speak", speakNames).putBoolean("voice_recog", voiceCommands).commit();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        ContactsTestProvider.register().addContact(1, "Ann Lee", "5552222", false);
        app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        CallController.instance = null;
        SFCallService service = Robolectric.setupService(SFCallService.class);
        Call call = SFCallServiceTest.newCall(Call.STATE_RINGING, "5552222", sent);
        Shadows.shadowOf(service).addCall(call);
        service.onCallAdded(call);
        for (int i = 0; i < 100 && (CallController.instance.blinkTask == null); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    @Test
    public void ringingContactNameIsSpoken() throws InterruptedException {
        annRings(true, false, new ArrayList<>());
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The speech engine reports that it is ready.
        Shadows.shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        String spoken = Shadows.shadowOf(tts).getLastSpokenText();
        assertEquals("Ann Lee " + RuntimeEnvironment.getApplication().getString(2131886164), spoken);
    }

    @Test
    public void nothingIsSpokenWhenSettingIsOff() throws InterruptedException {
        annRings(false, false, new ArrayList<>());
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void spokenBlockRejectsTheRingingCall() throws InterruptedException {
        List<String> sent = new ArrayList<>();
        annRings(false, true, sent);
        RingerState ringer = CallController.instance.blinkTask.ringerState;
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("block this caller")));
        ((NetworkStatusTarget) ringer.speechController).onResults(heard);
        assertTrue(sent.toString(), sent.toString().contains("rejectCall[call-5552222, false"));
    }
}
