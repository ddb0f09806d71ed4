/*
 * Activity-result callback for the after-call permission screen. On return it ignores the result
 * object, re-reads permission state with PermissionChecks.isGranted, and calls
 * handleMissingPermission only when permission is still missing.
 */
package app.ids;

import androidx.activity.result.ActivityResultCallback;

import com.zentarel.contactsdialer.dialpad.SFAfterCallPermissionActivity;

import permissions.PermissionChecks;

public final class AfterCallPermissionResult implements ActivityResultCallback {
  public final int requestCode;
  public final SFAfterCallPermissionActivity activity;

  public AfterCallPermissionResult(SFAfterCallPermissionActivity activity, int requestCode) {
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
