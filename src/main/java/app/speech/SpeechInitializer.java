/*
 * Handles the text-to-speech engine's init callback: once the engine reports success it applies
 * the default locale and speaks any pending text. The tts field must be set before the callback
 * fires; if it is still null, the initializer only unregisters itself from the ringer state.
 */
package app.speech;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import app.pridatro.CallerNameAnnouncer;
import app.calllog.CallLogFilter;
import ringer.RingerState;

import java.util.Locale;

public final class SpeechInitializer implements TextToSpeech.OnInitListener {
    public TextToSpeech tts;
    public String pendingText;
    public CallLogFilter settings;

    @Override
    public final void onInit(int i) {
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech == null) {
            try {
                RingerState ringerState = (RingerState) this.settings.ringer;
                ringerState.removeListener(this);
                ((CallerNameAnnouncer) ringerState.announcer).getClass();
                return;
            } catch (Exception unused) {
                return;
            }
        }
        Locale locale = Locale.getDefault();
        if (locale != null) {
            textToSpeech.setLanguage(locale);
        }
        // 0 is TextToSpeech.SUCCESS; the language above is set even when initialization failed.
        if (i == 0) {
            String str = this.pendingText;
            if (str != null) {
                Log.e("final speak", str);
                // Queue mode 1 is QUEUE_ADD, so the text is appended after any utterance already
                // queued rather than replacing it.
                textToSpeech.speak(str, 1, null, "com.audio.play.codeplay.bolo.utterance");
            }
        }
    }
}
