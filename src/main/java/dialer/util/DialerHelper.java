package dialer.util;

import F.A_2;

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
import android.os.Vibrator;
import android.telecom.Call;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import audio.AudioHelper;
import app.callbacks.DispatchRunnable;
import app.db.SpeedDialRepository;
import popup.ContactLoadTask;
import com.zentarel.contactsdialer.dialpad.R;
import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types.SFEmailType;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types.SFPhoneNumberType;
import com.zentarel.contactsdialer.dialpad.sf_models.SFCallModel;

import logging.Logger2;

import roles.RoleApi;

import transition.LayoutSuppressor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

/**
 * Abstract only for the onError/onSuccess callbacks; all other members are static helpers that
 * need no instance.
 */
public abstract class DialerHelper {

    /**
     * Turns false after the first NoSuchMethodError below API 29, so later calls skip the attempt.
     */
    public static boolean legacyApiAvailable = true;
    /**
     * Cached result of isGoodNetwork. A cached true is returned without checking again, while a
     * cached false is checked again on every call.
     */
    public static boolean networkGood = false;
    public static boolean enabled = true;

    public static Field cachedFieldOne;
    public static boolean cachedClassLoaded;
    public static Class reflectedClass;
    public static boolean cachedFieldOneLoaded;
    public static Field cachedFieldTwo;
    public static boolean cachedFieldTwoLoaded;
    public static Field cachedFieldThree;
    public static boolean cachedFieldThreeLoaded;

    public abstract void onError(Throwable th);

