/*
 * Holder for StorageAdapter's item rows; the adapter sets binding immediately after constructing
 * it, before any bind.
 */
package app.picker;

import com.zentarel.contactsdialer.dialpad.databinding.ItemAccountBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemAccountBinding binding;

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
