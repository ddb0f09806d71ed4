/*
 * Holder for a recent search row; the constructor leaves binding null, so the code that creates
 * the holder must assign it before binding.
 */
package app.adapter;

import android.view.View;

import com.zentarel.contactsdialer.dialpad.databinding.ItemRecentSearchBinding;

public final class ItemViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ItemRecentSearchBinding binding;

    public ItemViewHolder2(final View itemView) {
        super(itemView);
    }
}
