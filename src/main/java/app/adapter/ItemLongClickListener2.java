/*
 * Handles a long press on a contact row: it toggles the contact's selection and, if the activity
 * is not yet in selection mode, turns selection mode on and rebinds every row.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;

public final class ItemLongClickListener2 implements View.OnLongClickListener {
    public final ContactAdapter2 adapter;
    public final ContactViewHolder3 holder;
    public final SFContactModel contact;

    public ItemLongClickListener2(ContactAdapter2 adapter, ContactViewHolder3 holder, SFContactModel contact) {
        this.adapter = adapter;
        this.holder = holder;
        this.contact = contact;
    }

    @Override
    public final boolean onLongClick(View v) {
        ContactAdapter2 adapter = this.adapter;
        ContactAdapter2.toggleSelection(adapter, adapter.context, holder, contact);
        Context context = adapter.context;
        // selectingAll must be set before notifyDataSetChanged, because onBindViewHolder deselects
        // each contact while it is false and no select-all state is set.
        if (!((SFMainActivity) context).selectingAll) {
            ((SFMainActivity) context).selectingAll = true;
            adapter.notifyDataSetChanged();
        }
        // Returning true consumes the press, so the row's click listener does not also fire.
        return true;
    }
}
