/*
 * Handles touches in the dialer. Type 0 prepares the number field, and any other type hides the
 * expanded optionEleven panel when a finger moves. It always returns false, so the touch still
 * reaches the view's own handling.
 */
package app.dialer;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;

import app.helpers.AudioHelper;
import com.zentarel.contactsdialer.dialpad.databinding.ActivityMainBinding;

public final class DialpadTouchListener implements View.OnTouchListener {


    public final int type;

    public DialpadTouchListener(DialerFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    public final DialerFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {


        switch (type){
            // Puts the cursor at the end and keeps it visible and selectable, while gaining focus
            // no longer raises the soft keyboard.
            case 0:
               AppCompatEditText text = fragment.binding.searchInput;
             text.setSelection(text.getText().toString().length());
                fragment.binding.searchInput.setTextIsSelectable(true);
                fragment.binding.searchInput.setShowSoftInputOnFocus(false);
                fragment.binding.searchInput.setCursorVisible(true);
                 break;
            default:
                // Action 2 is ACTION_MOVE. A drag hides optionEleven and shows the main activity's
                // iconSecond again, undoing what DialpadClickListener's default branch does.
                if (event.getAction() == 2) {
                    if (fragment.binding.optionEleven.getVisibility() == View.VISIBLE) {
                        AudioHelper.hide(fragment.binding.optionEleven);
                        ActivityMainBinding binding = SFMainActivity.instance.binding;
                        if (binding != null) {
                            binding.iconSecond.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
        }



        return false;
    }
}
