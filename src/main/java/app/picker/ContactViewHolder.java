/*
 * Holder for StorageAdapter's view-type-0 rows; the adapter sets binding right after constructing
 * it.
 */
package app.picker;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.databinding.ItemStorageAccountBinding;

public final class ContactViewHolder extends RecyclerView.ViewHolder {

    public ItemStorageAccountBinding binding;

    public ContactViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
