package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media.AdDismissHandler;

/**
 * The binding is null until the creator assigns it after construction.
 */
public final class GenericViewHolder extends RecyclerView.ViewHolder {
    
    public AdDismissHandler binding;
    
    public GenericViewHolder(@NonNull View view) {
        super(view);
    }

}
