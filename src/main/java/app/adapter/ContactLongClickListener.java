/*
 * Long-press version of the contact tap: toggles the contact's selection through the adapter, sets
 * the activity's isLoading flag and refreshes the list if the flag was still false, and reports
 * the press as handled.
 */
package app.adapter;

import android.view.View;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityContactList;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;

public final class ContactLongClickListener implements View.OnLongClickListener {

    public final ContactListAdapter adapter;
    public final ItemViewHolder3 holder;
    public final SFContactModel contact;


    // Constructor: store references
    public ContactLongClickListener(ContactListAdapter adapt, ItemViewHolder3 h, SFContactModel contact2) {
        this.adapter = adapt;
        this.holder = h;
        this.contact = contact2;
    }

    @Override
    public final boolean onLongClick(android.view.View v) {
        ContactListAdapter listAdapter = adapter;
        ContactListAdapter.toggleSelection(listAdapter,
                 listAdapter.context,
                holder,
                contact
        );

        // The context is cast to the contact-list activity; once isLoading is true, later long
        // presses skip the full refresh.
        if (!((SFActivityContactList) listAdapter.context).isLoading) {
            ((SFActivityContactList) adapter.context).isLoading = true;
            adapter.notifyDataSetChanged();
        }
        // Returning true consumes the long press, so no ordinary click follows on the same row.
        return true;
    }
}
