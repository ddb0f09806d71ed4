package app.adapter;

import android.view.View;

import com.tsuryo.modifyView.custom.RecyclerView;

import sheet.BottomSheetBinding;

/**
 * Holds a BottomSheetBinding; the field stays null until whoever creates the holder assigns it.
 */
public final class PhoneViewHolder2 extends RecyclerView.ViewHolder {
    public BottomSheetBinding binding;

    public PhoneViewHolder2(View view) {
        super(view);
    }
}
