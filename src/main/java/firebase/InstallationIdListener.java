package firebase;

import android.app.Activity;

import com.google.android.gms.tasks.OnSuccessListener;

import app.ids.UserIdCallback;

/**
 * Hands the Firebase installation id, with the network country captured before the lookup, to
 * the user-id callback.
 */
public final class InstallationIdListener implements OnSuccessListener<String> {
    public final UserIdCallback callback;
    public final Activity activity;
    public final String country;

    public InstallationIdListener(UserIdCallback callback, Activity activity, String country) {
        this.callback = callback;
        this.activity = activity;
        this.country = country;
    }

    @Override
    public void onSuccess(String id) {
        callback.onUserId(activity, id, country);
    }
}
