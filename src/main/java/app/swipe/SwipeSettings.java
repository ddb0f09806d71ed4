package app.swipe;

import com.zentarel.contactsdialer.dialpad.R;
/**
 * Settings of the two swipe sides of a list, index 0 for the left side (a swipe to the right) and
 * 1 for the right side (a swipe to the left), as SwipeableRecyclerView reads them from its XML:
 * an image id (-1 = none), a background colour resource (2131100527 = the default) and a text
 * (null = none). A side left at all three defaults is not offered by SwipeLeftRightCallback.
 */
public final class SwipeSettings {
    public final int[] simSlotIds = {-1, -1};
    public final int[] simTextIds = {R.color.sim_default, R.color.sim_default};
    public final String[] simNumbers = new String[2];
}
