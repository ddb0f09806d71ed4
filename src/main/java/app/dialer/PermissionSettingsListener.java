/*
 * Dialog button listener that casts its target to a type chosen by the action code, so the code
 * and target must match or the cast fails. Code 0 records the call-recording terms as approved and
 * asks the InCallFragment2 target for the recording permission. Codes 1, 2 and any other value
 * switch the app setting on through that activity's helper, cancel the dialog and open this app's
 * details page in system settings.
 */
package app.dialer;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zentarel.contactsdialer.dialpad.SFAfterCallPermissionActivity;
import com.zentarel.contactsdialer.dialpad.SFPermissionActivity;
import com.zentarel.contactsdialer.dialpad.SFPermissionDefaultDialer;

import prefs.AppPreferences;

public final class PermissionSettingsListener implements DialogInterface.OnClickListener {
   public final int action;
   public final Object target;

   public PermissionSettingsListener(Object fragment, int id) {
      this.action = id;
      this.target = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Other cases open this app's system settings page
      switch(this.action) {
      case 0:
         AppPreferences.getInstance().putBoolean("CallRecordingTandCApproved", true);
         ((InCallFragment2) this.target).requestRecordingPermission(false);
         break;
      case 1:
         ((SFAfterCallPermissionActivity) this.target).helper.setAppOnOff(true);
         dialog.cancel();
         Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", ((SFAfterCallPermissionActivity) this.target).getPackageName(), null));
         ((SFAfterCallPermissionActivity) this.target).startActivityForResult(intent, 101);
         break;
      case 2:
         ((SFPermissionActivity) this.target).preferenceHelper.setAppOnOff(true);
         dialog.cancel();
         Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", ((SFPermissionActivity) this.target).getPackageName(), null));
         ((SFPermissionActivity) this.target).startActivityForResult(settingsIntent, 101);
         break;
      default:
         ((SFPermissionDefaultDialer) this.target).preferenceHelper.setAppOnOff(true);
         dialog.cancel();
         Intent i = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", ((SFPermissionDefaultDialer) this.target).getPackageName(), null));
         ((SFPermissionDefaultDialer) this.target).startActivityForResult(i, 101);
      }

   }
}
