package app.contactadd.typepicker;

import app.db.BottomSheetBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Phone type row; the adapter assigns binding right after construction.
 */
public final class PhoneTypeViewHolder extends RecyclerView.ViewHolder {
    public BottomSheetBinding binding;

    public PhoneTypeViewHolder(View view) {
        super(view);
    }
}
