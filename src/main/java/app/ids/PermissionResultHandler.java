/*
 * Activity-result callback for the permission screen. On return it ignores the result object,
 * re-reads permission state with PermissionChecks.isGranted, and calls handleMissingPermission
 * only while permission is still missing.
 */
package app.ids;

import androidx.activity.result.ActivityResultCallback;

import com.zentarel.contactsdialer.dialpad.SFPermissionActivity;

import permissions.PermissionChecks;

public final class PermissionResultHandler implements ActivityResultCallback {
  public final int requestCode;
  public final SFPermissionActivity activity;

  public PermissionResultHandler(SFPermissionActivity activity, int requestCode) {
    this.requestCode = requestCode;
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object result) {
    // Both branches are identical, so the request code does not change the outcome.
    switch (requestCode) {
      case 0:
        if (!PermissionChecks.isGranted(this.activity)) {
          this.activity.handleMissingPermission(this.activity);
        }
        return;
      default:
        if (!PermissionChecks.isGranted(this.activity)) {
          this.activity.handleMissingPermission(this.activity);
        }
        return;
    }
  }
}
