package app.adapter;

import android.view.View;

import com.tsuryo.modifyView.custom.RecyclerView;

import com.zentarel.contactsdialer.dialpad.databinding.ItemSearchContactBinding;

/**
 * Holds a ItemSearchContactBinding; the field stays null until whoever creates the holder assigns it.
 */
public final class PhoneViewHolder2 extends RecyclerView.ViewHolder {
    public ItemSearchContactBinding binding;

    public PhoneViewHolder2(View view) {
        super(view);
    }
}
