package app.adapter;

import android.view.View;

import com.zentarel.contactsdialer.dialpad.databinding.ItemStorageLocationBinding;

/**
 * Row holder whose ItemStorageLocationBinding is assigned after construction, not here.
 */
public final class FooterViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public FooterViewHolder(View itemView) {
        super(itemView);
    }

    public ItemStorageLocationBinding binding;
}
