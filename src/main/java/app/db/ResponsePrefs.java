/*
 * Saves a list of response keys to the default shared preferences as one joined string.
 */
package app.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;

public final class ResponsePrefs {
    public final SharedPreferences preferences;

    public ResponsePrefs(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }


    public final void saveResponseKeys(ArrayList<String> arrayList) {
        // Converts the list to an array so TextUtils.join can join it with the fixed separator
        // string.
        String[] stringArray = (String[]) arrayList.toArray(new String[0]);
        String joinedKeys = TextUtils.join("‚‗‚", stringArray);
        // apply writes the value under "responseKey" and saves to disk asynchronously, replacing
        // any earlier value.
        preferences.edit().putString("responseKey", joinedKeys).apply();
    }
}
