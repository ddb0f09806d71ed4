/*
 * Handles the permission screen's button: it logs an analytics event, then chooses what to ask for
 * by API level. On 33 and up, Dexter requests phone-state, phone-number and notification
 * permissions with listener code 0; on 26 to 32 it requests only the two phone permissions with
 * code 1. Below 26 it checks overlay access instead, either sending the user to grant it or
 * opening the next screen. Dexter hands its report to PermissionsListener, which passes it back to
 * the activity.
 */
package app.ids;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.zentarel.contactsdialer.dialpad.SFPermissionActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterBuilder;

import util.ViewFinder;

public final class PermissionClickListener implements View.OnClickListener {
  public final SFPermissionActivity activity;

  public PermissionClickListener(SFPermissionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    Bundle bundle = new Bundle();
    bundle.putString("item_name", "setPermission");
    // Logged before any check, so every tap is counted, including taps that end in a settings
    // screen.
    FirebaseAnalytics.getInstance(this.activity).logEvent("Permission", bundle);
    int sdkInt = Build.VERSION.SDK_INT;
    DexterBuilder.MultiPermissionListener listener;
    PermissionsListener permissionsListener;
    if (sdkInt >= 33) {
      listener = Dexter.withContext(this.activity)
        .withPermissions("android.permission.READ_PHONE_STATE", "android.permission.READ_PHONE_NUMBERS",
          "android.permission.POST_NOTIFICATIONS");
      permissionsListener = new PermissionsListener(this.activity, 0);
    } else {
      if (sdkInt < 26) {
        // Below API 26 only the overlay permission is checked before moving on
        if (ViewFinder.isMiui()) {
          // On MIUI the vendor-specific check replaces canDrawOverlays; returning here leaves the
          // next screen unopened on this tap.
          if (!ViewFinder.isMiuiPermissionGranted(this.activity)) {
            this.activity.openXiaomiPermissionEditor();
            return;
          }
        } else if (!Settings.canDrawOverlays(this.activity)) {
          this.activity.requestOverlayPermission();
          return;
        }
        this.activity.openNextScreen();
        return;
      }
      listener = Dexter.withContext(this.activity)
        .withPermissions("android.permission.READ_PHONE_STATE", "android.permission.READ_PHONE_NUMBERS");
      permissionsListener = new PermissionsListener(this.activity, 1);
    }
    // Reached only from the two Dexter branches, because the below-26 branch has already returned.
    listener.withListener(permissionsListener).check();
  }
}
