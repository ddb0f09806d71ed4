/*
 * Writes one boolean preference each time a switch changes, choosing the key from the mode given
 * at construction. Mode 0 writes "block_unknown_caller", 1 "isDialPadSoundEnable", 2 "led_flash",
 * and any other value "after_caller_id".
 */
package app.callbacks;

import android.widget.CompoundButton;

import prefs.AppPreferences;

public final class PrefCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;

    public PrefCheckListener(int type) {
        this.mode = type;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton switchView, boolean isChecked) {
        switch (this.mode) {
            case 0:
                AppPreferences.getInstance().putBoolean("block_unknown_caller", isChecked);
                break;

            case 1:
                AppPreferences.getInstance().putBoolean("isDialPadSoundEnable", isChecked);
                break;

            case 2:
                AppPreferences.getInstance().putBoolean("led_flash", isChecked);
                break;

            default:
                AppPreferences.getInstance().putBoolean("after_caller_id", isChecked);
                break;
        }
    }
}
