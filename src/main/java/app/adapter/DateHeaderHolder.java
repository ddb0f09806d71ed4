/*
 * Holds one date header row for CallLogAdapter2, which sets its ItemRowBinding right after
 * construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.ItemRowBinding;

public final class DateHeaderHolder extends RecyclerView.ViewHolder {
    public ItemRowBinding binding;

    public DateHeaderHolder(View view) {
        super(view);
    }
}
