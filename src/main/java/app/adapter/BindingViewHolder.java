/*
 * Holds one list row view together with an ItemRowBinding that callers assign after construction.
 */
package app.adapter;

import android.view.View;

import app.media.ItemRowBinding;

public final class BindingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public BindingViewHolder(View itemView) {
        super(itemView);
    }

    public ItemRowBinding binding;
}
