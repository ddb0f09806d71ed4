/*
 * Reacts to in-app update install progress for the main activity. Status 11 shows the activity's
 * update-ready snackbar. Status 4 unregisters the activity's stored install listener. Any other
 * status is only logged.
 */
package app.callbacks;

import android.util.Log;

import app.dialer.ContactsFragment;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class AppUpdateStateListener implements InstallStateUpdatedListener {

    public final SFMainActivity activity;

    public AppUpdateStateListener(SFMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        if (state.installStatus() == 11) {
            ContactsFragment contactsFragment = SFMainActivity.contactFragment;
            activity.showUpdateReadySnackbar();
            return;
        } else if (state.installStatus() == 4) {
            AppUpdateManager appUpdateManager = activity.appUpdateManager;
            if (appUpdateManager != null) {
                // This removes activity.installStateListener, not this object, so it only stops
                // callbacks here when that field holds this listener.
                appUpdateManager.unregisterListener(activity.installStateListener);
                return;
            }
            return;
        }
        Log.i("updateee", "InstallStateUpdatedListener: state: " + state.installStatus());
    }
}
