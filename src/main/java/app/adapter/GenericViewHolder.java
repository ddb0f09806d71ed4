/*
 * RecyclerView row holder whose ItemRowBinding is set through the public binding field once the
 * holder is constructed.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media.ItemRowBinding;

public final class GenericViewHolder extends RecyclerView.ViewHolder {
    
    public ItemRowBinding binding;
    
    public GenericViewHolder(@NonNull View view) {
        super(view);
    }

}
