package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.db.BottomSheetBinding;

/**
 * Holds a BottomSheetBinding, which is assigned after construction.
 */
public final class ItemHolder extends RecyclerView.ViewHolder {
    public BottomSheetBinding binding;

    public ItemHolder(View view) {
        super(view);
    }
}
