package logging;

import android.util.Log;

import java.util.List;

/** Small debug-log and string helpers shared by the screens. */
public final class Logger2 {

    public static void log(Object value) {
        Log.d("TAG", String.valueOf(value));
    }

    /** Logs message followed by value under tag. */
    public static void log(Object value, String message, String tag) {
        Log.d(tag, message + value);
    }

    /** prefix + value + suffix, open for more text. */
    public static StringBuilder buildMessage(int value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /** The element offset places from the end: 1 is the last. */
    public static Object elementFromEnd(List list, int offset) {
        return list.get(list.size() - offset);
    }

    public static String concat(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String intWithSuffix(int value, String prefix) {
        return prefix + value;
    }
}
