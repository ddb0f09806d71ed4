package app.ids;

import android.content.Context;
import android.util.Log;

import app.ads.UserPrefs;

/**
 * Receives the user id of this install (mode 2: from the Firebase installation id, with the
 * network country). The first id is kept in "USER PREFS" (userId, country); this build has no
 * backend to register it with, so isCreateUserId stays unset.
 */
public final class UserIdCallback {
    public final int mode;

    public UserIdCallback(int mode) {
        this.mode = mode;
    }

    public void onUserId(Context context, String userId, String country) {
        UserPrefs userPrefs = new UserPrefs(context);
        if (userPrefs.prefs.getString("userId", "").isEmpty()) {
            userPrefs.editor.putString("userId", userId).putString("country", country).commit();
        }
        Log.d("TAG", "onUserId: " + userId + " " + country);
    }
}
