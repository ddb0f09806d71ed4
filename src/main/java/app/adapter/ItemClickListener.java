/*
 * Handles a tap on a contact row. In selection mode it toggles the contact's selection; otherwise
 * it opens or closes the row's options bar, recording the expanded position in
 * PhoneUtils.lastSimSlot and collapsing the previously recorded row before expanding this one.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;

import app.ids.PhoneUtils;
import app.ids.ViewIds;
import app.helpers.AudioHelper;

public final class ItemClickListener implements View.OnClickListener {
    public final ContactAdapter2 adapter;
    public final ContactViewHolder3 holder;
    public final SFContactModel contact;
    public final int position;

    public ItemClickListener(ContactAdapter2 adapter, ContactViewHolder3 holder, SFContactModel contact, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.contact = contact;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ContactAdapter2 adapter = this.adapter;
        Context context = adapter.context;
        if (((SFMainActivity) context).selectingAll) {
            ContactAdapter2.toggleSelection(adapter, context, holder, contact);
            return;
        }

        // A tap on the recorded row closes its options when open, clearing the record to -1, or
        // reopens them when hidden.
        if (PhoneUtils.lastSimSlot == this.position) {
            if (holder.binding.optionsLayout.getVisibility() == View.VISIBLE) {
                PhoneUtils.lastSimSlot = -1;
                AudioHelper.collapse(holder.binding.optionsLayout);
                return;
            } else {
                AudioHelper.expand(holder.binding.optionsLayout);
                return;
            }
        } else {
            // collapse the options of the previously expanded row
            try {
                // Finds the previous row through the layout manager; with -1 recorded or that row
                // off screen, findViewByPosition returns null and the catch skips the collapse,
                // and onBindViewHolder hides those options when the row is bound again.
                LinearLayoutCompat previousSelection = (LinearLayoutCompat) adapter.recyclerView.getLayoutManager().findViewByPosition(PhoneUtils.lastSimSlot).findViewById(ViewIds.optionIcon);
                AudioHelper.collapse(previousSelection);
            } catch (Exception e) {
            }
            try {
                PhoneUtils.lastSimSlot = position;
            } catch (Exception e) {
            }
            AudioHelper.expand(holder.binding.optionsLayout);
        }

    }
}
