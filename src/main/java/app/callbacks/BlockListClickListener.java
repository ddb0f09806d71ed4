/*
 * Handles clicks on the block-number list screen, picking the action from the mode given at
 * construction. Modes 0 to 4 go back, block the typed number, flip the block-unknown switch, or
 * open the contact or recent-call picker tagged "callBlock". Any other mode opens a small popup
 * whose Settings entry gets an ActionClickListener.
 */
package app.callbacks;

import com.zentarel.contactsdialer.dialpad.R;
import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityBlockNumberList;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityContactList;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityRecentList;

import actions.ContactActions;
import app.ids.ViewIds;
import app.popup.ActionPopup;
import androidx.viewbinding.ViewBindings;
import dialer.util.DialerHelper;

public final class BlockListClickListener implements View.OnClickListener {

    public final int mode;
    public final SFActivityBlockNumberList activity;

    public BlockListClickListener(SFActivityBlockNumberList activity, int type) {
        this.mode = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;

            case 1: {
                SFActivityBlockNumberList activity = this.activity;
                // Blocking needs the app to be the default dialer and both contacts permissions
                // granted (0 is PERMISSION_GRANTED). If any of these is missing, the user is sent
                // to the default-dialer request and the typed text stays in the field.
                if (DialerHelper.isDefaultDialer(activity)
                        && ContextCompat.checkSelfPermission(activity, "android.permission.READ_CONTACTS") == 0
                        && ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_CONTACTS") == 0) {
                    String addInput = activity.binding.numberInput.getText().toString();
                    ContactActions.blockNumber(activity, addInput);
                    // The list is refreshed after the number is stored, and only then is the field
                    // cleared for the next entry.
                    activity.refreshBlockedList();
                    activity.binding.numberInput.setText("");
                } else {
                    DialerHelper.launchSetDefaultDialer(activity);
                }
                return;
            }

            case 2: {
                SFActivityBlockNumberList activity = this.activity;
                // Nothing is saved in this branch; the click only inverts the switch's checked
                // state.
                boolean isUnknownBlocked = activity.binding.swBlockUnknown.isChecked();
                activity.binding.swBlockUnknown.setChecked(!isUnknownBlocked);

                return;
            }

            case 3:
                // Both pickers use request code 1001 and the extra flagType "callBlock", so their
                // results arrive under the same code.
                activity.startActivityForResult(
                        new Intent(activity, SFActivityContactList.class)
                                .putExtra("flagType", "callBlock"),
                        1001);
                return;

            case 4:
                activity.startActivityForResult(
                        new Intent(activity, SFActivityRecentList.class)
                                .putExtra("flagType", "callBlock"),
                        1001);
                return;

            default:
                // Show popup menu with "Settings" option
                View dialogView = activity.getLayoutInflater().inflate(R.layout.popup_block_list_menu, null, false);
                AppCompatTextView tvSettings = (AppCompatTextView) ViewBindings.findChildViewById(dialogView, ViewIds.tvSetting);
                if (tvSettings != null) {
                    ActionPopup popupMenu = new ActionPopup((RelativeLayout) dialogView, -2, -2, true);
                    popupMenu.setElevation(3.0F);
                    popupMenu.show(4, v);
                    tvSettings.setOnClickListener(new ActionClickListener(0, this, popupMenu));
                    return;
                }
                // The inflated popup layout must contain tvSetting. If it does not, the resource
                // name goes into the exception message so the failing layout can be identified.
                String missingId = dialogView.getResources().getResourceName(ViewIds.tvSetting);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
