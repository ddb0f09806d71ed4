package audio;

import android.content.Context;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.TelecomManager;
import android.telecom.VideoProfile;
import android.text.TextUtils;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.service.SFCallService;

/**
 * Audio settings around a ringing call (ringer mode, ring and music volume, speaker) and the
 * contact name of a number.
 */
public final class AudioHelper {

    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static int getVolume(int stream, Context context) {
        return getAudioManager(context).getStreamVolume(stream);
    }

    public static void setRingVolume(int volume, Context context) {
        setStreamVolume(AudioManager.STREAM_RING, volume, context);
    }

    public static void setMusicVolume(int volume, Context context) {
        setStreamVolume(AudioManager.STREAM_MUSIC, volume, context);
    }

    /** Music stream volume, which the spoken caller name plays on. */
    public static void setVolume(int volume, Context context) {
        setStreamVolume(AudioManager.STREAM_MUSIC, volume, context);
    }

    /** Ringer mode (AudioManager.RINGER_MODE_*). */
    public static void setMode(int mode, Context context) {
        try {
            getAudioManager(context).setRingerMode(mode);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public static void muteRinger() {
        try {
            getAudioManager(SFApplication.instance).adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_MUTE, 0);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    private static void setStreamVolume(int stream, int volume, Context context) {
        try {
            getAudioManager(context).setStreamVolume(stream, volume, 0);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /** Answers the call; with no call, the ringing call is accepted through TelecomManager. */
    public static void routeAudio(Context context, Call call) {
        if (call != null) {
            call.answer(VideoProfile.STATE_AUDIO_ONLY);
            return;
        }
        try {
            ((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).acceptRingingCall();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public static void routeToSpeaker(Context context) {
        if (SFCallService.service != null) {
            SFCallService.service.setAudioRoute(CallAudioState.ROUTE_SPEAKER);
        } else {
            getAudioManager(context).setSpeakerphoneOn(true);
        }
    }

    /** Display name of the contact holding the number, or null. */
    public static String getContactName(Context context, String number) {
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
