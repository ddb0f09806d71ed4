/*
 * Holds one list row view together with a DialogBinding that callers assign after construction.
 */
package app.adapter;

import android.view.View;

import app.models.DialogBinding;

public final class StatusViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public StatusViewHolder(View itemView) {
        super(itemView);
    }

    public DialogBinding binding;
}
