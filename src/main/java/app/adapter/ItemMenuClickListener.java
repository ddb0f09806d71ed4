/*
 * Handles a tap on a contact row's info button: when the adapter has a listener, it collapses the
 * row's options bar and asks the listener to open the contact's detail; without a listener the tap
 * does nothing. ItemImageClickListener runs the same steps for the photo.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;

import app.helpers.AudioHelper;

public final class ItemMenuClickListener implements View.OnClickListener {
    public final ContactAdapter2 adapter;
    public final ContactViewHolder3 holder;
    public final SFContactModel contact;

    public ItemMenuClickListener(ContactAdapter2 adapter, ContactViewHolder3 holder, SFContactModel contact) {
        this.adapter = adapter;
        this.holder = holder;
        this.contact = contact;
    }

    @Override
    public final void onClick(View it) {
        ContactAdapter2 adapter = this.adapter;
        if (adapter.listener != null) {
            ContactViewHolder3 holder = this.holder;
            AudioHelper.collapse(holder.binding.optionsLayout);
            AppCompatImageView photoImage = holder.binding.photoImage;
            adapter.listener.openContactDetail(contact);
        }
    }
}
