/*
 * Handles clicks in the dialer. Type 0 puts the first suggested contact's number into the input
 * and searches again; any other type reveals the optionEleven panel.
 */
package app.dialer;

import android.view.View;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;

import app.helpers.AudioHelper;

public final class DialpadClickListener implements View.OnClickListener {

    public final int type;

    public DialpadClickListener(DialerFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    public final DialerFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                DialerFragment fragment = this.fragment;
                // SelectedContactsBinder fills titleLabel from the first matched contact and
                // clears it when there are none, so a non-empty title means get(0) has a contact
                // to use.
                if (fragment.binding.titleLabel.getText().toString().length() > 0) {
                    fragment.binding.searchInput.setText(((SFContactModel) fragment.matchedContacts.get(0)).getDisplayNumber());
                    fragment.searchWithInput();
                }
                break;
            default:
                DialerFragment dialerFragment = this.fragment;
                // Showing optionEleven also hides the main activity's iconSecond;
                // DialpadTouchListener reverses both on a drag.
                if (dialerFragment.binding.optionEleven.getVisibility() == View.GONE) {
                    AudioHelper.show(dialerFragment.binding.optionEleven);
                    SFMainActivity sfMainActivity;
                    sfMainActivity = SFMainActivity.instance;
                    sfMainActivity.binding.iconSecond.setVisibility(View.GONE);
                    break;
                }
        }

    }

}
