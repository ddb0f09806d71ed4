package app.adapter;

import android.view.View;

import app.models.SimChooseBinding;

/**
 * Row holder whose SimChooseBinding is assigned after construction, not here.
 */
public final class FooterViewHolder extends androidx.recyclerview.widget.n_2 {
    public FooterViewHolder(View itemView) {
        super(itemView);
    }

    public SimChooseBinding binding;
}
