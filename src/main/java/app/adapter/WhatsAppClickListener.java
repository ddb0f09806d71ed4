/*
 * Handles the messaging button on a contact row by passing the adapter's context, the contact's
 * display number and a fixed app package name to PhoneUtils.openWhatsApp.
 */
package app.adapter;

import android.view.View;

import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;

import app.ids.PhoneUtils;

public final class WhatsAppClickListener implements View.OnClickListener {
    public final ContactAdapter2 adapter;
    public final SFContactModel contact;

    public WhatsAppClickListener(ContactAdapter2 adapter, SFContactModel contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public final void onClick(View v) {
        PhoneUtils.openWhatsApp(adapter.context, contact.getDisplayNumber(), "com.whatsapp");
    }
}
