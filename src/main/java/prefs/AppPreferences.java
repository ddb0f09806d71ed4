package prefs;

import android.content.SharedPreferences;

/**
 * The "perfutilkey" preferences, shared by the settings, in-call and block-list code. The file is
 * bound by SFApplication.onCreate (or SFSimChooseActivity when it runs first) through the public
 * fields; until then preferences is null.
 */
public final class AppPreferences {

    private static AppPreferences instance;

    public boolean initialized;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public static synchronized AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences();
        }
        return instance;
    }

    public final boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public final void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }
}
