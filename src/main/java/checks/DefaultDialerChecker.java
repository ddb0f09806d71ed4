package checks;

import android.content.Context;

import dialer.util.DialerHelper;

/** Whether the app holds the dialer role, which the screens need before they show anything. */
public final class DefaultDialerChecker {

    public final Context context;

    public DefaultDialerChecker(Context context) {
        this.context = context;
    }

    /** isDefault is a result the caller already has; false makes the checker ask the system. */
    public final boolean check(boolean isDefault) {
        return isDefault || DialerHelper.isDefaultDialer(context);
    }
}
