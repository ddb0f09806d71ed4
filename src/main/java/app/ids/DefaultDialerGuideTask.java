/*
 * Timer task that, when it fires, opens an autostart guide screen over the default-dialer
 * permission screen. It passes the localized autostart_guide text as the "autostart" extra, and
 * the mode picks the guide screen.
 */
package app.ids;

import com.zentarel.contactsdialer.dialpad.R;
import android.content.Context;
import android.content.Intent;

import com.zentarel.contactsdialer.dialpad.SFPermissionDefaultDialer;
import com.zentarel.contactsdialer.dialpad.SFXiomiGuideActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFTranslucentActivity;

import java.util.TimerTask;

public final class DefaultDialerGuideTask extends TimerTask {
  public final int mode;
  public final SFPermissionDefaultDialer dialer;

  public DefaultDialerGuideTask(SFPermissionDefaultDialer dialer, int mode) {
    this.mode = mode;
    this.dialer = dialer;
  }

  /**
   * Runs on the Timer's own thread rather than the UI thread, and only starts an activity.
   */
  @Override
  public final void run() {
    // Mode 0 opens the translucent screen; every other value, not only 1, opens
    // SFXiomiGuideActivity.
    switch(mode) {
      case 0: {
      SFPermissionDefaultDialer dialer = this.dialer;
      dialer.startActivity(new Intent(dialer, SFTranslucentActivity.class).setFlags(536870912)
        .putExtra("autostart", dialer.getResources().getString(R.string.autostart_guide)));
      return;
      }
      default: {
      Context context = this.dialer;
      context.startActivity(new Intent(context, SFXiomiGuideActivity.class).setFlags(536870912)
        .putExtra("autostart", context.getString(R.string.autostart_guide)));
      return;
      }
    }
  }
}
