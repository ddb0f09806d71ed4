/*
 * Holder for list rows whose entry has a call id, carrying the ContactItemBinding that
 * CallLogAdapter assigns once all child views are found.
 */
package app.calllog;

import android.view.View;

import androidx.annotation.NonNull;

import app.models.ContactItemBinding;

import com.tsuryo.modifyView.custom.RecyclerView;

public final class RecentItemViewHolder extends RecyclerView.ViewHolder{
    public ContactItemBinding binding;

    public RecentItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
