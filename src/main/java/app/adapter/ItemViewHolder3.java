/*
 * Contact-pick row holder; its binding is set after construction, and both contact click listeners
 * hand the holder to the adapter's selection toggle.
 */
package app.adapter;

import android.view.View;

import com.zentarel.contactsdialer.dialpad.databinding.ItemContactPickBinding;

import com.tsuryo.modifyView.custom.RecyclerView;

public final class ItemViewHolder3 extends RecyclerView.ViewHolder {
    public ItemContactPickBinding binding;
    public ItemViewHolder3(View itemView) {
        super(itemView);
    }
}
