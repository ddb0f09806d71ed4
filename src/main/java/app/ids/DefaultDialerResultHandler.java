/*
 * Activity-result callback for the default-dialer screen. On return it ignores the result object,
 * re-reads permission state with PermissionChecks.isGranted, and calls handleMissingPermission
 * only when permission is still missing.
 */
package app.ids;

import androidx.activity.result.ActivityResultCallback;

import com.zentarel.contactsdialer.dialpad.SFPermissionDefaultDialer;

import permissions.PermissionChecks;

public final class DefaultDialerResultHandler implements ActivityResultCallback {
  public final int requestCode;
  public final SFPermissionDefaultDialer dialer;

  public DefaultDialerResultHandler(SFPermissionDefaultDialer dialer, int requestCode) {
    this.requestCode = requestCode;
    this.dialer = dialer;
  }

  @Override
  public final void onActivityResult(Object result) {
    // Both branches are identical, so the request code does not affect what happens.
    switch (requestCode) {
      case 0:
        if (!PermissionChecks.isGranted(this.dialer)) {
          this.dialer.handleMissingPermission(this.dialer);
        }
        return;
      default:
        if (!PermissionChecks.isGranted(this.dialer)) {
          this.dialer.handleMissingPermission(this.dialer);
        }
        return;
    }
  }
}
