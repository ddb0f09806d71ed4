package app.contactadd.typepicker;

import app.db.BottomSheetBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Email type row; the adapter assigns binding right after construction.
 */
public final class EmailTypeViewHolder extends RecyclerView.ViewHolder {
    public BottomSheetBinding binding;

    public EmailTypeViewHolder(View view) {
        super(view);
    }
}
