package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.db.BottomSheetBinding;

/**
 * The binding is null until the creator assigns it after construction.
 */
public final class NumberGridViewHolder
        extends RecyclerView.ViewHolder {
    public BottomSheetBinding binding;

    public NumberGridViewHolder(@NonNull View view) {
        super(view);
    }
}
