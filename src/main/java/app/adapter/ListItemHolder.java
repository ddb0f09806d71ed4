package app.adapter;

import android.view.View;

import com.zentarel.contactsdialer.dialpad.databinding.ListItemContactsBinding;

/**
 * Row holder whose ListItemContactsBinding is assigned after construction, not here.
 */
public final class ListItemHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public ListItemContactsBinding binding;


    public ListItemHolder(View itemView) {
        super(itemView);
    }
}
