/*
 * Handles the three buttons of the main activity's rating dialog. Kind 0 closes the dialog and
 * finishes every activity in the task. Kind 1 sets the isRating preference, turns the app flag on
 * and opens this package's store page. Any other kind sets the same preference and opens an email
 * draft that carries the installed version name.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;

public final class RatingDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SFMainActivity activity;
    public final int kind;

    public RatingDialogClickListener(SFMainActivity activity, Dialog dialog, int i) {
       this.kind = i;
       this.activity = activity;
       this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                activity.finishAffinity();
                break;
            case 1:
                // The store and feedback buttons both set isRating to true; the exit button leaves
                // it unchanged.
                SFApplication.instance.putBooleanPref("isRating", true);
                dialog.dismiss();
                activity.prefsHelper.setAppOnOff(true);
                Uri uriParse = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                // The system chooses the app that opens this VIEW intent; startActivity throws
                // ActivityNotFoundException if none can.
                Intent openLinkIntent = new Intent("android.intent.action.VIEW", uriParse);
                activity.startActivity(openLinkIntent);
                break;
            default:
                SFApplication.instance.putBooleanPref("isRating", true);
                dialog.dismiss();
                try {
                    // getPackageInfo throws NameNotFoundException for an unknown package; that and
                    // any failure while launching mail are caught, so the dialog just closes with
                    // no draft.
                    String appVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                    activity.prefsHelper.setAppOnOff(true);
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    // ACTION_SENDTO with a mailto: URI limits handlers to email apps, while the
                    // recipient, subject and body travel as extras.
                    emailIntent.setData(Uri.parse("mailto:"));
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@contacts.example"});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, ("App version - " + appVersion));
                    activity.startActivity(emailIntent);
                } catch (Exception e) {
                    // Ignored
                }
                break;
        }
    }
}
