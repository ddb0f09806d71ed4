/*
 * Holder for the phone-number rows of EmailListAdapter; the adapter assigns the
 * ListItemNumberBinding to binding right after constructing it with the root.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.databinding.ListItemNumberBinding;

public final class PhoneViewHolder extends RecyclerView.ViewHolder {

    public ListItemNumberBinding binding;


    public PhoneViewHolder(@NonNull View view) {
        super(view);
    }

}
