/*
 * Saves settings-screen switch changes into AppPreferences by mode: 0 is the dark theme, 1 the
 * call dialog, and any other value the spoken caller name. The theme branch also applies the night
 * mode at once through AppCompatDelegate and relabels the theme row.
 */
package app.callbacks;

import com.zentarel.contactsdialer.dialpad.R;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSettingsActivity;

import prefs.AppPreferences;
import androidx.appcompat.app.AppCompatDelegate;

public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final SFSettingsActivity activity;

    public SettingsCheckListener(SFSettingsActivity activity, int type) {
        this.mode = type;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton switchView, boolean isChecked) {
        switch (this.mode) {
            case 0:
                AppPreferences.getInstance().putBoolean("NIGHT_MODE", isChecked);
                SFSettingsActivity activity = this.activity;
                if (isChecked) {
                    // 2 is MODE_NIGHT_YES and 1 is MODE_NIGHT_NO. The label names the theme the
                    // user can switch to, so dark mode shows the light-theme text.
                    AppCompatDelegate.setDefaultNightMode(2);
                    activity.binding.tvTheme.setText(activity.getString(R.string.light_theme));
                } else {
                    AppCompatDelegate.setDefaultNightMode(1);
                    activity.binding.tvTheme.setText(activity.getString(R.string.dark_theme));

                }
                // Set in both theme branches, after the night mode has been applied.
                SFApplication.appInitialized = true;
                break;

            case 1:
                AppPreferences.getInstance().putBoolean("_call_dialog", isChecked);
                break;

            default:
                AppPreferences.getInstance().putBoolean("caller_name_should_speak", isChecked);
                if (isChecked) {
                    // The flag is read directly from the underlying SharedPreferences. Turning the
                    // switch off never resets it, so later enables show no toast.
                    SharedPreferences prefs = (SharedPreferences) AppPreferences.getInstance().preferences;
                    // the info toast is shown only once
                    if (!prefs.getBoolean("CALLER_NAME_INFO_TOAST", false)) {
                        Toast.makeText(this.activity, R.string.caller_name_info, Toast.LENGTH_SHORT).show();
                        AppPreferences.getInstance().putBoolean("CALLER_NAME_INFO_TOAST", true);
                    }
                }
                break;
        }
    }
}
