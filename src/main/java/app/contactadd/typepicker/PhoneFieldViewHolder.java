/*
 * Row holder for a phone entry field; its binding starts null and must be set before either
 * listener reads it.
 */
package app.contactadd.typepicker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.models.SearchBarBinding;

public final class PhoneFieldViewHolder extends RecyclerView.ViewHolder {
    public SearchBarBinding binding;
    public PhoneFieldViewHolder(View itemView) {
        super(itemView);
    }
}
