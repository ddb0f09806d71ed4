package app.adapter;

import android.view.View;

import app.rows.CallRowBinding;

/**
 * Row holder whose CallRowBinding is assigned after construction, not here.
 */
public final class ListItemHolder extends androidx.recyclerview.widget.n_2 {

    public CallRowBinding binding;

    public ListItemHolder(View itemView) {
        super(itemView);
    }
}
