/*
 * Row holder for RecyclerView whose CallRowBinding is assigned to the public field after
 * construction, not by the constructor.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CallRowBinding;

public final class ContactCardViewHolder extends RecyclerView.ViewHolder {
    
    public CallRowBinding binding;
    
    public ContactCardViewHolder(@NonNull View view) {
        super(view);
    }

}
