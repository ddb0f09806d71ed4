/*
 * Opens the "USER PREFS" shared preferences in mode 0, which is private, together with an editor.
 * AppOpenManager creates a new instance on each call to read the "appopenId" and "AppOnOff" keys
 * and to reset AppOnOff.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class UserPrefs {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public UserPrefs(final Context context) {

        prefs = context.getSharedPreferences("USER PREFS", 0);
        this.editor = this.prefs.edit();


    }

    public final void setAppOnOff(final boolean value) {
        // commit writes synchronously, so a read that follows sees the new value. Its boolean
        // result is ignored.
        this.editor.putBoolean("AppOnOff", value).commit();
    }

}
