/*
 * Click handler that hands one call log entry's number to CallHelper.callNumber, first requesting
 * CALL_PHONE when it is not granted.
 */
package app.calllog;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import android.content.pm.PackageManager;
import android.view.View;

import app.calls.CallHelper;
import app.db.CallLogEntry;

public final class CallClickListener implements View.OnClickListener {
    public final CallLogAdapter2 adapter;
    public final CallLogEntry callLog;

    public CallClickListener(CallLogAdapter2 adapter, CallLogEntry callLog) {
        this.adapter = adapter;
        this.callLog = callLog;
    }

    @Override
    public final void onClick(View view) {
        CallLogAdapter adapter = this.adapter;
        // requestPermissions only shows the prompt and returns at once, so the call attempt below
        // runs in the same click whatever the user later answers; 111 is the request code reported
        // back to the activity.
        if (ContextCompat.checkSelfPermission(adapter.activity, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(adapter.activity, new String[]{"android.permission.CALL_PHONE"}, 111);
        }
        try {
            CallHelper callHelper = adapter.callHelper;
            String number = this.callLog.number;
            // getClass throws NullPointerException when callHelper is null; the empty catch then
            // ends the click with no call attempted.
            callHelper.getClass();
            CallHelper.callNumber(number);
        } catch (Exception unused) {
        }
    }
}
