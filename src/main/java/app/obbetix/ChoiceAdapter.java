package app.obbetix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.R;

import app.adapter.ItemClickHandler;

/**
 * Single choice among the reminder labels of owner. The row at owner.selectedLabel shows the
 * checked radio; a tap moves the choice there (ItemClickHandler 4).
 */
public final class ChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ScheduleFragment owner;

    public ChoiceAdapter(ScheduleFragment owner) {
        this.owner = owner;
    }

    @Override
    public int getItemCount() {
        return owner.labels.length;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reminder_label, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((AppCompatTextView) holder.itemView.findViewById(R.id.txtName)).setText(owner.labels[position]);
        // Both branches set the icon, so a recycled row never keeps an old selection.
        ((AppCompatImageView) holder.itemView.findViewById(R.id.icSelected)).setImageResource(
                position == owner.selectedLabel ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);
        holder.itemView.setOnClickListener(new ItemClickHandler(this, position, 4));
    }
}
