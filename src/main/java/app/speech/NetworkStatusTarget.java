package app.speech;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zentarel.contactsdialer.dialpad.SFApplication;

import java.util.ArrayList;

import app.callbacks.AppBroadcastReceiver;
import app.pridatro.WrapperHolder;
import dialer.util.DialerHelper;

/**
 * Voice commands while a call rings: listens with SpeechRecognizer and hands every result list to
 * callback (WrapperHolder kind 16, handleCallList). active is true while the recognizer listens;
 * connected follows the network, which recognition needs.
 */
public final class NetworkStatusTarget implements RecognitionListener {
    public static boolean active;
    public static boolean connected;

    public boolean receiverRegistered;
    public boolean speaking;
    public boolean errorState;
    public boolean started;
    public boolean enabled;
    public boolean usable;
    public AppBroadcastReceiver receiver;
    public Context context;
    public WrapperHolder callback;
    public SpeechRecognizer recognizer;

    /**
     * Starts listening on the main thread. Needs a recognition service (DialerHelper.enabled) and
     * RECORD_AUDIO.
     */
    public void begin() {
        if (!this.started || !this.enabled || !this.usable || this.context == null) {
            return;
        }
        connected = SFApplication.isNetworkConnected(this.context);
        if (!DialerHelper.enabled || !SpeechRecognizer.isRecognitionAvailable(this.context)
                || ContextCompat.checkSelfPermission(this.context, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            this.usable = false;
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!this.started) {
                return;
            }
            try {
                if (this.recognizer == null) {
                    this.recognizer = SpeechRecognizer.createSpeechRecognizer(this.context);
                    this.recognizer.setRecognitionListener(this);
                }
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5);
                this.recognizer.startListening(intent);
                active = true;
                this.errorState = false;
            } catch (Exception e) {
                Log.e("speech", "begin: " + e.getMessage());
                this.errorState = true;
                active = false;
            }
        });
    }

    public void teardown() {
        this.started = false;
        this.enabled = false;
        active = false;
        if (this.recognizer != null) {
            try {
                this.recognizer.cancel();
                this.recognizer.destroy();
            } catch (Exception e) {
            }
            this.recognizer = null;
        }
        if (this.receiverRegistered && this.receiver != null) {
            try {
                LocalBroadcastManager.getInstance(SFApplication.instance).unregisterReceiver(this.receiver);
            } catch (Exception e) {
            }
            this.receiverRegistered = false;
        }
    }

    /** Back online after an error: listening starts again. */
    public void onNetworkChanged() {
        connected = this.context != null && SFApplication.isNetworkConnected(this.context);
        if (connected && this.started && !active) {
            begin();
        }
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        active = true;
    }

    @Override
    public void onBeginningOfSpeech() {
        this.speaking = true;
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
        this.speaking = false;
    }

    @Override
    public void onError(int error) {
        this.speaking = false;
        active = false;
        this.errorState = true;
        // No match or silence: listen again while the call still rings.
        if (error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT) {
            begin();
        }
    }

    @Override
    public void onResults(Bundle results) {
        active = false;
        ArrayList<String> words = results == null ? null : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (this.callback != null && words != null) {
            this.callback.handleCallList(words);
        }
        begin();
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
