package app.reminder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.db.CallLogDao;

/**
 * Holds a reminder row; the binding keeps the row's root view in database.
 */
public final class ReminderViewHolder extends RecyclerView.ViewHolder {
    public final CallLogDao binding;

    public ReminderViewHolder(CallLogDao binding) {
        super((View) binding.database);
        this.binding = binding;
    }
}
