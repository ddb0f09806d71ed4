package util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Method;

/**
 * MIUI checks for the overlay permission screens: MIUI (Xiaomi) has its own permission editor, so
 * the onboarding screens send the user there instead of the system overlay settings.
 */
public final class ViewFinder {

    public static boolean isMiui() {
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        String version = systemProperty("ro.miui.ui.version.name");
        return version != null && !version.isEmpty();
    }

    public static boolean isMiuiPermissionGranted(Context context) {
        return Settings.canDrawOverlays(context);
    }

    private static String systemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
