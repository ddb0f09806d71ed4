/*
 * Click handler that hands one call log entry's number to CallHelper.dial, asking for CALL_PHONE
 * under request code 111 when the permission is missing.
 */
package app.calllog;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import android.content.pm.PackageManager;
import android.view.View;

import app.calls.CallHelper;
import app.db.CallLogEntry;

public final class DialClickListener implements View.OnClickListener {
    public final CallLogAdapter2 adapter;
    public final CallLogEntry callLog;

    public DialClickListener(CallLogAdapter2 adapter, CallLogEntry callLog) {
        this.adapter = adapter;
        this.callLog = callLog;
    }

    @Override
    public final void onClick(View view) {
        CallLogAdapter adapter = this.adapter;
        // The permission prompt is asynchronous, so dial runs straight after it in the same click
        // rather than after the user's answer.
        if (ContextCompat.checkSelfPermission(adapter.activity, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(adapter.activity, new String[]{"android.permission.CALL_PHONE"}, 111);
        }
        try {
            CallHelper callHelper = adapter.callHelper;
            String number = this.callLog.number;
            // Throws NullPointerException when the adapter's callHelper is unset; that and any
            // exception from dial are dropped by the empty catch.
            callHelper.getClass();
            CallHelper.dial(number);
        } catch (Exception unused) {
        }
    }
}
