/*
 * ViewHolder whose public binding field holds a SpeedDialRepository, assigned after construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.db.SpeedDialRepository;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public SpeedDialRepository binding;

    public ItemViewHolder(View view) {
        super(view);
    }
}
