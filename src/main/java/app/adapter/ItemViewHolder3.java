package app.adapter;

import android.view.View;

import bindings.ActivityRecentListBinding;

import com.tsuryo.modifyView.custom.RecyclerView;

/**
 * Extends the ViewHolder of com.tsuryo.modifyView.custom.RecyclerView, not the androidx one.
 * binding is null until assigned after construction.
 */
public final class ItemViewHolder3 extends RecyclerView.ViewHolder {
    public ActivityRecentListBinding binding;
    public ItemViewHolder3(View itemView) {
        super(itemView);
    }
}
