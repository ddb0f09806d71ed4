/*
 * Holds one conference-call row for MultiViewAdapter2 type 1, which sets the
 * ItemConferenceCallBinding right after constructing it.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.databinding.ItemConferenceCallBinding;

public final class CallRowHolder extends RecyclerView.ViewHolder {
    public ItemConferenceCallBinding binding;

    public CallRowHolder(View view) {
        super(view);
    }
}
