/*
 * Counts down six seconds in one-second ticks and shows the remaining seconds on a call row's
 * label. When the count ends, it passes the row's phone account handle and the adapter's context,
 * cast to SFCallModel, to the shared CallController as the selected SIM.
 */
package app.adapter;

import android.os.CountDownTimer;
import android.telecom.PhoneAccount;

import com.zentarel.contactsdialer.dialpad.sf_models.SFCallModel;

import app.pridatro.CallController;

public final class CallCountdownTimer extends CountDownTimer {
    public final PhoneAccount account;
    public final MultiViewAdapter callback;
    public final CallItemViewHolder holder;

    public CallCountdownTimer(MultiViewAdapter callback, PhoneAccount account, CallItemViewHolder holder) {
        super(6000L, 1000);
        this.callback = callback;
        this.account = account;
        this.holder = holder;
    }

    @Override
    public void onTick(long tick) {
        // Integer division floors the remaining milliseconds, so 4999 ms shows "(4 s)".
        holder.binding.valueLabel.setText("(" + tick / 1000 + " s)");
    }

    @Override
    public void onFinish() {
        CallController controller = CallController.instance;
        if (controller != null)
            controller.onSimSelected(account.getAccountHandle(), (SFCallModel) callback.context);
    }
}
