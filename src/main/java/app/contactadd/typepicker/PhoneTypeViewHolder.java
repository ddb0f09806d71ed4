/*
 * Row holder for one phone number type in the popup list; TypeListAdapter.onCreateViewHolder sets
 * its binding right after constructing it.
 */
package app.contactadd.typepicker;

import com.zentarel.contactsdialer.dialpad.databinding.ItemPopupListBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PhoneTypeViewHolder extends RecyclerView.ViewHolder {
    public ItemPopupListBinding binding;

    public PhoneTypeViewHolder(View view) {
        super(view);
    }
}
