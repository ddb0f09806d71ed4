/*
 * Holder for list rows whose entry has no call id; CallLogAdapter assigns binding right after
 * constructing it, so binding is null only in that gap.
 */
package app.calllog;

import android.view.View;

import androidx.annotation.NonNull;

import app.media.ItemRowBinding;

import com.tsuryo.modifyView.custom.RecyclerView;

public final class ItemRowViewHolder extends RecyclerView.ViewHolder{
    public ItemRowBinding binding;

    public ItemRowViewHolder(@NonNull View itemView) {
        super( itemView );
    }
}