    public abstract void onSuccess(SpeedDialRepository speedDialRepository);
    /**
     * Returns the scheme-specific part of the call handle, so "tel:+15550100" gives "+15550100".
     * Returns "" when the call, its details or its handle is null.
     */
    public static String getCallNumber(Call call) {
        if (call != null && call.getDetails() != null && call.getDetails().getHandle() != null) {
            return call.getDetails().getHandle().getSchemeSpecificPart();
        }
        return "";
    }
    public static void walkViewParents(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        if (inputConnection != null && editorInfo.hintText == null) {
            ViewParent parent = view.getParent();
            while (parent instanceof View) {
                parent = parent.getParent();
            }
        }
    }
    /**
     * The context must be an Activity, because the result comes back through onActivityResult with
     * request code 320. From API 29 on, nothing is started when the role is unavailable or already
     * held.
     */
    public static void launchSetDefaultDialer(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= 29) {
            RoleManager roleManager = (RoleManager) context.getSystemService(Context.ROLE_SERVICE);
            if (RoleApi.isRoleAvailable(roleManager) && !RoleApi.isRoleHeld(roleManager)) {
                intent = RoleApi.createRequestRoleIntent(roleManager);
                ((Activity) context).startActivityForResult(intent, 320);
                Log.e("nkgnghgk", "launchSetDefaultDialerIntent: ");
            }
        } else {
            intent = new Intent("android.telecom.action.CHANGE_DEFAULT_DIALER");
            Activity activity = (Activity) context;
            intent.putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, activity.getPackageName());
            // The intent is resolved first so a device with no handler gets a toast instead of an
            // ActivityNotFoundException.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivityForResult(intent, 320);
                return;
            }
            Toast.makeText(context, "Unable to open default dialer settings", Toast.LENGTH_SHORT).show();
        }
    }
    // Parses the time, day, month and year tokens of a date string into epoch millis
    public static long parseDate(int size, String str) {
        // Skips leading delimiters to reach the start of the first token.
        int findDateDelimiter = DialerHelper.findDateDelimiter(false, str, 0, size);
        Matcher matcher = w5.i_2.m.matcher(str);


        int i2 = -1;
        int i3 = -1;
        int i4 = -1;
        int i5 = -1;
        int i6 = -1;
        int i7 = -1;
        int i8;
        while (findDateDelimiter < size) {
            // The token runs up to the next delimiter. Each token is matched against the patterns
            // in order, and the first pattern that matches fills its field.
            i8 = DialerHelper.findDateDelimiter(true, str, findDateDelimiter + 1, size);
            matcher.region(findDateDelimiter, i8);
            // Each field is filled only once, so later tokens with the same shape are ignored. The
            // first pattern supplies hour, minute and second as groups 1 to 3.
            if (i2 == -1 && matcher.usePattern(w5.i_2.m).matches()) {
                String group = matcher.group(1);

                i2 = Integer.parseInt(group);
                String group2 = matcher.group(2);

                i3 = Integer.parseInt(group2);
                String group3 = matcher.group(3);

                i4 = Integer.parseInt(group3);
            } else if (i6 == -1 && matcher.usePattern(w5.i_2.l).matches()) {
                String group4 = matcher.group(1);

                i6 = Integer.parseInt(group4);
            } else if (i7 == -1 && matcher.usePattern(w5.i_2.k).matches()) {
                String group5 = matcher.group(1);

                Locale locale = Locale.US;
                String lowerCase = group5.toLowerCase(locale);
                // Month index follows from the token's position in the month pattern
                i7 = k5.e_2.W(w5.i_2.k.pattern(), lowerCase, 0, false, 6) / 4;
            } else if (i5 == -1 && matcher.usePattern(w5.i_2.j).matches()) {
                String group6 = matcher.group(1);

                i5 = Integer.parseInt(group6);
            }
            findDateDelimiter = DialerHelper.findDateDelimiter(false, str, i8 + 1, size);
        }
        // Two-digit years pivot at 70: "94" becomes 1994 and "05" becomes 2005. Four-digit years
        // pass through unchanged.
        if (70 <= i5 && i5 < 100) {
            i5 += 1900;
        }
        if (i5 >= 0 && i5 < 70) {
            i5 += 2000;
        }
        // Each failed check below throws IllegalArgumentException. These checks cover a year
        // before 1601, a missing month and any field out of range.
        if (!(i5 >= 1601)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(i7 != -1)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(1 <= i6 && i6 < 32)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(i2 >= 0 && i2 < 24)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(i3 >= 0 && i3 < 60)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(i4 >= 0 && i4 < 60)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        GregorianCalendar gregorianCalendar = new GregorianCalendar(x5.b.d_2);
        // Non-lenient mode makes an impossible date such as day 31 of a 30-day month throw at
        // getTimeInMillis instead of rolling over.
        gregorianCalendar.setLenient(false);
        gregorianCalendar.set(1, i5);
        // Calendar months are zero-based, so month 1 is stored as 0.
        gregorianCalendar.set(2, i7 - 1);
        gregorianCalendar.set(5, i6);
        gregorianCalendar.set(11, i2);
        gregorianCalendar.set(12, i3);
        gregorianCalendar.set(13, i4);
        gregorianCalendar.set(14, 0);
        return gregorianCalendar.getTimeInMillis();
    }


    public static final void setSavedStateOwner(View view, P0.h_2 owner) {
        view.setTag(P0.a.view_tree_saved_state_registry_owner, owner);
    }

    // Starts block on receiver; a failure is reported to completion and rethrown
    public static void startCoroutine(b5.p_2 block, m5.a receiver, m5.a completion) {

        try {
            r5.a.h(L1.c.t(L1.c.f(completion, block, receiver)), P4.h_2.a, null);
        } catch (Throwable th) {
            completion.resumeWith(E5.l.f(th));
            throw th;
        }
    }
    /**
     * From API 29 on the call is made directly. Below that it is tried, and the first
     * NoSuchMethodError disables later attempts.
     */
    public static void setSuppressLayout(ViewGroup viewGroup, boolean z) {
        if (Build.VERSION.SDK_INT >= 29) {
            LayoutSuppressor.suppressLayout(viewGroup, z);
        } else if (!legacyApiAvailable) {
        } else {
            try {
                LayoutSuppressor.suppressLayout(viewGroup, z);
            } catch (NoSuchMethodError unused) {
                legacyApiAvailable = false;
            }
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
                 replace = getCountryCode(context) + replace;
            }
            return replace ;
        } catch (Exception e) {
            return str;
        }
    }
    /**
     * API 26 and above use an effect object; older devices vibrate for 200 ms.
     */
    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(ContactLoadTask.createVibrationEffect());
        } else {
            vibrator.vibrate(200);
        }
    }
    public static final void logMessage(z5.a task, z5.b queue, String str) {
        // The message is left-justified and padded to 22 characters so the following columns line
        // up.
        z5.c.i.fine(queue.b_2 + ' ' + String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1)) + ": " + task.a_2);
    }

    /**
     * Compares i3 bytes starting at the two offsets and does no bounds checking. The caller must
     * make sure both ranges fit.
     */
    public static final boolean rangeEquals(byte[] bArr, int i, byte[] bArr2, int i2, int i3) {

        for (int i4 = 0; i4 < i3; i4++) {
            if (bArr[i4 + i] != bArr2[i4 + i2]) {
                return false;
            }
        }
        return true;
    }
    public static R4.b finishBody(R4.b includedClass) {
        // Throws IllegalStateException if i is already set. When f is zero or negative, the shared
        // R4.b.o is returned instead of the argument.
        if (includedClass.i != null) {
            throw new IllegalStateException();
        }
        includedClass.f();
        includedClass.g = true;
        return (includedClass.f > 0L ? 1 : (includedClass.f == 0L ? 0 : -1)) <= 0 ? R4.b.o : includedClass;
    }
    public static final void checkOffsetAndCount(long j, long j2, long j3) {
        // OR-ing the two values tests both for negativity at once. Using j - j2 instead of j2 + j3
        // avoids overflow. For example, size 10, offset 4 and count 7 fails because 6 < 7.
        if ((j2 | j3) < 0 || j2 > j || j - j2 < j3) {
            StringBuilder sb = new StringBuilder();
            sb.append("size=");
            sb.append(j);
            sb.append(" offset=");
            sb.append(j2);
            sb.append(" byteCount=");
            sb.append(j3);
            throw new ArrayIndexOutOfBoundsException(sb.toString());
        }
    }
    /**
     * Uses the default locale. Every element must be a non-null String, otherwise a cast or null
     * error is thrown.
     */
    public static ArrayList toLowerCaseList(List list) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            String str =  ((String) list.get(i)).toLowerCase();

            arrayList.add(str);
        }
        return arrayList;
    }
    public static final M0.k_2 buildDatabase(Context context, Class cls,String str) {
        if (str == null || k5.m_2.L(str)) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder".toString());
        }
        return new M0.k_2(context, cls, str);
    }
    // Find date delimiter
    public static int findDateDelimiter(boolean z, String str, int i, int i2) {
        while (i < i2) {
            int i3 = i + 1;
            char charAt = str.charAt(i);
            boolean z2 = (charAt < ' ' && charAt != '\t') || charAt >= 127 || (('0' <= charAt && charAt <= '9') || (('a' <= charAt && charAt <= 'z') || (('A' <= charAt && charAt <= 'Z') || charAt == ':')));
            if (z2 == (!z)) {
                return i;
            }
            i = i3;
        }
        return i2;
    }
    /**
     * Rounds half away from zero to whole seconds, milliseconds or microseconds. 1,500,000 gives
     * "2 ms", 999,499 gives "999 µs" and -1,500,000 gives "-2 ms". The 999,500 cut-offs stop a
     * value from rounding up to "1000 µs".
     */
    public static final String formatDuration(long nanos) {
        String value;
        if (nanos > -999500000L) {
            if (nanos > -999500L) {
                if (nanos <= 0) {
                    StringBuilder sb = new StringBuilder();
                    long j2 = nanos - 500;
                    value = Logger2.concat(sb, j2 / 1000, " \u00b5s");
                } else if (nanos >= 999500) {
                    if (nanos < 999500000) {
                        StringBuilder sb2 = new StringBuilder();
                        long j3 = nanos + 500000;
                        value = Logger2.concat(sb2, j3 / 1000000, " ms");
                    } else {
                        StringBuilder sb3 = new StringBuilder();
                        long j4 = nanos + 500000000;
                        // The trailing space makes " s " three characters wide, the same as " ms"
                        // and " µs".
                        value = Logger2.concat(sb3, j4 / 1000000000, " s ");
                    }
                } else {
                    StringBuilder sb4 = new StringBuilder();
                    long j5 =  nanos + 500;
                    value = Logger2.concat(sb4, j5 / 1000, " \u00b5s");
                }
            } else {
                StringBuilder sb5 = new StringBuilder();
                long j6 = nanos - 500000;
                value = Logger2.concat(sb5, j6 / 1000000, " ms");
            }
        } else {
            StringBuilder sb6 = new StringBuilder();
            long j7 = nanos - 500000000;
            value = Logger2.concat(sb6, j7 / 1000000000, " s ");
        }
        // The result is right-aligned in at least 6 characters.
        return  String.format("%6s", Arrays.copyOf(new Object[]{value}, 1));
    }
    /**
     * Codes "0" to "7" map to types; null or any other value falls back to MOBILE.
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
     * Each country_codes entry is "code,ISO" and is matched on the SIM's upper-cased ISO country.
     * Returns "" when no entry matches and "91" when anything throws, including an entry with no
     * comma.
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

    // Get caller trace
    public static String getCallerTrace() {
        // Index 0 is this method itself, so index 1 is its caller.
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
        return ".(" + stackTraceElement.getFileName() + ":" + stackTraceElement.getLineNumber() + ") " + stackTraceElement.getMethodName() + "()";
    }

    public static String getCallerFileLine() {
        StackTraceElement stackTraceElement =  new Throwable().getStackTrace()[1];
        return ".(" + stackTraceElement.getFileName() + ":" + stackTraceElement.getLineNumber() + ")";
    }

    public static String getResourceName(int i, Context context) {
        try {
            // An id of -1 gives "UNKNOWN". An id missing from resources falls back to the suffixed
            // number instead of throwing.
            return i != -1 ? context.getResources().getResourceEntryName(i) : "UNKNOWN";
        } catch (Exception e) {
            return Logger2.intWithSuffix(i, "?");
        }
    }

    public static String getViewResourceName(View view) {
        try {
            // A view without an id makes the lookup throw, which yields "UNKNOWN".
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "UNKNOWN";
        }
    }
    /**
     * Order matters: a stored name wins, then a conference label, then a contacts lookup. After
     * one lookup, nameFetched stops further queries even when it found nothing.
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
        // Without READ_CONTACTS the lookup is skipped and nameFetched stays false, so a later call
        // tries again once permission is granted.
        if (L.h_2.checkSelfPermission(SFApplication.instance, "android.permission.READ_CONTACTS") != 0) {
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

    public static final SFEmailType emailTypeFromInt(int i) {
        // Maps 1 to WORK, 2 to HOME, 3 to MAIN and 4 to OTHER. Zero and any other value give
        // MOBILE.
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? SFEmailType.MOBILE : SFEmailType.OTHER : SFEmailType.MAIN : SFEmailType.HOME : SFEmailType.WORK : SFEmailType.MOBILE;
    }
    /**
     * Fills the number on the model once, preferring the call details over the call's own handle.
     * Returns "" for a null model.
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

    // Last element of the progression from i to i2 with step i3
    public static final int roundToStep(int i, int i2, int i3) {
        if (i3 > 0) {
            if (i < i2) {
                int i4 = i2 % i3;
                // Java's % can be negative, so the step is added back to keep every remainder in 0
                // to step-1.
                int i5 = i4 < 0 ? i4 + i3 : i4;
                int i6 = i % i3;
                int i7 = (i5 - (i6 < 0 ? i6 + i3 : i6)) % i3;
                i2 -= i7 < 0 ? i7 + i3 : i7;
            }
        } else if (i3 >= 0) {
            throw new IllegalArgumentException("Step is zero.");
        } else if (i > i2) {
            int i4 = -i3;
            int i5 = i % i4;
            int i6 = i5 < 0 ? i5 + i4 : i5;
            int i7 = i2 % i4;
            int i8 = (i6 - (i7 < 0 ? i7 + i4 : i7)) % i4;
            i2 += i8 < 0 ? i8 + i4 : i8;
        }
        return i2;
    }

    public static String getResourceNameOrUndefined(int i, A_2 layout) {
        // Has no catch, so an id missing from resources throws Resources.NotFoundException.
        return i == -1 ? "UNDEFINED" : layout.getContext().getResources().getResourceEntryName(i);
    }

    /**
     * Input method calls must run on the main thread; from any other thread the work is posted to
     * the main looper.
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
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
            if (activity.getCurrentFocus() != null) {
                windowToken = activity.getCurrentFocus().getWindowToken();
            } else {
                windowToken = new View(activity).getWindowToken();
            }
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
            // 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN.
            activity.getWindow().setSoftInputMode(3);
            // With no focused view this throws after the keyboard is hidden, and the catch below
            // absorbs it.
            activity.getCurrentFocus().clearFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void hideSoftInputForActivity(Activity activity) {
        // Does nothing when there is no activity, no focused view or no window token.
        if (activity == null || activity.getCurrentFocus() == null || activity.getCurrentFocus().getWindowToken() == null) {
            return;
        }
        ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }
    public static boolean isDefaultDialer(Context context) {
        try {
            boolean z = context.getPackageName().startsWith(context.getPackageName());
            if (!z) {
                return true;
            }
            // From API 29 on the role decides. Earlier versions compare TelecomManager's default
            // dialer package. Any exception shows a toast and returns false.
            if (!context.getPackageName().startsWith(context.getPackageName()) || Build.VERSION.SDK_INT < 29) {
                if (((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).getDefaultDialerPackage().equals(context.getPackageName())) {
                    return true;
                }
            } else {
                RoleManager roleManager = (RoleManager) context.getSystemService(Context.ROLE_SERVICE);
                if (RoleApi.isRoleAvailable(roleManager) && RoleApi.isRoleHeld(roleManager)) {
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
     * Passing true drops the cached result and forces a fresh check.
     */
    public static boolean isGoodNetwork(boolean z) {
        if (z) {
            DialerHelper.networkGood = false;
        }
        if (DialerHelper.networkGood) {
            return DialerHelper.networkGood;
        }
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) SFApplication.instance.getSystemService("connectivity")).getActiveNetworkInfo();
        boolean z2;
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            z2 = false;
        } else {
            int type = activeNetworkInfo.getType();
            int subtype = activeNetworkInfo.getSubtype();
            // Type 1 is TYPE_WIFI and type 0 is TYPE_MOBILE. Mobile counts as good only for the
            // listed subtype codes; any other subtype, and any other network type, counts as poor.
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
            // Level 4 is kept for mobile connections and when the Wi-Fi lookup fails. On Wi-Fi,
            // RSSI is bucketed into levels 0 to 4, and only level 2 or higher counts as good.
            int i = 4;
            try {
                NetworkInfo activeNetworkInfo2 = ((ConnectivityManager) SFApplication.instance.getSystemService("connectivity")).getActiveNetworkInfo();
                if (activeNetworkInfo2 != null && activeNetworkInfo2.getType() == 1 && activeNetworkInfo2.isConnected()) {
                    i = WifiManager.calculateSignalLevel(((WifiManager) SFApplication.instance.getApplicationContext().getSystemService("wifi")).getConnectionInfo().getRssi(), 5);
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
     * The list is immutable, so add or remove throws UnsupportedOperationException.
     */
    public static List singletonList2(Object obj) {
        List singletonList = Collections.singletonList(obj);
        return singletonList;
    }

    public static String getDetailsNumber(Call.Details details) {
        return (details == null || details.getHandle() == null) ? "" : details.getHandle().getSchemeSpecificPart();
    }

}
