/*
 * Row holder for an email entry field; its binding starts null and must be set before either
 * listener reads it.
 */
package app.contactadd.typepicker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.models.SearchBarBinding;

public final class EmailFieldViewHolder extends RecyclerView.ViewHolder {
    public SearchBarBinding binding;
    public EmailFieldViewHolder(View itemView) {
        super(itemView);
    }
}
