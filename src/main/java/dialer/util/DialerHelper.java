/*
 * Static helpers for a dialer: reading numbers from telecom calls and caching them on SFCallModel,
 * finding a display name through a contacts lookup, normalising numbers with a country code taken
 * from the SIM, asking for and checking the default dialer role, mapping stored type codes to
 * enums, hiding the soft keyboard, vibrating and judging network quality. getDisplayName and
 * getPhoneNumber both fill in the model's number lazily through getDetailsNumber or getCallNumber,
 * and normalizePhoneNumber depends on getCountryCode. isGoodNetwork keeps its verdict in the
 * shared static networkGood flag, so a true result is reused until a caller forces a refresh.
 */
package dialer.util;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.telecom.Call;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import audio.AudioHelper;
import app.callbacks.DispatchRunnable;
import com.zentarel.contactsdialer.dialpad.R;
import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types.SFEmailType;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types.SFPhoneNumberType;
import com.zentarel.contactsdialer.dialpad.sf_models.SFCallModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that need no instance.
 */
public final class DialerHelper {

    /**
     * Cached verdict of isGoodNetwork; once true it is returned without re-checking until
     * isGoodNetwork(true) clears it.
     */
    public static boolean networkGood = false;
    public static boolean enabled = true;
    /**
     * Returns the scheme-specific part of the call's handle URI, so a handle of tel:+15551234
     * yields +15551234; a missing call, details or handle gives an empty string.
     */
    public static String getCallNumber(Call call) {
        if (call != null && call.getDetails() != null && call.getDetails().getHandle() != null) {
            return call.getDetails().getHandle().getSchemeSpecificPart();
        }
        return "";
    }
    /**
     * The context must be an Activity, because it is cast for startActivityForResult with request
     * code 320. On API 29 and above the role request is only shown when the dialer role exists and
     * is not already held; otherwise nothing happens.
     */
    public static void launchSetDefaultDialer(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= 29) {
            RoleManager roleManager = (RoleManager) context.getSystemService(Context.ROLE_SERVICE);
            if (roleManager.isRoleAvailable(RoleManager.ROLE_DIALER) && !roleManager.isRoleHeld(RoleManager.ROLE_DIALER)) {
                intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
                ((Activity) context).startActivityForResult(intent, 320);
                Log.e("nkgnghgk", "launchSetDefaultDialerIntent: ");
            }
        } else {
            // Below API 29 the older change-default-dialer action is used with this package name,
            // and a toast is shown when no activity can handle it.
            intent = new Intent("android.telecom.action.CHANGE_DEFAULT_DIALER");
            Activity activity = (Activity) context;
            intent.putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, activity.getPackageName());
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivityForResult(intent, 320);
                return;
            }
            Toast.makeText(context, "Unable to open default dialer settings", Toast.LENGTH_SHORT).show();
        }
    }
    // Normalize phone number
    public static String normalizePhoneNumber(Context context, String str) {
        try {
            String replace = str.replace("?", "").replace("-", "").replace("(", "").replace(")", "").replace(" ", "").replace("/", "").replace(".", "");
            if (replace.startsWith("+")) {
                 replace = replace.replaceAll("[\\D]", "");
            } else if (replace.startsWith("0")) {
                 replace = replace.replaceAll("[\\D]", "");
                 replace = replace.substring(1);
                 replace = getCountryCode(context) + replace;
            } else {
                 // In this branch non-digit characters are not filtered out, only the listed
                 // separators.
                 replace = getCountryCode(context) + replace;
            }
            return replace ;
        } catch (Exception e) {
            return str;
        }
    }
    /**
     * Fires a single 200 ms vibration, using VibrationEffect on API 26 and above and the older
     * duration overload below that.
     */
    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(200);
        }
    }
    /**
     * Builds a new list and leaves the input unchanged; every element must be a non-null String,
     * or the cast or the toLowerCase call throws.
     */
    public static ArrayList toLowerCaseList(List list) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            String str =  ((String) list.get(i)).toLowerCase();

            arrayList.add(str);
        }
        return arrayList;
    }
    /**
     * Maps the stored codes "0" to "7" onto phone types; null and any other string fall back to
     * MOBILE.
     */
    public static final SFPhoneNumberType phoneNumberTypeFromString(String str) {
        if (str != null) {
            switch (str) {
                case "0":
                    return SFPhoneNumberType.MOBILE;
                case "1":
                    return SFPhoneNumberType.WORK;
                case "2":
                    return SFPhoneNumberType.HOME;
                case "3":
                    return SFPhoneNumberType.MAIN;
                case "4":
                    return SFPhoneNumberType.WORK_FAX;
                case "5":
                    return SFPhoneNumberType.HOME_FOX;
                case "6":
                    return SFPhoneNumberType.PAGER;
                case "7":
                    return SFPhoneNumberType.OTHER;
                default:
                    return SFPhoneNumberType.MOBILE;
            }
        }
        return SFPhoneNumberType.MOBILE;
    }

    /**
     * Each entry of R.array.country_codes is split on a comma, and field 1 is compared with the
     * upper-cased SIM country ISO; the matching entry's field 0 is returned. No match returns an
     * empty string, while any exception, such as a malformed entry or a missing telephony service,
     * returns the fixed fallback "91".
     */
    public static String getCountryCode(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String iSO = telephonyManager.getSimCountryIso().toUpperCase();
            String[] stringArray = context.getResources().getStringArray(R.array.country_codes);
            for (String str : stringArray) {
                String[] split = str.split(",");
                if (split[1].trim().equals(iSO.trim())) {
                    return split[0];
                }
            }
            return "";
        } catch (Exception e) {
            return "91";
        }
    }

    /**
     * Chooses the name in this order: a non-empty name on the model, a conference label when the
     * call has children, then a contacts lookup by number. The lookup runs at most once per model,
     * since nameFetched is set only after it runs; without READ_CONTACTS it is retried on every
     * call. Every other path returns the localized unknown string.
     */
    public static String getDisplayName(SFCallModel sFCallModel) {

        String string = SFApplication.instance.getString(R.string.unknown);
        if (sFCallModel == null) {
            return string;
        }
        if (sFCallModel.getName() != null && !sFCallModel.getName().isEmpty()) {
            return sFCallModel.getName();
        }
        if (sFCallModel.getCall() != null) {
            Call call = sFCallModel.getCall();
            if (call != null) {
                boolean z;
                // getChildren is guarded, so an exception there is treated as not a conference.
                try {
                    z = call.getChildren() != null && !call.getChildren().isEmpty();
                } catch (Exception e) {
                    z = false;
                }
                if (z) {
                    return SFApplication.instance.getString(R.string.sf_conf_call);
                }
            }
        }
        if (sFCallModel.isNameFetched()) {
            return string;
        }
        if (sFCallModel.getPhnNumber() == null) {
            sFCallModel.setPhnNumber(getDetailsNumber(sFCallModel.getCallDetails()));
        }
        // A non-zero result means the permission is not granted.
        if (ContextCompat.checkSelfPermission(SFApplication.instance, "android.permission.READ_CONTACTS") != 0) {
            return string;
        }
        String q = AudioHelper.getContactName(SFApplication.instance, sFCallModel.getPhnNumber());

        sFCallModel.setNameFetched(true);
        if (q != null && !q.isEmpty()) {
            sFCallModel.setName(q);
            return q;
        }
        return string;
    }

    /**
     * 0 maps to MOBILE, 1 to WORK, 2 to HOME, 3 to MAIN and 4 to OTHER; any other value falls back
     * to MOBILE.
     */
    public static final SFEmailType emailTypeFromInt(int i) {
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? SFEmailType.MOBILE : SFEmailType.OTHER : SFEmailType.MAIN : SFEmailType.HOME : SFEmailType.WORK : SFEmailType.MOBILE;
    }
    /**
     * Fills the model's number lazily, preferring the call details over the Call object, and
     * returns the cached value on later calls; a null model gives an empty string.
     */
    public static String getPhoneNumber(SFCallModel sFCallModel) {
        if (sFCallModel == null) {
            return "";
        }
        if (sFCallModel.getPhnNumber() == null) {
            sFCallModel.setPhnNumber(sFCallModel.getCallDetails() != null ? getDetailsNumber(sFCallModel.getCallDetails()) : getCallNumber(sFCallModel.getCall()));
        }
        return sFCallModel.getPhnNumber();
    }

    /**
     * The keyboard work must run on the main thread, so calls from other threads hand the activity
     * to a DispatchRunnable posted on the main looper.
     */
    public static void hideSoftInput(FragmentActivity activity) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            hideSoftInputOnMain(activity);
        } else {
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(activity, 29));
        }
    }

    public static void hideSoftInputOnMain(FragmentActivity activity) {
        try {
            IBinder windowToken;
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // With nothing focused, the token of a new unattached View is used instead.
            if (activity.getCurrentFocus() != null) {
                windowToken = activity.getCurrentFocus().getWindowToken();
            } else {
                windowToken = new View(activity).getWindowToken();
            }
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
            activity.getWindow().setSoftInputMode(3);
            activity.getCurrentFocus().clearFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Does nothing when the activity, its focused view or that view's window token is missing.
     */
    public static void hideSoftInputForActivity(Activity activity) {
        if (activity == null || activity.getCurrentFocus() == null || activity.getCurrentFocus().getWindowToken() == null) {
            return;
        }
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }
    /**
     * On API 29 and above this checks whether the dialer role is available and held; below that,
     * it compares TelecomManager's default dialer package with this package. Any exception is
     * logged and shown in a toast, and the method returns false.
     */
    public static boolean isDefaultDialer(Context context) {
        try {
            boolean z = context.getPackageName().startsWith(context.getPackageName());
            if (!z) {
                return true;
            }
            if (!context.getPackageName().startsWith(context.getPackageName()) || Build.VERSION.SDK_INT < 29) {
                if (((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).getDefaultDialerPackage().equals(context.getPackageName())) {
                    return true;
                }
            } else {
                RoleManager roleManager = (RoleManager) context.getSystemService(Context.ROLE_SERVICE);
                if (roleManager.isRoleAvailable(RoleManager.ROLE_DIALER) && roleManager.isRoleHeld(RoleManager.ROLE_DIALER)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            Log.d("TAG", "isAppDefaultSet: " + e.getMessage());
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            return false;
        }
    }
    /**
     * Passing true clears the cache and forces a fresh check; a cached true returns at once, while
     * a cached false always re-checks.
     */
    public static boolean isGoodNetwork(boolean z) {
        if (z) {
            DialerHelper.networkGood = false;
        }
        if (DialerHelper.networkGood) {
            return DialerHelper.networkGood;
        }
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) SFApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean z2;
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            z2 = false;
        } else {
            int type = activeNetworkInfo.getType();
            int subtype = activeNetworkInfo.getSubtype();
            // Type 1 is accepted outright; type 0 is accepted only for the listed subtypes, and
            // every other type is rejected.
            if (type == 1) {
                z2 = true;
            } else if (type != 0) {
                z2 = false;
            } else {
                switch (subtype) {
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        z2 = true;
                        break;
                    default:
                        z2 = false;
                        break;
                }
            }
        }
        DialerHelper.networkGood = z2;
        if (z2) {
            // The level defaults to 4, so a good connection that is not type 1, or a failed Wi-Fi
            // lookup, still passes.
            int i = 4;
            try {
                NetworkInfo activeNetworkInfo2 = ((ConnectivityManager) SFApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (activeNetworkInfo2 != null && activeNetworkInfo2.getType() == 1 && activeNetworkInfo2.isConnected()) {
                    // The RSSI is mapped onto 5 levels, 0 to 4, and the level must exceed 1; for
                    // example, level 1 marks the network as not good.
                    i = WifiManager.calculateSignalLevel(((WifiManager) SFApplication.instance.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getRssi(), 5);
                }
            } catch (Exception e) {
                // the default signal level is kept
            }
            if (i > 1) {
                DialerHelper.networkGood = true;
            } else {
                DialerHelper.networkGood = false;
            }
        } else {
            DialerHelper.networkGood = false;
        }
        return DialerHelper.networkGood;
    }

    /**
     * Same extraction as getCallNumber, but it starts from already-obtained details.
     */
    public static String getDetailsNumber(Call.Details details) {
        return (details == null || details.getHandle() == null) ? "" : details.getHandle().getSchemeSpecificPart();
    }

}
