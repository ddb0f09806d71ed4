package app.message;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.calllog.CallLogFilter;

/**
 * Holds a message row; the binding is assigned after construction.
 */
public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public CallLogFilter binding;

    public MessageViewHolder(LinearLayout view) {
        super(view);
    }
}
