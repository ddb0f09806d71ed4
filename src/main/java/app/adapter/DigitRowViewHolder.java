package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.db.BottomSheetBinding;

/**
 * The binding is null until the creator assigns it after construction.
 */
public final class DigitRowViewHolder extends RecyclerView.ViewHolder {
    
    public BottomSheetBinding binding;
    
    public DigitRowViewHolder(@NonNull View view) {
        super(view);
    }

}
