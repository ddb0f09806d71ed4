/*
 * Closes the speed dial screen's results panel whenever an attached view is touched. The id chosen
 * at construction makes no difference, because both branches do the same thing.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFSpeedDialActivity;

public final class SpeedDialTouchListener implements View.OnTouchListener {

    public final int id;
    public final SFSpeedDialActivity activity;

    public SpeedDialTouchListener(SFSpeedDialActivity sFSpeedDialActivity, int n) {
        this.id = n;
        this.activity = sFSpeedDialActivity;
    }

    // Any touch hides the search results; the event is not consumed
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.id) {
            case 0:
                {
                    SFSpeedDialActivity sFSpeedDialActivity = this.activity;
                    // The panel is set to GONE only when it is currently visible.
                    if (((RelativeLayout) sFSpeedDialActivity.binding.contentLayout).getVisibility() == View.VISIBLE) {
                        ((RelativeLayout) sFSpeedDialActivity.binding.contentLayout).setVisibility(View.GONE);
                    }
                    // Returning false leaves the touch to the view's normal handling, so scrolling
                    // and clicks on it still work.
                    return false;
                }
            // Any id other than 0 gets the same handling as case 0.
            default:
                {
                    SFSpeedDialActivity sFSpeedDialActivity = this.activity;
                    if (((RelativeLayout) sFSpeedDialActivity.binding.contentLayout).getVisibility() == View.VISIBLE) {
                        ((RelativeLayout) sFSpeedDialActivity.binding.contentLayout).setVisibility(View.GONE);
                    }
                    return false;
                }
        }
    }
}
