package app.swipe;

/**
 * Settings of the two swipe sides of a list, index 0 for the first side and 1 for the second:
 * a slot (-1 = none), a colour resource (2131100527 = the default) and a number (null = none). A
 * side left at all three defaults is not offered by SwipeLeftRightCallback.
 */
public final class SwipeSettings {
    public final int[] simSlotIds = {-1, -1};
    public final int[] simTextIds = {2131100527, 2131100527};
    public final String[] simNumbers = new String[2];
}
