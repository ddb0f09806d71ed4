package app.adapter;

import android.view.View;

import app.models.SimChooseBinding;

/**
 * binding starts null and must be assigned after construction.
 */
public final class ItemViewHolder2 extends androidx.recyclerview.widget.n_2 {
    public SimChooseBinding binding;

    public ItemViewHolder2(final View itemView) {
        super(itemView);
    }
}
