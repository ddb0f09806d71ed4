/*
 * Handles the dial button on a contact row: it asks for the phone-call permission when it is not
 * yet granted, then passes the contact's display number to CallHelper.callNumber.
 */
package app.adapter;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;

import app.calls.CallHelper;

public final class CallClickListener2 implements View.OnClickListener {
    public final ContactAdapter2 adapter;
    public final SFContactModel contact;

    public CallClickListener2(ContactAdapter2 adapter, SFContactModel contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public final void onClick(View v) {
        ContactAdapter2 adapter = this.adapter;
        Context context = adapter.context;
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) once granted; the user's answer
        // arrives later in the activity under request code 111, so the call below runs without
        // waiting for it, and the cast needs the adapter's context to be an Activity.
        if (ContextCompat.checkSelfPermission(context, "android.permission.CALL_PHONE") != 0) {
            ActivityCompat.requestPermissions((Activity) adapter.context, new String[]{"android.permission.CALL_PHONE"}, 111);
        }
        try {
            // Throws when dialer is null; that and any failure of the call end in the empty catch.
            adapter.dialer.getClass();
            CallHelper.callNumber(contact.getDisplayNumber());
        } catch (Exception e) {

        }
    }
}
