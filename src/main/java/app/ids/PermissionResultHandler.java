package app.ids;

import com.zentarel.contactsdialer.dialpad.SFPermissionActivity;

import permissions.PermissionStatus;

/**
 * Ignores the result and rechecks the permission state. Both request codes act alike and pass a
 * missing permission to the activity.
 */
public final class PermissionResultHandler implements h.b {
  public final int requestCode;
  public final SFPermissionActivity activity;

  public PermissionResultHandler(SFPermissionActivity activity, int requestCode) {
    this.requestCode = requestCode;
    this.activity = activity;
  }

  @Override
  public final void a(Object result) {
    switch (requestCode) {
      case 0:
        if (!PermissionStatus.isGranted(this.activity)) {
          this.activity.handleMissingPermission(this.activity);
        }
        return;
      default:
        if (!PermissionStatus.isGranted(this.activity)) {
          this.activity.handleMissingPermission(this.activity);
        }
        return;
    }
  }
}
