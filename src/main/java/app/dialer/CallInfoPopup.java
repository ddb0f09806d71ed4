package app.dialer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telecom.Call;
import android.view.View;
import android.widget.TextView;

import com.zentarel.contactsdialer.dialpad.R;
import com.zentarel.contactsdialer.dialpad.sf_models.SFCallModel;

import actions.ContactActions;
import app.ids.ViewIds;
import audio.AudioHelper;
import dialer.util.DialerHelper;

/**
 * The second call's card inside the ongoing-call screen (the pop_* views): a waiting call can be
 * answered (on the speaker too), declined or silenced; a held call just shows who it is.
 */
public final class CallInfoPopup implements View.OnClickListener {
    public View rootView;
    public SFCallModel callModel;
    public Context context;
    public View cardView;
    public TextView nameText;
    public TextView numberText;
    public TextView stateText;
    public View buttonPanel;

    public final void attach(Context context, SFCallModel callModel) {
        this.context = context;
        this.callModel = callModel;
        this.cardView = this.rootView.findViewById(ViewIds.newCallView);
        this.nameText = this.rootView.findViewById(ViewIds.pop_name);
        this.numberText = this.rootView.findViewById(ViewIds.pop_number);
        this.stateText = this.rootView.findViewById(ViewIds.pop_namecommon);
        this.buttonPanel = this.rootView.findViewById(ViewIds.pop_btn_pannel);
        int[] buttons = {ViewIds.pop_accept, ViewIds.pop_decline, ViewIds.pop_silent_btn, ViewIds.pop_speakerBtn};
        for (int id : buttons) {
            View button = this.rootView.findViewById(id);
            if (button != null) {
                button.setOnClickListener(this);
            }
        }
        refresh(callModel);
    }

    /** The contact lookup behind the name runs off the main thread. */
    public final void startBackgroundWork() {
        SFCallModel model = this.callModel;
        if (model == null) {
            return;
        }
        new Thread(() -> {
            String name = DialerHelper.getDisplayName(model);
            String number = DialerHelper.getPhoneNumber(model);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (model.equals(this.callModel)) {
                    if (this.nameText != null) {
                        this.nameText.setText(name);
                    }
                    if (this.numberText != null) {
                        this.numberText.setText(number);
                    }
                }
            });
        }).start();
    }

    public final void setActive(boolean active) {
        if (this.cardView != null) {
            this.cardView.setVisibility(active ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows the given call's state; a call new to the card also has its name and number looked up. */
    public final void update(SFCallModel callModel) {
        boolean otherCall = !callModel.equals(this.callModel);
        this.callModel = callModel;
        refresh(callModel);
        if (otherCall) {
            startBackgroundWork();
        }
    }

    /** The answer buttons show only while the call rings. */
    public final void refresh(SFCallModel callModel) {
        if (callModel == null || !callModel.equals(this.callModel) || callModel.getCall() == null) {
            return;
        }
        int state = callModel.getCall().getState();
        if (this.buttonPanel != null) {
            this.buttonPanel.setVisibility(state == Call.STATE_RINGING ? View.VISIBLE : View.GONE);
        }
        if (this.stateText != null) {
            this.stateText.setText(state == Call.STATE_RINGING ? this.context.getString(R.string.call_state_incoming)
                    : state == Call.STATE_HOLDING ? this.context.getString(R.string.call_state_on_hold) : "");
        }
    }

    @Override
    public final void onClick(View view) {
        if (this.callModel == null || this.callModel.getCall() == null) {
            return;
        }
        int id = view.getId();
        if (id == ViewIds.pop_accept) {
            ContactActions.answerCall(false, this.context, this.callModel.getCall());
        } else if (id == ViewIds.pop_speakerBtn) {
            ContactActions.answerCall(true, this.context, this.callModel.getCall());
        } else if (id == ViewIds.pop_decline) {
            ContactActions.rejectCall(this.context, this.callModel.getCall(), null);
        } else if (id == ViewIds.pop_silent_btn) {
            AudioHelper.muteRinger();
        }
    }

    public final void releaseResources() {
        this.context = null;
        this.callModel = null;
    }
}
