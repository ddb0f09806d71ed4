/*
 * Row holder for one email type in the popup list; TypeListAdapter.onCreateViewHolder sets its
 * binding right after constructing it.
 */
package app.contactadd.typepicker;

import com.zentarel.contactsdialer.dialpad.databinding.ItemPopupListBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmailTypeViewHolder extends RecyclerView.ViewHolder {
    public ItemPopupListBinding binding;

    public EmailTypeViewHolder(View view) {
        super(view);
    }
}
