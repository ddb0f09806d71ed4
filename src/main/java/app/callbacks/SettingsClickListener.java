/*
 * Routes clicks on the settings screen by the mode given at construction. Toggle rows only invert
 * a switch's checked state and save nothing themselves. Navigation rows start the block list,
 * about, privacy, language and quick-response screens, and the rate and share rows open outside
 * apps. Mode 7 goes back, and mode 8 flips the stored inverted pick-up flag and mirrors its
 * preview view.
 */
package app.callbacks;

import com.zentarel.contactsdialer.dialpad.R;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Switch;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFAboutUsActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityBlockNumberList;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFLanguageActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFPrivacyPolicyActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFQuickResponseActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSettingsActivity;

import prefs.AppPreferences;

public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final SFSettingsActivity activity;

    public SettingsClickListener(SFSettingsActivity activity, int type) {
        this.mode = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                // Modes 0, 1, 10 and 11 and the default branch all follow this pattern, each on
                // its own switch: dialpad sound, call dialog, caller name, after call and flash.
                Switch switchComp = this.activity.binding.swDialpadSound;
                switchComp.setChecked(!switchComp.isChecked());
                break;
            }

            case 1: {
                SFSettingsActivity activity = this.activity;
                boolean isChecked = activity.binding.enableCallDialog.isChecked();
                activity.binding.enableCallDialog.setChecked(!isChecked);
                break;
            }

            case 2:
                this.activity.startActivity(new Intent(this.activity, SFActivityBlockNumberList.class));
                break;

            case 3: {
                SFSettingsActivity activity = this.activity;
                // setAppOnOff(true) is called on the activity's ad helper before leaving for the
                // store; the share branch does the same.
                activity.adHelper.setAppOnOff(true);
                // The Play Store details link is built by appending the running app's package
                // name.
                Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(new Intent("android.intent.action.VIEW", marketUri));
                break;
            }

            case 4:
                this.activity.startActivity(new Intent(this.activity, SFAboutUsActivity.class));
                break;

            case 5: {
                SFSettingsActivity activity = this.activity;
                activity.adHelper.setAppOnOff(true);
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(R.string.app_name));
                // The shared text carries the same store link for this package, padded with blank
                // lines, and the chooser lets the user pick the target app.
                shareIntent.putExtra("android.intent.extra.TEXT", "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n");
                activity.startActivity(Intent.createChooser(shareIntent, "choose one"));
                break;
            }

            case 6:
                this.activity.startActivity(new Intent(this.activity, SFPrivacyPolicyActivity.class));
                break;

            case 7:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                break;

            case 8: {
                // Reads the stored flag, inverts it, mirrors the preview view to match, and saves
                // the new value. A stored false becomes true with a 180° rotation around the Y
                // axis; the next click restores false and 0°.
                boolean swapSim = !AppPreferences.getInstance().getBoolean("INVERT_CALL_PICK_UP");
                this.activity.binding.viewRedGreen.setRotationY(swapSim ? 180.0F : 0.0F);
                AppPreferences.getInstance().putBoolean("INVERT_CALL_PICK_UP", swapSim);
                break;
            }

            case 9:
                this.activity.startActivity(new Intent(this.activity, SFLanguageActivity.class).putExtra("isShowBack", true));
                break;

            case 10: {
                Switch callerName = this.activity.binding.callerNameSwitch;
                callerName.setChecked(!callerName.isChecked());
                break;
            }

            case 11: {
                Switch quickResp = this.activity.binding.afterCallSwitch;
                quickResp.setChecked(!quickResp.isChecked());
                break;
            }

            case 12:
                this.activity.startActivity(new Intent(this.activity, SFQuickResponseActivity.class));
                break;

            default: {
                // The default branch flips the flash switch. Saving is left to that

                // switch's listener.
                Switch blockUnknown = this.activity.binding.flashSwitch;

                blockUnknown.setChecked(!blockUnknown.isChecked());
                break;
            }
        }
    }
}
