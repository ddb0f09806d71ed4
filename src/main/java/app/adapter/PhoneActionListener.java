/*
 * Handles clicks on the buttons of one phone-number row, holding the adapter, that row's number
 * model and an action code fixed at construction. onClick reads the adapter's context and its
 * payload, which must be a CallHelper for the call and message actions, and dispatches on the
 * code.
 */
package app.adapter;

import androidx.core.content.ContextCompat;
import android.view.View;

import com.zentarel.contactsdialer.dialpad.sf_models.SFPhoneModel;

import app.calls.CallHelper;
import app.ids.PhoneUtils;

public final class PhoneActionListener implements View.OnClickListener {

    public final EmailListAdapter adapter;
    public final SFPhoneModel model;
    public final int actionType;

    public PhoneActionListener(EmailListAdapter emailListAdapter, SFPhoneModel sfPhoneModel, int i) {
        this.actionType = i;
        this.adapter = emailListAdapter;
        this.model = sfPhoneModel;
    }

    @Override
    public void onClick(View view) {
        // Codes 0 and 1 both place a call through CallHelper, and only when CALL_PHONE is granted
        // (checkSelfPermission returns 0, PERMISSION_GRANTED); without it the click does nothing,
        // and any exception from the call is dropped.
        switch (this.actionType) {
            case 0:
                if (ContextCompat
                        .checkSelfPermission(adapter.context, "android.permission.CALL_PHONE") == 0) {
                    try {
                        ((CallHelper) adapter.payload).callNumber(model.getCallNumber());
                    } catch (Exception e) {

                    }
                    return;
                }
                return;
            case 1:
                if (ContextCompat
                        .checkSelfPermission(adapter.context, "android.permission.CALL_PHONE") == 0) {
                    try {
                        ((CallHelper) adapter.payload).callNumber(model.getCallNumber());
                    } catch (Exception e) {
                    }
                    return;
                }
                return;
            // Sending a message goes through CallHelper with no permission check here.
            case 2:
                ((CallHelper) adapter.payload)
                        .sendMessage(model.getCallNumber());
                return;
            // Any other code, such as 3 from the adapter's root card, opens the number through
            // PhoneUtils.openWhatsApp with an explicit package name.
            default:
                PhoneUtils.openWhatsApp(
                        adapter.context,
                        model.getCallNumber(), "com.whatsapp");
                return;
        }
    }
}
