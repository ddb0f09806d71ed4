package dialer.util;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;

import java.util.List;

import app.callbacks.TaskRunner;
import app.dialer.ContactsFragment;
import app.dialer.DialerFragment;
import app.picker.AccountDialog;
import app.picker.OnStorageSelectedListener;
import app.swipe.SwipeListener;
import call.popup.CallEventListener;

/**
 * Callback handed to adapters, dialogs and LiveData by a screen; activity is that screen (or
 * fragment, dialog, controller) and kind picks what the callback does. Kinds 2, 5, 6 and 15 only
 * carry the screen to the adapter's click handlers.
 */
public final class ActivityContext implements Observer<Object>, OnStorageSelectedListener, SwipeListener, CallEventListener {
    public final Object activity;
    public final int kind;

    public ActivityContext(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Kind 3: call history of SFCallLogDetailActivity, grouped by day into its list. */
    @Override
    public final void onChanged(Object list) {
        new TaskRunner(4, this, list).run();
    }

    /** Kind 23: account picked in the contacts tab; kind 25: row picked in AccountDialog. */
    @Override
    public final void onSelected(int position) {
        if (kind == 25) {
            AccountDialog dialog = (AccountDialog) activity;
            if (dialog.listener != null) {
                dialog.listener.onSelected(position);
            }
            dialog.dismiss();
            return;
        }
        ((ContactsFragment) activity).selectAccount(position);
    }

    /** Kind 24: a dial pad match swiped left sends a message. */
    @Override
    public final void onSwipeLeft(int position) {
        DialerFragment fragment = (DialerFragment) activity;
        fragment.binding.itemList.getAdapter().notifyDataSetChanged();
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.SEND_SMS") != 0) {
            ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{"android.permission.SEND_SMS"}, 112);
        }
        try {
            fragment.dialerHelper.sendMessage(((SFContactModel) fragment.matchedContacts.get(position)).getDisplayNumber());
        } catch (Exception ignored) {
        }
    }

    /** Kind 24: a dial pad match swiped right is called. */
    @Override
    public final void onSwipeRight(int position) {
        DialerFragment fragment = (DialerFragment) activity;
        fragment.binding.itemList.getAdapter().notifyDataSetChanged();
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.CALL_PHONE") != 0) {
            ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{"android.permission.CALL_PHONE"}, 111);
        }
        try {
            fragment.dialerHelper.callNumber(((SFContactModel) fragment.matchedContacts.get(position)).getDisplayNumber());
        } catch (Exception ignored) {
        }
    }

    // Kind 28 (CallController's waiting-call notification) takes no action on these events.
    @Override
    public final void onPageChanged(int page) {
    }

    @Override
    public final void onItemSelected(int pos) {
    }

    @Override
    public final void onSeekProgress(int progress, float fraction) {
    }

    @Override
    public final void onCallsLoaded(Object result) {
    }
}
