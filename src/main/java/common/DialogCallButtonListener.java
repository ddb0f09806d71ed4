package common;

/**
 * Interstitial pacing shared by the screens: the state of the last interstitial request (-2 = none
 * since launch) and the taps counted toward the next one on the primary and secondary buttons.
 * The splash resets all three on every launch.
 */
public final class DialogCallButtonListener {
    public static int status = -2;
    public static int primaryCount = 0;
    public static int secondaryCount = 0;
}
