/*
 * Places a phone call to a contact's display number when its row is clicked, using the host
 * adapter's CallHelper. If CALL_PHONE is not granted, it first asks for it through the host's
 * context, cast to Activity, and then still attempts the call in the same click.
 */
package app.adapter;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import android.app.Activity;
import android.view.View;

import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;

import app.calls.CallHelper;

public final class CallClickListener implements View.OnClickListener {

    public final SFContactModel contact;
    public final ContactAdapter2 host;

    public CallClickListener(ContactAdapter2 host, SFContactModel contact) {
        this.host = host;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        // checkSelfPermission returns PERMISSION_GRANTED, which is 0, once the permission is held.
        // requestPermissions only starts an asynchronous prompt, so the call below runs before the
        // user answers it.
        if (ContextCompat.checkSelfPermission(host.context, "android.permission.CALL_PHONE") != 0) {
            ActivityCompat.requestPermissions((Activity)
                            host.context,
                    new String[]{"android.permission.CALL_PHONE"},
                    111
            );
        }
        try {
            CallHelper dialer = host.dialer;
            // getClass() on a null dialer throws NullPointerException. The catch below swallows
            // it, along with any failure from callNumber.
            dialer.getClass();

            dialer.callNumber(this.contact.getDisplayNumber());
        } catch (Exception ignored) {

        }
    }
}
