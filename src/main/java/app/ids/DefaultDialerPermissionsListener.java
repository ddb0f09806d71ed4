/*
 * Dexter multi-permission listener for the default-dialer screen. It always lets the request
 * continue and forwards the final report to SFPermissionDefaultDialer.handlePermissionsReport.
 */
package app.ids;

import com.zentarel.contactsdialer.dialpad.SFPermissionDefaultDialer;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class DefaultDialerPermissionsListener implements MultiplePermissionsListener {
  public final int requestCode;
  public final SFPermissionDefaultDialer dialer;

  public DefaultDialerPermissionsListener(SFPermissionDefaultDialer dialer, int requestCode) {
    this.requestCode = requestCode;
    this.dialer = dialer;
  }

  @Override
  public final void onPermissionRationaleShouldBeShown(List permissions, PermissionToken token) {
    // Codes 0, 1 and any other value behave alike: the token continues, so the system prompt
    // appears with no custom rationale.
    switch (requestCode) {
      case 0:
        token.continuePermissionRequest();
        return;
      case 1:
        token.continuePermissionRequest();
        return;
      default:
        token.continuePermissionRequest();
        return;
    }
  }

  @Override
  public final void onPermissionsChecked(MultiplePermissionsReport report) {
    // All three branches are identical, so the code only tags the instance and the handler decides
    // what the report means.
    switch (requestCode) {
      case 0:
        SFPermissionDefaultDialer.handlePermissionsReport(this.dialer, report);
        return;
      case 1:
        SFPermissionDefaultDialer.handlePermissionsReport(this.dialer, report);
        return;
      default:
        SFPermissionDefaultDialer.handlePermissionsReport(this.dialer, report);
        return;
    }
  }
}
