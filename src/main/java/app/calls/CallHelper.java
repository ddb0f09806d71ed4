package app.calls;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import java.util.List;

import actions.ContactActions;

/**
 * Calls and messages for a number. The constructor keeps the context for the static calls, so a
 * screen creates one before it uses them.
 */
public final class CallHelper {

    public static Context context;
    /** Number typed last in the in-call dial pad. */
    public static String storedNumber;

    public CallHelper(Context context) {
        CallHelper.context = context;
    }

    public static void store(String number) {
        storedNumber = number;
    }

    /** Places the call through telecom on the default account (the SIM chooser asks if none). */
    public static void callNumber(String number) {
        placeCall(number, null);
    }

    /** Places the call on the user's default outgoing account. */
    public static void callNumberViaAccount(String number) {
        PhoneAccountHandle handle = null;
        try {
            handle = telecom().getDefaultOutgoingPhoneAccount("tel");
        } catch (SecurityException ignored) {
        }
        placeCall(number, handle);
    }

    public static void dialPrimary(String number) {
        placeCall(number, simAccount(0));
    }

    public static void dialSecondary(String number) {
        placeCall(number, simAccount(1));
    }

    public static void lookupNumber(Context context, String number) {
        CallHelper.context = context;
        callNumber(number);
    }

    /** Opens the number in the dial pad without calling. */
    public static void dial(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
        start(intent);
    }

    public static void sendMessage(String number) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", number, null));
        start(intent);
    }

    public static void blockNumber(String number) {
        ContactActions.blockNumber(context, number);
    }

    public static void unblockNumber(String number) {
        ContactActions.unblockNumber(context, number);
    }

    private static TelecomManager telecom() {
        return (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
    }

    private static PhoneAccountHandle simAccount(int index) {
        try {
            List<PhoneAccountHandle> accounts = telecom().getCallCapablePhoneAccounts();
            if (accounts.size() > index) {
                return accounts.get(index);
            }
        } catch (SecurityException ignored) {
        }
        return null;
    }

    private static void placeCall(String number, PhoneAccountHandle handle) {
        Uri uri = Uri.fromParts("tel", number, null);
        Bundle extras = new Bundle();
        if (handle != null) {
            extras.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle);
        }
        try {
            telecom().placeCall(uri, extras);
        } catch (SecurityException e) {
            Intent intent = new Intent(Intent.ACTION_CALL, uri);
            intent.putExtras(extras);
            start(intent);
        }
    }

    private static void start(Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
