/*
 * Holds one call row for CallLogAdapter2, which sets the binding field right after constructing
 * it.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CallRowBinding;

public final class CallItemHolder extends RecyclerView.ViewHolder {
    public CallRowBinding binding;

    public CallItemHolder(View view) {
        super(view);
    }
}
