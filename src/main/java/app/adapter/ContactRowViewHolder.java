/*
 * Row holder whose CallLogDao binding starts null and must be assigned before any data is bound.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.db.CallLogDao;

public final class ContactRowViewHolder extends RecyclerView.ViewHolder {
    public CallLogDao binding;
    public ContactRowViewHolder(View view) {
        super(view);
    }
}
