/*
 * Click handler that passes one entry's number and the package name com.whatsapp to
 * PhoneUtils.openWhatsApp, with the adapter's activity as context.
 */
package app.calllog;

import android.view.View;

import app.db.CallLogEntry;
import app.ids.PhoneUtils;

public final class WhatsAppClickListener implements View.OnClickListener {
    public final CallLogAdapter2 adapter;
    public final CallLogEntry callLog;

    public WhatsAppClickListener(CallLogAdapter2 adapter, CallLogEntry callLog) {
        this.adapter = adapter;
        this.callLog = callLog;
    }

    @Override
    public final void onClick(View view) {
        PhoneUtils.openWhatsApp(adapter.activity, callLog.number, "com.whatsapp");
    }
}
