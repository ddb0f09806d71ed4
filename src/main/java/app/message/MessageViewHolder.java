package app.message;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.databinding.MessageItemBinding;

/**
 * Holds a message row; the binding is assigned after construction.
 */
public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public MessageItemBinding binding;

    public MessageViewHolder(LinearLayout view) {
        super(view);
    }
}
