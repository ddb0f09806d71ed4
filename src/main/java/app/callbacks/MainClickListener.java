package app.callbacks;

import android.view.View;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;

public final class MainClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MainClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // type 0 completes a flexible in-app update that has finished downloading, which restarts
        // the app. A null manager does nothing.
        switch (this.type) {
            case 0:
                AppUpdateManager appUpdateManager = ((SFMainActivity) this.target).appUpdateManager;
                if (appUpdateManager != null) {
                    appUpdateManager.completeUpdate();
                    return;
                }
                return;
        }
    }
}
