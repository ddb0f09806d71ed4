package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.databinding.ItemSpeedDialBinding;

/**
 * Holds a ItemSpeedDialBinding, which is assigned after construction.
 */
public final class ItemHolder extends RecyclerView.ViewHolder {
    public ItemSpeedDialBinding binding;

    public ItemHolder(View view) {
        super(view);
    }
}
