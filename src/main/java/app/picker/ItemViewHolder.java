package app.picker;

import bindings.BottomSheetBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for item rows; binding is null until StorageAdapter.onCreateViewHolder assigns it right
 * after construction.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public BottomSheetBinding binding;

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
