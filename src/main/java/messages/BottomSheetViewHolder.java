package messages;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.databinding.ItemQuickResponseBinding;

/**
 * Holds a quick-response row; the binding is assigned after construction.
 */
public final class BottomSheetViewHolder extends RecyclerView.ViewHolder {
    public ItemQuickResponseBinding binding;

    public BottomSheetViewHolder(LinearLayoutCompat view) {
        super(view);
    }
}
