/*
 * Timer task that, when it fires, opens an autostart guide screen over the permission activity. It
 * passes the localized autostart_guide text as the "autostart" extra, and the mode picks which
 * guide screen is shown.
 */
package app.ids;

import com.zentarel.contactsdialer.dialpad.R;
import android.content.Context;
import android.content.Intent;

import com.zentarel.contactsdialer.dialpad.SFPermissionActivity;
import com.zentarel.contactsdialer.dialpad.SFXiomiGuideActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFTranslucentActivity;

import java.util.TimerTask;

public final class PermissionGuideTask extends TimerTask {
  public final int mode;
  public final SFPermissionActivity activity;

  public PermissionGuideTask(SFPermissionActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  /**
   * Runs on the Timer's own thread rather than the UI thread, and only starts an activity.
   */
  @Override
  public final void run() {
    // Mode 0 opens the translucent screen; any other value, not only 1, opens
    // SFXiomiGuideActivity.
    switch (mode) {
      case 0: {
        SFPermissionActivity activity = this.activity;
        activity.startActivity(new Intent(activity, SFTranslucentActivity.class).setFlags(536870912)
          .putExtra("autostart", activity.getResources().getString(R.string.autostart_guide)));
        return;
      }
      default: {
        Context context = this.activity;
        context.startActivity(new Intent(context, SFXiomiGuideActivity.class).setFlags(536870912)
          .putExtra("autostart", context.getString(R.string.autostart_guide)));
        return;
      }
    }
  }
}
