/*
 * Dexter multi-permission listener created by PermissionClickListener. It lets every request
 * continue and forwards the final report to SFPermissionActivity.handlePermissionsReport.
 */
package app.ids;

import com.zentarel.contactsdialer.dialpad.SFPermissionActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class PermissionsListener implements MultiplePermissionsListener {
  public final int requestCode;
  public final SFPermissionActivity activity;

  public PermissionsListener(SFPermissionActivity activity, int requestCode) {
    this.requestCode = requestCode;
    this.activity = activity;
  }

  @Override
  public final void onPermissionRationaleShouldBeShown(List permissions, PermissionToken token) {
    // Continuing the token lets the system dialog show with no custom rationale; both codes behave
    // the same.
    switch (requestCode) {
      case 0:
        token.continuePermissionRequest();
        return;
      default:
        token.continuePermissionRequest();
        return;
    }
  }

  @Override
  public final void onPermissionsChecked(MultiplePermissionsReport report) {
    // Both codes pass the same activity and report, so the handler alone decides what grants and
    // denials lead to.
    switch (requestCode) {
      case 0:
        SFPermissionActivity.handlePermissionsReport(this.activity, report);
        return;
      default:
        SFPermissionActivity.handlePermissionsReport(this.activity, report);
        return;
    }
  }
}
