/*
 * Holder for a contact search row; ContactAdapter.onCreateViewHolder assigns binding after
 * construction, not the constructor.
 */
package app.adapter;

import android.view.View;

import com.tsuryo.modifyView.custom.RecyclerView;

import app.models.ContactItemBinding2;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public ContactItemBinding2 binding;

    public ContactViewHolder(final View itemView) {
        super(itemView);
    }
}
