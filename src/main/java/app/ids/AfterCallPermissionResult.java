package app.ids;

import com.zentarel.contactsdialer.dialpad.SFAfterCallPermissionActivity;

import permissions.PermissionStatus;

/**
 * Ignores the result and rechecks the permission state instead. Both request codes act alike: if
 * the permission is still missing, the activity handles it.
 */
public final class AfterCallPermissionResult implements h.b {
  public final int requestCode;
  public final SFAfterCallPermissionActivity activity;

  public AfterCallPermissionResult(SFAfterCallPermissionActivity activity, int requestCode) {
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
