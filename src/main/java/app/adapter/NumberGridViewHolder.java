/*
 * Holder for NumberGridAdapter rows; onCreateViewHolder builds it on the binding root and then
 * stores the ItemPopupListBinding in binding.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.databinding.ItemPopupListBinding;

public final class NumberGridViewHolder
        extends RecyclerView.ViewHolder {
    public ItemPopupListBinding binding;

    public NumberGridViewHolder(@NonNull View view) {
        super(view);
    }
}
