/*
 * Runs one of a contact row's quick actions on the contact's display number. Action 0 calls
 * CallHelper.dialPrimary, action 1 calls CallHelper.dialSecondary, and any other value opens the
 * number in WhatsApp through PhoneUtils.
 */
package app.adapter;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;

import app.calls.CallHelper;
import app.ids.PhoneUtils;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;

public final class DialActionListener implements View.OnClickListener {

    public final ContactAdapter adapter;
    public final SFContactModel contact;
    public final int actionType;

    public DialActionListener(ContactAdapter adapter, SFContactModel contact, int actionType) {
        this.adapter = adapter;
        this.contact = contact;
        this.actionType = actionType;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0:
                // Without CALL_PHONE, the permission is requested with request code 111. The dial
                // below still runs right away, without waiting for the user's answer, and any
                // exception it throws is swallowed.
                if (ContextCompat.checkSelfPermission(adapter.context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // The cast needs the adapter's context to be an Activity.
                    ActivityCompat.requestPermissions((Activity) adapter.context, new String[]{Manifest.permission.CALL_PHONE}, 111);
                }
                try {
                    adapter.callManager.getClass();
                    CallHelper.dialPrimary(contact.getDisplayNumber());
                } catch (Exception e) {
                }
                break;
            case 1:
                if (ContextCompat.checkSelfPermission(adapter.context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) adapter.context, new String[]{Manifest.permission.CALL_PHONE}, 111);
                }

                try {
                    adapter.callManager.getClass();
                    // Same flow as action 0, but through dialSecondary.
                    CallHelper.dialSecondary(contact.getDisplayNumber());
                } catch (Exception e) {
                }
                break;
            default:
                PhoneUtils.openWhatsApp(adapter.context, contact.getDisplayNumber(), "com.whatsapp");
        }

    }
}
