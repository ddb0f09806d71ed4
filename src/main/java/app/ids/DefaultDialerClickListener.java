/*
 * Click handler for the default-dialer permission screen, with the mode choosing the action. Mode
 * 0 opens the privacy policy, 1 asks to become the default dialer, and any other value requests
 * all permissions.
 */
package app.ids;

import android.content.Intent;
import android.view.View;

import com.zentarel.contactsdialer.dialpad.SFPermissionDefaultDialer;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFPrivacyPolicyActivity;
import dialer.util.DialerHelper;

public final class DefaultDialerClickListener implements View.OnClickListener {
  public final int mode;
  public final SFPermissionDefaultDialer dialer;

  public DefaultDialerClickListener(SFPermissionDefaultDialer dialer, int mode) {
    this.mode = mode;
    this.dialer = dialer;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 0:
        this.dialer.startActivity(new Intent(this.dialer, SFPrivacyPolicyActivity.class));
        return;
      case 1:
        // The prompt is skipped when the app is already the default, so repeated taps do nothing.
        if (!DialerHelper.isDefaultDialer(this.dialer)) {
          DialerHelper.launchSetDefaultDialer(this.dialer);
        }

        return;
      default:
        this.dialer.requestAllPermissions();
        return;
    }
  }
}
