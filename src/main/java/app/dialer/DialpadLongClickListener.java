/*
 * Handles long presses on the dialer's keys. Types 0 through 8 pass the digits 1 to 9 to
 * DialerFragment.postToMainThread, type 9 empties the search input, type 10 inserts a plus sign,
 * and any other type empties a BaseDialpad's number box. Every branch returns true, so the long
 * press is consumed and no ordinary click follows it.
 */
package app.dialer;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.models.SettingsBinding2;
import app.ids.PhoneUtils;
import app.pridatro.BaseDialpad;

public final class DialpadLongClickListener implements View.OnLongClickListener {


    /**
     * Selects the branch taken in onLongClick, and so also decides which class listener must be.
     */
    public final int type;

    public DialpadLongClickListener(int type, View.OnClickListener listener) {
        this.type = type;
        this.listener = listener;
    }

    /**
     * Must be a DialerFragment for types 0 to 10 and a BaseDialpad for any other type; a mismatch
     * throws ClassCastException at the cast.
     */
    public final View.OnClickListener listener;

    @Override
    public final boolean onLongClick(View view) {

        View.OnClickListener listener = this.listener;
        switch (type) {
            // Row optionTwo maps to digit 1. Each following case moves one row and one digit up,
            // so type n sends digit n + 1, ending with optionTen and 9.
            case 0: {
                DialerFragment fragment = (DialerFragment) listener;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a long press on a detached fragment fails here before anything is posted.
                fragment.requireContext();
                LinearLayoutCompat row = fragment.binding.optionTwo;
                int simSlot = PhoneUtils.defaultSimSlot;
                DialerFragment.postToMainThread(fragment, "1");
                return true;
            }
            case 1: {
                DialerFragment fragment = (DialerFragment) listener;
                fragment.requireContext();
                LinearLayoutCompat row = fragment.binding.optionThree;
                int simSlot = PhoneUtils.defaultSimSlot;
                fragment.requireContext();
                DialerFragment.postToMainThread(fragment, "2");
                return true;
            }
            case 2: {
                DialerFragment fragment = (DialerFragment) listener;
                fragment.requireContext();
                LinearLayoutCompat row = fragment.binding.optionFour;
                int simSlot = PhoneUtils.defaultSimSlot;
                fragment.requireContext();
                DialerFragment.postToMainThread(fragment, "3");
                return true;
            }
            case 3: {
                DialerFragment fragment = (DialerFragment) listener;
                fragment.requireContext();
                LinearLayoutCompat row = fragment.binding.optionFive;
                int simSlot = PhoneUtils.defaultSimSlot;
                fragment.requireContext();
                DialerFragment.postToMainThread(fragment, "4");
                return true;
            }
            case 4: {
                DialerFragment fragment = (DialerFragment) listener;
                fragment.requireContext();
                LinearLayoutCompat row = fragment.binding.optionSix;
                int simSlot = PhoneUtils.defaultSimSlot;
                fragment.requireContext();
                DialerFragment.postToMainThread(fragment, "5");
                return true;
            }
            case 5: {
                DialerFragment fragment = (DialerFragment) listener;
                fragment.requireContext();
                LinearLayoutCompat row = fragment.binding.optionSeven;
                int simSlot = PhoneUtils.defaultSimSlot;
                fragment.requireContext();
                DialerFragment.postToMainThread(fragment, "6");
                return true;
            }
            case 6: {
                DialerFragment fragment = (DialerFragment) listener;
                fragment.requireContext();
                LinearLayoutCompat row = fragment.binding.optionEight;
                int simSlot = PhoneUtils.defaultSimSlot;
                fragment.requireContext();
                DialerFragment.postToMainThread(fragment, "7");
                return true;
            }
            case 7: {
                DialerFragment fragment = (DialerFragment) listener;
                fragment.requireContext();
                LinearLayoutCompat row = fragment.binding.optionNine;
                int simSlot = PhoneUtils.defaultSimSlot;
                fragment.requireContext();
                DialerFragment.postToMainThread(fragment, "8");
                return true;
            }
            case 8: {
                DialerFragment fragment = (DialerFragment) listener;
                fragment.requireContext();
                LinearLayoutCompat row = fragment.binding.optionTen;
                int simSlot = PhoneUtils.defaultSimSlot;
                fragment.requireContext();
                DialerFragment.postToMainThread(fragment, "9");
                return true;
            }
            // Long-pressing this key clears the whole number typed so far.
            case 9: {
                DialerFragment fragment = (DialerFragment) listener;
                fragment.requireContext();
                SettingsBinding2 binding = fragment.binding;
                AppCompatImageView switchIcon = binding.switchIcon;
                int simSlot = PhoneUtils.defaultSimSlot;
                binding.searchInput.setText("");
                return true;
            }
            // The plus prefix goes through insertDigit rather than postToMainThread.
            case 10: {
                DialerFragment fragment = (DialerFragment) listener;
                fragment.requireContext();
                LinearLayoutCompat row = fragment.binding.optionOne;
                int simSlot = PhoneUtils.defaultSimSlot;
                fragment.insertDigit("+");
                return true;
            }
            // Any type above 10 targets the standalone dialpad instead of the fragment.
            default:{
                BaseDialpad dialpad = (BaseDialpad) listener;
                dialpad.numberBox.setText("");
                return true;
            }
        }
    }
}
