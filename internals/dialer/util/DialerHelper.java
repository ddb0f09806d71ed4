// Library-internal code cut out of dialer/util/DialerHelper.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 22-25
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

// first commit, lines 41-47
import logging.Logger2;

import roles.RoleApi;

import transition.LayoutSuppressor;

import java.lang.reflect.Field;

// first commit, lines 49-51
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;

// first commit, lines 62-65
    /**
     * Turns false after the first NoSuchMethodError below API 29, so later calls skip the attempt.
     */
    public static boolean legacyApiAvailable = true;

// first commit, lines 72-84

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

// first commit, lines 95-102
    public static void walkViewParents(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        if (inputConnection != null && editorInfo.hintText == null) {
            ViewParent parent = view.getParent();
            while (parent instanceof View) {
                parent = parent.getParent();
            }
        }
    }

// first commit, lines 128-250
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

// first commit, lines 280-322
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

// first commit, lines 337-398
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

// first commit, lines 451-480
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

// first commit, lines 546-575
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

// first commit, lines 708-716

    /**
     * The list is immutable, so add or remove throws UnsupportedOperationException.
     */
    public static List singletonList2(Object obj) {
        List singletonList = Collections.singletonList(obj);
        return singletonList;
    }

