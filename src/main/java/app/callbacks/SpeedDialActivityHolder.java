/*
 * Holds one speed dial screen so that an adapter can carry it; ActionClickListener case 12 reads
 * it back.
 */
package app.callbacks;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFSpeedDialActivity;

public final class SpeedDialActivityHolder {
    public final SFSpeedDialActivity activity;

    public SpeedDialActivityHolder(SFSpeedDialActivity sFSpeedDialActivity) {
        this.activity = sFSpeedDialActivity;
    }
}
