/*
 * On a tap, toggles one contact row's selection through the adapter's static toggle, then
 * refreshes the whole list, but only while the hosting contact-list activity's isLoading flag is
 * still false.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityContactList;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;

public final class ContactClickListener implements View.OnClickListener {

    public final ContactListAdapter adapter;
    public final ItemViewHolder3 holder;
    public final SFContactModel contact;

    // Constructor: store references
    public ContactClickListener(ContactListAdapter adapt, ItemViewHolder3 h, SFContactModel contact2) {
        this.adapter = adapt;
        this.holder = h;
        this.contact = contact2;
    }

    @Override
    public final void onClick(View v) {
        ContactListAdapter listAdapter = adapter;
        // Toggling comes first so the refresh below draws the new state; the adapter's context
        // must be the contact-list activity or the casts throw.
        ContactListAdapter.toggleSelection(listAdapter, listAdapter.context, holder, contact);

        Context ctx = adapter.context;

        // The flag is set here and never cleared, so notifyDataSetChanged runs only on the first
        // tap.
        if (!((SFActivityContactList) ctx).isLoading) {
            ((SFActivityContactList) ctx).isLoading = true;
            adapter.notifyDataSetChanged();
        }
    }
}
