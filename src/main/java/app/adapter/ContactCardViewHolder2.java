/*
 * Holder for a contact card in the indexed contact picker; the constructor leaves binding unset,
 * and IndexedContactAdapter.onCreateViewHolder assigns it right after.
 */
package app.adapter;

import android.view.View;

import com.tsuryo.modifyView.custom.RecyclerView;

import com.zentarel.contactsdialer.dialpad.databinding.ItemContactPickBinding;

public final class ContactCardViewHolder2 extends RecyclerView.ViewHolder {
    public ItemContactPickBinding binding;

    public ContactCardViewHolder2(final View itemView) {
        super(itemView);
    }
}
