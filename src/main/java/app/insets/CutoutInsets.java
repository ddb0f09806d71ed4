/*
 * Reads the bottom safe inset, in pixels, from the given display cutout.
 */
package app.insets;

import android.view.DisplayCutout;

public abstract class CutoutInsets {
    public static void applySafeInsetBottom(DisplayCutout displayCutout) {
        int safeInsetBottom = displayCutout.getSafeInsetBottom();
    }
}
