/*
 * Listens for app-op changes and, once the overlay op is allowed for this app, stops listening and
 * moves the owning screen on. The mode fixes the owner's type: 0 is the after-call permission
 * activity and 1 the permission activity. Any other value is the default-dialer screen, which
 * finishes with its skip action instead of opening a next screen.
 */
package app.ids;

import android.app.AppOpsManager;

import androidx.appcompat.app.AppCompatActivity;

import com.zentarel.contactsdialer.dialpad.SFAfterCallPermissionActivity;
import com.zentarel.contactsdialer.dialpad.SFPermissionActivity;
import com.zentarel.contactsdialer.dialpad.SFPermissionDefaultDialer;

public final class OpChangedWatcher implements AppOpsManager.OnOpChangedListener {
  public final int mode;
  public final AppCompatActivity owner;
  public final AppOpsManager appOps;

  public OpChangedWatcher(AppCompatActivity owner, AppOpsManager appOps, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.appOps = appOps;
  }

  // A result of 0 (MODE_ALLOWED) means the overlay permission has been granted
  @Override
  public final void onOpChanged(String op, String packageName) {
    // The op and package arguments are ignored, and each branch re-checks the overlay op for this
    // process's uid.
    switch(mode) {
      case 0: {
      int myUid = android.os.Process.myUid();
      // This cast throws if the mode does not match the owner's actual class; the same holds in
      // the other branches.
      SFAfterCallPermissionActivity activity = (SFAfterCallPermissionActivity) this.owner;
      if (this.appOps.checkOpNoThrow("android:system_alert_window", myUid, activity.getPackageName()) == 0) {
        // Unregistering before navigating keeps later op changes from firing the navigation a
        // second time.
        this.appOps.stopWatchingMode(this);
        activity.openNextScreen();
      }
      return;
      }
      case 1: {
      int myUid = android.os.Process.myUid();
      SFPermissionActivity activity = (SFPermissionActivity) this.owner;
      if (this.appOps.checkOpNoThrow("android:system_alert_window", myUid, activity.getPackageName()) == 0) {
        this.appOps.stopWatchingMode(this);
        activity.openNextScreen();
      }
      return;
      }
      default: {
      int myUid = android.os.Process.myUid();
      SFPermissionDefaultDialer dialer = (SFPermissionDefaultDialer) this.owner;
      if (this.appOps.checkOpNoThrow("android:system_alert_window", myUid, dialer.getPackageName()) == 0) {
        this.appOps.stopWatchingMode(this);
        dialer.finishWithAction(dialer.skipDefaultAction);
      }
      return;
      }
    }
  }
}
