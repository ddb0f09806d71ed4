/*
 * Holds a contact row's view; onCreateViewHolder assigns its binding right after construction, so
 * binding is null until then.
 */
package app.adapter;

import android.view.View;

import com.tsuryo.modifyView.custom.RecyclerView;

import app.models.ContactItemBinding2;

public final class ContactViewHolder3 extends RecyclerView.ViewHolder {
    public ContactItemBinding2 binding;

    public ContactViewHolder3(View view) {
        super(view);
    }
}
