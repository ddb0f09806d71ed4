package app.ids;

import com.zentarel.contactsdialer.dialpad.SFPermissionDefaultDialer;

import permissions.PermissionStatus;

/**
 * Ignores the result and rechecks the permission state. Both request codes act alike and pass a
 * missing permission to the dialer.
 */
public final class DefaultDialerResultHandler implements h.b {
  public final int requestCode;
  public final SFPermissionDefaultDialer dialer;

  public DefaultDialerResultHandler(SFPermissionDefaultDialer dialer, int requestCode) {
    this.requestCode = requestCode;
    this.dialer = dialer;
  }

  @Override
  public final void a(Object result) {
    switch (requestCode) {
      case 0:
        if (!PermissionStatus.isGranted(this.dialer)) {
          this.dialer.handleMissingPermission(this.dialer);
        }
        return;
      default:
        if (!PermissionStatus.isGranted(this.dialer)) {
          this.dialer.handleMissingPermission(this.dialer);
        }
        return;
    }
  }
}
