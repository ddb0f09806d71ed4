/*
 * Plain holder for a call row; the constructor does not set binding, so whoever creates the holder
 * must assign it afterwards.
 */
package app.adapter;

import android.view.View;

import app.models.ItemRowBinding;

public final class CallItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ItemRowBinding binding;

    public CallItemViewHolder(final View itemView) {
        super(itemView);
    }
}
