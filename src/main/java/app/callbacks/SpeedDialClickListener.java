/*
 * Handles the speed dial screen's clicks by id: 0 goes back, 1 opens the contact picker for a
 * result, and any other value opens a popup grid of speed dial numbers anchored to the clicked
 * view. The grid adapter is seeded from the screen's current speedDialNumber. The popup is kept in
 * the screen's numberPopup field.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFSelectContactActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSpeedDialActivity;

import app.adapter.NumberGridAdapter;
import com.zentarel.contactsdialer.dialpad.R;
import app.ids.ViewIds;
import app.popup.ActionPopup;
import androidx.viewbinding.ViewBindings;
import dialer.util.ActivityContext;

public final class SpeedDialClickListener implements View.OnClickListener {

    public final int id;
    public final SFSpeedDialActivity activity;

    public SpeedDialClickListener(SFSpeedDialActivity sFSpeedDialActivity, int n) {
        this.id = n;
        this.activity = sFSpeedDialActivity;
    }

    @Override
    public final void onClick(View view) {
        SFSpeedDialActivity sFSpeedDialActivity = this.activity;
        switch (this.id) {
            case 0:
                sFSpeedDialActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // Request code 1001 with flagType speedDial; the picked contact comes back to this
                // activity's result handling.
                sFSpeedDialActivity.startActivityForResult(new Intent(sFSpeedDialActivity, SFSelectContactActivity.class)
                        .putExtra("flagType", "speedDial"), 1001);
                return;
            default:
                {
                    // Show a popup with the speed dial number grid
                    int n = SFSpeedDialActivity.DEFAULT_CODE;
                    // Inflated without a parent, so the root RelativeLayout becomes the popup's
                    // content view.
                    View dialogView = sFSpeedDialActivity.getLayoutInflater().inflate(R.layout.popup_speed_dial_keys, null, false);
                    int viewId = ViewIds.rVNumbers;
                    RecyclerView r = (RecyclerView) ViewBindings.findChildViewById(dialogView, viewId);
                    // A missing grid view stops here with its resource name in the message instead
                    // of failing later on a null adapter target.
                    if (r == null) {
                        String string = "Missing required view with ID: "
                                .concat(dialogView.getResources().getResourceName(viewId));
                        throw new NullPointerException(string);
                    }
                    RelativeLayout relativeLayout = (RelativeLayout) dialogView;
                    String number = sFSpeedDialActivity.speedDialNumber;
                    ActivityContext callback = new ActivityContext(sFSpeedDialActivity, 6);
                    NumberGridAdapter numberGridAdapter = new NumberGridAdapter();
                    numberGridAdapter.regularFont = null;
                    numberGridAdapter.selectedFont = null;
                    numberGridAdapter.context = sFSpeedDialActivity;
                    // speedDialNumber must be an integer string; parseInt throws
                    // NumberFormatException otherwise.
                    numberGridAdapter.selectedNumber = Integer.parseInt(number);
                    numberGridAdapter.theme = callback;
                    // Resources.getFont needs API 26, so on older devices both fonts stay null.
                    if (Build.VERSION.SDK_INT >= 26) {
                        numberGridAdapter.regularFont = sFSpeedDialActivity.getResources().getFont(R.font.font_regular);
                        numberGridAdapter.selectedFont = sFSpeedDialActivity.getResources().getFont(R.font.font_medium);
                    }
                    r.setAdapter(numberGridAdapter);
                    // Number n maps to grid position n - 1, so "5" scrolls to position 4 and keeps
                    // the current choice in view.
                    r.scrollToPosition(Integer.parseInt(sFSpeedDialActivity.speedDialNumber) - 1);
                    // The new popup replaces any earlier one stored on the activity and is shown
                    // against the clicked view.
                    sFSpeedDialActivity.numberPopup = new ActionPopup(relativeLayout, -2, -2, true);
                    sFSpeedDialActivity.numberPopup.setElevation(3.0f);
                    sFSpeedDialActivity.numberPopup.show(3, view);
                    return;
                }
        }
    }
}
