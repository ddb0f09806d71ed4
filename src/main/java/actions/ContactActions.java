package actions;

import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BlockedNumberContract;
import android.telecom.Call;
import android.telecom.TelecomManager;
import android.telecom.VideoProfile;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFParentCallAcitvity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSpeedDialActivity;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.SFAddContactActivity;
import com.zentarel.contactsdialer.dialpad.sf_models.SFContactModel_Favorites;

import java.util.ArrayList;

import audio.AudioHelper;
import util.ContactConverter;

/**
 * Block list (BlockedNumberContract; the provider answers only the default dialer), the actions
 * on a ringing call, and the screens opened for a number.
 */
public final class ContactActions {

    /** Set by SFBlockCallService while the system screens a call. */
    public static boolean screening;
    public static boolean callWaiting;
    public static boolean pipMode;

    public static boolean isBlocked(Context context, String number) {
        if (TextUtils.isEmpty(number)) {
            return false;
        }
        try {
            return BlockedNumberContract.isBlocked(context, number);
        } catch (Exception e) {
            return false;
        }
    }

    public static ArrayList<SFContactModel_Favorites> getBlockedNumbers(Context context) {
        ArrayList<SFContactModel_Favorites> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(BlockedNumberContract.BlockedNumbers.CONTENT_URI,
                new String[]{BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER}, null, null, null)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String number = cursor.getString(0);
                    SFContactModel_Favorites model = new SFContactModel_Favorites();
                    model.setNumber(number);
                    model.setName(AudioHelper.getContactName(context, number));
                    list.add(model);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void blockNumber(Context context, String number) {
        if (TextUtils.isEmpty(number)) {
            return;
        }
        try {
            ContentValues values = new ContentValues();
            values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number);
            context.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Inserting a number already on the list returns its row, which is then deleted. */
    public static void unblockNumber(Context context, String number) {
        try {
            ContentValues values = new ContentValues();
            values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number);
            Uri uri = context.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
            if (uri != null) {
                context.getContentResolver().delete(uri, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Opens the add-contact form with the number filled in (an empty number opens a blank form). */
    public static void openAddContact(Context context, String number) {
        Intent intent = new Intent(context, SFAddContactActivity.class);
        intent.putExtra("isUpdate", false);
        if (!TextUtils.isEmpty(number)) {
            intent.putExtra("selectedContact", new Gson().toJson(ContactConverter.fromNumber(number)));
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the speed-dial screen for the number. */
    public static void setSpeedDial(Context context, String number) {
        Intent intent = new Intent(context, SFSpeedDialActivity.class);
        intent.putExtra("number", number);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Answers the call (or the ringing call when there is none), on the speaker if asked. */
    public static void answerCall(boolean speaker, Context context, Call call) {
        if (call != null) {
            call.answer(VideoProfile.STATE_AUDIO_ONLY);
        } else {
            AudioHelper.routeAudio(context, null);
        }
        if (speaker) {
            AudioHelper.routeToSpeaker(context);
        }
    }

    /** Rejects the call; a non-empty reply is sent as the reject message. */
    public static void rejectCall(Context context, Call call, String reply) {
        if (call == null) {
            try {
                TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
                telecomManager.endCall();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        if (call.getState() == Call.STATE_RINGING) {
            call.reject(!TextUtils.isEmpty(reply), reply);
        } else {
            call.disconnect();
        }
    }

    public static void setCallWaiting(boolean waiting) {
        callWaiting = waiting;
    }

    public static void setPipMode(boolean pip) {
        pipMode = pip;
    }

    /** Intent that brings the in-call screen to the front. */
    public static PendingIntent buildPendingIntent(boolean newTask, boolean showDialpad) {
        Context context = SFApplication.instance;
        Intent intent = new Intent(context, SFParentCallAcitvity.class);
        intent.setFlags(newTask ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT : Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("showDialpad", showDialpad);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
